/*
 * Wraps a Feature list that defaults to null when omitted.
 */
package com.lannenex.hydrometeorological.logic.model

data class ShipDetailBean(
    val features: List<Feature>? = null
)
