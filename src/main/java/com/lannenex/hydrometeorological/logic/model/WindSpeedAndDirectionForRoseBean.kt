/*
 * Pairs an integer wind direction with a wind speed, without time or gust.
 */
package com.lannenex.hydrometeorological.logic.model

data class WindSpeedAndDirectionForRoseBean(
    val windDirection: Int,
    val windSpeed: Double
)
