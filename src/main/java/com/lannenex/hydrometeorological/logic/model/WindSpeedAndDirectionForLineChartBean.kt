/*
 * Pairs wind speed, direction and gust with a Long time value.
 */
package com.lannenex.hydrometeorological.logic.model

data class WindSpeedAndDirectionForLineChartBean(
    // 阵风
    val gust: Int,

    // 时间
    val time: Long,

    // 风向
    val windDirection: Int,

    // 风速
    val windSpeed: Double
)
