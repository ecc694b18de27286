/*
 * Pairs a chart label with its power generation amount.
 */
package com.lannenex.hydrometeorological.logic.model

data class PowerGenerationChartBean(
    val label: String,
    val powerGeneration: Number
)
