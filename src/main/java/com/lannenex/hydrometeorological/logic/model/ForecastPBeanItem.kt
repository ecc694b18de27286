/*
 * Holds one day's forecast for a coordinate: the date and week text, forecast entries, hour
 * timestamps, and time spans.
 */
package com.lannenex.hydrometeorological.logic.model

data class ForecastPBeanItem(
    val date: String,
    val forecast: List<Forecast>,
    val latitude: Double,
    val longitude: Double,
    val maxMinTemperature: String,
    val todayAllHours: List<Long>,
    val totalQuantityHours: Int,
    val totalSets: List<ForecastTotalSet>,
    val week: String
)
