/*
 * Groups three Double values: time, year and month.
 */
package com.lannenex.hydrometeorological.logic.model

data class AnalysisChartFrequencyBean(val time: Double, val year: Double, val month: Double)
