/*
 * Holds a type string and coordinates; data class equality compares the array by reference.
 */
package com.lannenex.hydrometeorological.logic.model

data class WindTowerGeometry(
    val coordinates: Array<Double>,
    val type: String
)
