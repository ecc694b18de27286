/*
 * Holds one geographic point as latitude and longitude doubles.
 */
package com.lannenex.hydrometeorological.logic.model

data class PlacePoint(
    val latitude: Double,
    val longitude: Double
)
