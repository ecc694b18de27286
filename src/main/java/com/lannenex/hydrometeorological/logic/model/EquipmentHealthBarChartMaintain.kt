/*
 * Holds one equipment number and its maintenance duration, typed as Number so that integer or
 * decimal values both fit.
 */
package com.lannenex.hydrometeorological.logic.model

data class EquipmentHealthBarChartMaintain(
    val equipmentNo: String,
    val maintenanceDuration: Number
)
