/*
 * Holds one equipment number and its failure duration, typed as Number so that integer or decimal
 * values both fit.
 */
package com.lannenex.hydrometeorological.logic.model

data class EquipmentHealthBarChartFailure(
    val equipmentNo: String,
    val failureDuration: Number
)
