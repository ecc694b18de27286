/*
 * Holds one forecast track point: coordinates as doubles, with the readings and time as strings.
 */
package com.lannenex.hydrometeorological.logic.model

data class TyphoonForecastpoint(
    var name: String = "",
    var tfid: String = "",
    var forecastTime: Long? = null,
    val lat: Double,
    val lng: Double,
    val power: String,
    val pressure: String,
    val speed: String,
    val strong: String,
    val time: String
)
