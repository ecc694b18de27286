/*
 * Holds one record for a coordinate and month with integer counts; cycle, waveHeight and wind are
 * 0.0 when the constructor call omits them.
 */
package com.lannenex.hydrometeorological.logic.model

data class ForecastWindowBeanItem(
    val createTime: String,
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val month: Int,
    val n24: Int,
    val n48: Int,
    val n72: Int,
    val nhw: Int,
    val nws: Int,
    val cycle: Double = 0.0,
    val waveHeight: Double = 0.0,
    val wind: Double = 0.0,
)
