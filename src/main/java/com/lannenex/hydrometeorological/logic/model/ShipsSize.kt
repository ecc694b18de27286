/*
 * Wraps one mutable count with no default, so construction requires it.
 */
package com.lannenex.hydrometeorological.logic.model

data class ShipsSize(

    var count:Int,
)
