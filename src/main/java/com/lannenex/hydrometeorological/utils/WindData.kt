package com.lannenex.hydrometeorological.utils

/**
 * One grid point: latitude, longitude, and the direction and speed windToUV converts.
 */
data class WindData(
    val latitude: Double,
    val longitude: Double,
    val wdir: Double,//风向
    val wspd: Double//风速
)
