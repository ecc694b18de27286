/*
 * Wraps a list of wind tower features together with a type string.
 */
package com.lannenex.hydrometeorological.logic.model

data class WindTowerBean(
    val features: ArrayList<WindTowerFeature>,
    val type: String
)
