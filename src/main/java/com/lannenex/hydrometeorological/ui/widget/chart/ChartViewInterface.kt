/*
 * Declares getters for one combined chart and one pie chart, so callers can reach both chart
 * widgets through a single contract.
 */
package com.lannenex.hydrometeorological.ui.widget.chart

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.PieChart

interface ChartViewInterface {

    fun getCombinedChart(): CombinedChart

    fun getPieChart(): PieChart
}
