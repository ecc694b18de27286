/*
 * Sets up an MPAndroidChart BarChart once in the constructor and then feeds it bars. setTestDate
 * builds a list of equal values, generateDate turns up to three of them into entries, and
 * setBarChartData either creates the single data set or swaps new values into the one already
 * attached to the view. The chart's current data is the only shared state, so the styling applied
 * on the first build stays in force for every later call.
 */
package com.lannenex.hydrometeorological.sdk.line

import android.graphics.Color

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.lannenex.hydrometeorological.sdk.line.value_formatter.HourAxisValueFormatter
import com.lannenex.hydrometeorological.sdk.line.value_formatter.NumberAxisValueFormatter

class BarChartUtil(private val view: BarChart) {

    init {
        // x轴
        val xAxis = view.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        xAxis.valueFormatter = HourAxisValueFormatter()

        // y轴
        val leftAxis = view.axisLeft
        leftAxis.setDrawGridLines(true)
        leftAxis.setDrawAxisLine(false)
        // Pinning the minimum at zero keeps bars rising from zero instead of from an axis minimum
        // derived from the data.
        leftAxis.axisMinimum = 0f

        // 不显示右轴
        val rightAxis = view.axisRight
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawAxisLine(false)
        rightAxis.isEnabled = false

        view.apply {
            description.isEnabled = false
            // 右下角图例
            legend.isEnabled = false
            setDrawGridBackground(false)
            setDrawBorders(false)
            setPinchZoom(true)
            setScaleEnabled(true)
            isDragEnabled = true
        }

    }

    /**
     *
     * @param count [Int] 数据数量
     * @param range [Float] 每个数据的值
     */
    fun setTestDate(count: Int, range: Float) {
        val testList = ArrayList<Float>()
        // A count of zero or less leaves the list empty, so the chart gets a data set with no
        // bars.
        if (count > 0) {
            for (i in 0 until count) {
                testList.add(range)
            }
        }

        // generateDate reads at most three items, so a count below 3 draws fewer bars.
        generateDate(testList)
    }

    // 只取前3个数据
    fun generateDate(braList: ArrayList<Float>) {
        val values: ArrayList<BarEntry> = ArrayList()
        // Entries land at x = 6, 12, 18. Items past the third are ignored, and a list with fewer
        // than three items draws only the bars it has.
        for (i in 0 until minOf(3, braList.size)) {
            val value = (braList[i])
            val bean = BarEntry(
                (i + 1) * 6f,
                value
            )
            values.add(bean)
        }
        setBarChartData(values)
    }

    private fun setBarChartData(values: ArrayList<BarEntry>, label: String = "") {
        val dataSet: BarDataSet
        // In the reuse branch, data set 0 keeps its color, width and formatter, only its entries
        // change, and the label argument is ignored. The two notify calls make the data and then
        // the chart recompute their bounds before the redraw.
        if ((view.data != null) && ((view.data as BarData).dataSetCount > 0)) {
            dataSet = (view.data as BarData).getDataSetByIndex(0) as BarDataSet
            dataSet.values = values
            (view.data as BarData).notifyDataChanged()
            view.notifyDataSetChanged()
        } else {
            dataSet = BarDataSet(values, label)
            dataSet.setDrawIcons(false)
            dataSet.color = Color.parseColor("#FF2A8FFF")
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(dataSet)
            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            // A width of 1 on a 6-unit spacing leaves five units of gap between neighbouring bars.
            data.barWidth = 1f
            view.data = data
            (view.data as BarData).setValueFormatter(NumberAxisValueFormatter())
        }
        view.requestLayout()
        view.invalidate()
    }

}
