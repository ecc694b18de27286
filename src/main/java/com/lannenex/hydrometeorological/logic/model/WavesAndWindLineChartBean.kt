/*
 * Immutable wave reading whose time is a Long instead of text.
 */
package com.lannenex.hydrometeorological.logic.model

data class WavesAndWindLineChartBean(
    val cycle: Double,
    val time: Long,
    val waveDirection: Double,
    val waveHeight: Double,
)
