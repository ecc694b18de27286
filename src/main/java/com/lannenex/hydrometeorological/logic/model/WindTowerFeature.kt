/*
 * Joins one tower's geometry and properties under its own type string.
 */
package com.lannenex.hydrometeorological.logic.model

data class WindTowerFeature(
    val geometry: WindTowerGeometry,
    val properties: WindTowerProperties,
    val type: String
)
