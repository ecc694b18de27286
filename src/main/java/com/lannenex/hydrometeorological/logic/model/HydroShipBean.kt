/*
 * Holds one ship position as a latitude and longitude pair.
 */
package com.lannenex.hydrometeorological.logic.model

data class HydroShipBean(
    val latitude: Double,
    val longitude: Double
)
