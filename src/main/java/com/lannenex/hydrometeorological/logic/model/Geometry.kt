package com.lannenex.hydrometeorological.logic.model

/**
 * A point of an ArcGIS feature: x is the longitude, y the latitude.
 */
data class Geometry(
    val x: Double,
    val y: Double
)
