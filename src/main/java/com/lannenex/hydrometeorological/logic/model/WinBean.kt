/*
 * Immutable record pairing a latitude/longitude point with pointDate, pressure, temperature, wdir
 * and wspd readings.
 */
package com.lannenex.hydrometeorological.logic.model

data class WinBean(
    val createTime: String,
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val pointDate: String,
    val pressure: Double,
    val temperature: Double,
    val wdir: Int,
    val wspd: Double
)
