/*
 * Row of wave readings at a text time, with a mutable header flag.
 */
package com.lannenex.hydrometeorological.logic.model

data class WavesAndWindFormBean(
    var isHeader: Boolean = false,
    val cycle: Double,
    val time: String,
    val waveDirection: Double,
    val waveHeight: Double
)
