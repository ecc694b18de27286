/*
 * Holds a start and end time pair, both stored as strings.
 */
package com.lannenex.hydrometeorological.logic.model

data class ForecastStat(
    val endTime: String,
    val startTime: String
)
