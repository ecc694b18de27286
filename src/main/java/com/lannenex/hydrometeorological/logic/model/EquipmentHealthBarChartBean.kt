/*
 * Pairs per-equipment failure durations with maintenance durations as two separate non-null lists.
 */
package com.lannenex.hydrometeorological.logic.model

data class EquipmentHealthBarChartBean(
    val failure: List<EquipmentHealthBarChartFailure>,
    val maintain: List<EquipmentHealthBarChartMaintain>
)
