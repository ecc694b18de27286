/*
 * Holds a longitude and latitude, a circle String, and start and end time Strings.
 */
package com.lannenex.hydrometeorological.logic.model

data class FindTyphoonDataByCircleReqBean(
    val longitude: Double,
    val latitude: Double,
    val circle: String,
    val startTime: String,
    val endTime: String
)
