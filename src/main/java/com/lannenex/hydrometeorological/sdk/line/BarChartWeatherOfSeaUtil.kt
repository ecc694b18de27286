/*
 * Draws one or two series of gradient-filled bars on a BarChart whose axes, labels, legend and
 * touch gestures are all switched off, leaving only the attached marker for reading values. The
 * test helpers build counting lists, the generateDate methods place item i at x = i + 1, and the
 * two setBarChartData overloads build or refresh the chart data. Both overloads share the view's
 * current data: whichever runs first creates the data sets and their fills, and later calls only
 * swap entries into the sets that already exist.
 */
package com.lannenex.hydrometeorological.sdk.line

import android.content.Context

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.model.GradientColor
import com.github.mikephil.charting.utils.Fill
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.sdk.line.value_formatter.NumberNoValueFormatter

class BarChartWeatherOfSeaUtil(private val view: BarChart) {

    private val offset = 0.2f   // x轴预留边际

    private val offset2 = 0.1f   // x轴预留边际2

    init {
        // x轴
        val xAxis = view.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawLabels(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        // y轴
        val leftAxis = view.axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawLabels(false)
        // A zero minimum makes every bar start at the baseline even though the axis itself is
        // hidden.
        leftAxis.axisMinimum = 0f

        // 不显示右轴
        val rightAxis = view.axisRight
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawLabels(false)
        rightAxis.isEnabled = false

        val markerView = MyMarkerView(view.context, R.layout.view_line_char_custom_marker)
        // The marker is handed the chart so it can place itself relative to the chart's bounds
        // when a bar is highlighted.
        markerView.chartView = view

        view.apply {
            description.isEnabled = false
            // 右下角图例
            legend.isEnabled = false
            setDrawGridBackground(false)
            setDrawBorders(false)
            setPinchZoom(false)
            setScaleEnabled(false)
            isDragEnabled = false
            // marker
            marker = markerView
        }

    }

    /**
     *
     * @param count [Int] 数据数量
     * @param range [Float] 未使用
     */
    fun setTestDate(count: Int, range: Float) {
        val testList = ArrayList<Float>()
        if (count > 0) {
            for (i in 0 until count) {
                // For count 4 this yields 1, 2, 3, 4, so bar heights climb by one per step.
                val float = (0 + i + 1f)
                testList.add(float)
            }
        }

        generateDate(testList)
    }

    /**
     *
     * @param count [Int] 数据数量
     * @param range [Float] 未使用
     */
    fun setTestDate2(count: Int, range: Float) {
        val testList = ArrayList<Float>()
        if (count > 0) {
            for (i in 0 until count) {
                val float = (0 + i + 1f)
                testList.add(float)
            }
        }

        val testList2 = ArrayList<Float>()
        if (count > 0) {
            for (i in 0 until count) {
                // The second list runs the other way. For count 3 the pair is [1, 2, 3] and [3, 2,
                // 1], which gives each group one rising and one falling bar.
                val float = count - i.toFloat()
                testList2.add(float)
            }
        }

        generateDate2(testList, testList2)
    }

    // x坐标没有时间单位
    fun generateDate(braList: ArrayList<Float>) {
        val values: ArrayList<BarEntry> = ArrayList()
        // Item i becomes a bar at x = i + 1, so a three-item list sits at x = 1, 2, 3.
        for (i in braList.indices) {
            val value = (braList[i])
            val bean = BarEntry(
                (i + 1) * 1f,
                value
            )
            values.add(bean)
        }
        setBarChartData(values, colorType = 1)
    }

    // x坐标没有时间单位
    fun generateDate2(braList1: ArrayList<Float>, braList2: ArrayList<Float>) {
        val values1: ArrayList<BarEntry> = ArrayList()
        for (i in braList1.indices) {
            val value = (braList1[i])
            val bean = BarEntry(
                (i + 1) * 1f,
                value
            )
            values1.add(bean)
        }

        // Both series use the same x = i + 1 positions so that item i of each ends up in the same
        // group.
        val values2: ArrayList<BarEntry> = ArrayList()
        for (i in braList2.indices) {
            val value = (braList2[i])
            val bean = BarEntry(
                (i + 1) * 1f,
                value
            )
            values2.add(bean)
        }

        setBarChartData(values1, values2)
    }

    /**
     * @param values [ArrayList<BarEntry>]
     * @param label [String]
     * @param colorType [Int] 颜色区别：2-使用第二组颜色，其余使用第一组颜色
     */
    fun setBarChartData(values: ArrayList<BarEntry>, label: String = "", colorType: Int = 1) {
        // An empty list returns before anything is touched, so the bars already drawn stay on
        // screen.
        if (values.size <= 0) return

        var xMax = values[0].x
        var xMin = values[0].x
        values.forEach { value ->
            if (xMax < value.x) xMax = value.x
            if (xMin > value.x) xMin = value.x
        }

        val dataSet: BarDataSet
        // When data already exists, only set 0 receives the new entries. colorType and label take
        // effect only on the first build, so a chart first filled with colour group 1 keeps it.
        if ((view.data != null) && ((view.data as BarData).dataSetCount > 0)) {
            dataSet = (view.data as BarData).getDataSetByIndex(0) as BarDataSet
            dataSet.values = values
            (view.data as BarData).notifyDataChanged()
            view.notifyDataSetChanged()
        } else {
            dataSet = BarDataSet(values, label)
            dataSet.setDrawIcons(false)
            if (colorType == 2) {
                dataSet.fills = getTheColorsFill2()
            } else {
                dataSet.fills = getTheColorsFill1()
            }
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(dataSet)
            val data = BarData(dataSets)
            // Bar width is measured in x units, so with bars one unit apart a width of 0.6 leaves
            // a 0.4 gap.
            data.barWidth = 0.6f
            view.data = data
            (view.data as BarData).setValueFormatter(NumberNoValueFormatter())
        }
        view.invalidate()
    }

    /**
     * 分组柱状图，x轴从0开始，最大值取最大x值加右间隙
     * @param values1 [ArrayList<BarEntry>]
     * @param values2 [ArrayList<BarEntry>]
     * @param label [String]
     */
    fun setBarChartData(values1: ArrayList<BarEntry>, values2: ArrayList<BarEntry>, label: String = "") {
        // Only the first list is checked. An empty first series returns without drawing, while an
        // empty second series is still passed on.
        if (values1.size <= 0) return

        var xMax = values1[0].x
        var xMin = values1[0].x
        val allList1: ArrayList<BarEntry> = ArrayList()
        allList1.addAll(values1)
        allList1.addAll(values2)
        // Scanning both series finds the largest x before grouping. For two three-item lists that
        // is 3, which later sets the axis maximum to 3.1.
        allList1.forEach { value ->
            if (xMax < value.x) xMax = value.x
            if (xMin > value.x) xMin = value.x
        }

        val dataSet1: BarDataSet
        val dataSet2: BarDataSet
        // This branch reads sets 0 and 1, so it relies on the chart having first been filled by
        // this grouped overload. Fills and label stay as they were on the first build.
        if ((view.data != null) && ((view.data as BarData).dataSetCount > 0)) {
            dataSet1 = (view.data as BarData).getDataSetByIndex(0) as BarDataSet
            dataSet2 = (view.data as BarData).getDataSetByIndex(1) as BarDataSet
            dataSet1.values = values1
            dataSet2.values = values2
            (view.data as BarData).notifyDataChanged()
            view.notifyDataSetChanged()
        } else {
            dataSet1 = BarDataSet(values1, label)
            dataSet1.setDrawIcons(false)
            // The first series gets the second colour pair and the second series the first, the
            // reverse of the single-series default.
            dataSet1.fills = getTheColorsFill2()
            dataSet2 = BarDataSet(values2, label)
            dataSet2.setDrawIcons(false)
            dataSet2.fills = getTheColorsFill1()
            val data = BarData(dataSet1, dataSet2)
            view.data = data
            (view.data as BarData).setValueFormatter(NumberNoValueFormatter())
        }
        // Width, axis range and grouping are reapplied on every call because groupBars moves the
        // entries' x values, and each call brings freshly built entries at x = i + 1.
        view.barData.setBarWidth(0.44f)
        view.xAxis.setAxisMaximum(xMax + offset2)
        view.xAxis.setAxisMinimum( 0f)
        // Group width is 2 × (0.44 + 0.01) + 0.1 = 1.0. Starting from x = 0, each group fills
        // exactly one unit and n groups end at x = n, just inside the n + 0.1 maximum set above.
        view.groupBars(0f, 0.1f, 0.01f)
        view.invalidate()
    }

    @Deprecated("mpAndroidChart 更新新版无法使用")
    private fun getTheColors1(): List<GradientColor> {
        val context = view.context
        val colorStart = ContextCompat.getColor(context, R.color.colorSeaItemDataStart1)
        val colorEnd = ContextCompat.getColor(context, R.color.colorSeaItemDataEnd1)
        val mGradientColors: MutableList<GradientColor> = java.util.ArrayList<GradientColor>()
        val gradientColor = GradientColor()
        gradientColor.setStartColor(colorStart)
        gradientColor.setEndColor(colorEnd)
        mGradientColors.add(gradientColor)
        return mGradientColors
    }

    /**
     * A one-element list means every bar in the set shares the same start-to-end gradient.
     */
    private fun getTheColorsFill1(): List<Fill> {
        val context: Context = view.context
        val colorStart = ContextCompat.getColor(context, R.color.colorSeaItemDataStart1)
        val colorEnd = ContextCompat.getColor(context, R.color.colorSeaItemDataEnd1)
        return mutableListOf(
            Fill(colorStart, colorEnd)
        )
    }

    @Deprecated("mpAndroidChart 更新新版无法使用")
    private fun getTheColors2(): List<GradientColor> {
        val context = view.context
        val colorStart = ContextCompat.getColor(context, R.color.colorSeaItemDataStart2)
        val colorEnd = ContextCompat.getColor(context, R.color.colorSeaItemDataEnd2)
        val mGradientColors: MutableList<GradientColor> = java.util.ArrayList<GradientColor>()
        val gradientColor = GradientColor()
        gradientColor.setStartColor(colorStart)
        gradientColor.setEndColor(colorEnd)
        mGradientColors.add(gradientColor)
        return mGradientColors
    }

    private fun getTheColorsFill2(): List<Fill> {
        val context: Context = view.context
        val colorStart = ContextCompat.getColor(context, R.color.colorSeaItemDataStart2)
        val colorEnd = ContextCompat.getColor(context, R.color.colorSeaItemDataEnd2)
        return mutableListOf(
            Fill(colorStart, colorEnd)
        )
    }

}
