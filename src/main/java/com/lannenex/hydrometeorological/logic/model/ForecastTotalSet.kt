/*
 * Holds a time span as Long start and end values, plus an hour count.
 */
package com.lannenex.hydrometeorological.logic.model

data class ForecastTotalSet(
    val betweenHours: Int,
    val endTime: Long,
    val startTime: Long
)
