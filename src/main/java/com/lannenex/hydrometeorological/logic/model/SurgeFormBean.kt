/*
 * Surge row with string time; only isHeader is mutable, defaulting to false.
 */
package com.lannenex.hydrometeorological.logic.model

data class SurgeFormBean(
    var isHeader: Boolean = false,
    val swellDirection: Double,
    val time: String,
    val windCycle: Double,
    val windWaveHeight: Double
)
