/*
 * Day figures, all defaulted; todayTotalHours is a string, defaulting to "0".
 */
package com.lannenex.hydrometeorological.logic.model

data class StatDaysForecast(
    val todayDate: String = "",
    val todayMaxSerialHour: Int = 1, // 1
    val todayTotalHours: String = "0", // 0
)
