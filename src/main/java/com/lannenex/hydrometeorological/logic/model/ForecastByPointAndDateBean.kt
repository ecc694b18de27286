/*
 * Holds one time step of wave, current, water-level and wind values for a point, as immutable
 * properties.
 */
package com.lannenex.hydrometeorological.logic.model

data class ForecastByPointAndDateBean(
    val currentSpeed: Double,
    val date: Long,
    val hour: String,
    val peakWavePeriod: Double,
    val peakWavePeriodForSwell: Double,
    val peakWavePeriodForWind: Double,
    val significantWaveEightForWind: Double,
    val significantWaveHeightForSwell: Double,
    val waterLevel: Double,
    val waveHeight: Double,
    val wdir: Double, // 方向角度
    val wspd: Double,
    val currentDirection: Double = 0.0
)
