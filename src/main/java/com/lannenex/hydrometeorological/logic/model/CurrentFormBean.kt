/*
 * Holds one current direction and speed reading with a text time; isHeader is the only mutable
 * field and defaults to false.
 */
package com.lannenex.hydrometeorological.logic.model

data class CurrentFormBean(
    var isHeader: Boolean = false,
    val currentDirection: Int,
    val currentSpeed: Double,
    val time: String
)
