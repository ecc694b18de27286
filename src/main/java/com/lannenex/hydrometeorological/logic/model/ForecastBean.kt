/*
 * Pairs a forecast list with latitude, longitude and a temperature-range string.
 */
package com.lannenex.hydrometeorological.logic.model

data class ForecastBean(val forecast:List<Forecast>,val latitude: Double,val longitude: Double,
                        val maxMinTemperature: String)
