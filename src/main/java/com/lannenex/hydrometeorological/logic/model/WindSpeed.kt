/*
 * Holds one labelled pair of design and running wind speed values.
 */
package com.lannenex.hydrometeorological.logic.model

data class WindSpeed(
    // 设计风速
    val designWindSpeed: Double,

    // 标签
    val label: String,

    // 运行风速
    val runningWindSpeed: Double
)
