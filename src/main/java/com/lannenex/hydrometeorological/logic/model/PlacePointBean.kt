/*
 * Names a place and lists the points that belong to it.
 */
package com.lannenex.hydrometeorological.logic.model

data class PlacePointBean(
    val placeName: String,
    val points: List<PlacePoint>
)
