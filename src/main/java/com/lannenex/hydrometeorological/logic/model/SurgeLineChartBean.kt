/*
 * Like SurgeFormBean's values, but time is a Long and there is no header flag.
 */
package com.lannenex.hydrometeorological.logic.model

data class SurgeLineChartBean(
    val swellDirection: Double,
    val time: Long,
    val windCycle: Double,
    val windWaveHeight: Double
)
