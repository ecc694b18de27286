/*
 * Pairs an AMap LatLng with a radius defaulting to 180.0; the year strings are var so they can be
 * set after construction.
 */
package com.lannenex.hydrometeorological.logic.model

import com.amap.api.maps.model.LatLng

data class RadiusAndLatLngBean(
    val latLng: LatLng,
    val radius: Double = 180.0,
    var startYear: String = "",
    var endYear: String = ""
)
