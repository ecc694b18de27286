/*
 * Holds one labelled pair of design and running wind power values.
 */
package com.lannenex.hydrometeorological.logic.model

data class WindPower(
    // 设计风力
    val designWindPower: Double,

    // 标签
    val label: String,

    // 运行风力
    val runningWindPower: Double
)
