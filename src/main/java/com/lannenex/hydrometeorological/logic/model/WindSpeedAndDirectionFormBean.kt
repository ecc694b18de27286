/*
 * Holds one wind row with a text time; isHeader is mutable and defaults to false.
 */
package com.lannenex.hydrometeorological.logic.model

data class WindSpeedAndDirectionFormBean(
    // 是否为标题
    var isHeader: Boolean = false,

    // 阵风
    val gust: Int,

    // 时间
    val time: String,

    // 风向
    val windDirection: Int,

    // 风速
    val windSpeed: Double
)
