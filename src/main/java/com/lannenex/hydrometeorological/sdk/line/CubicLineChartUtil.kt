/*
 * Styles a LineChart as a single smoothed line with a filled area beneath it, scrollable along x
 * and zoomed in threefold from the start. setData creates the line data set on first use and
 * afterwards only replaces its entries and label, so the styling chosen on the first build stays.
 * setXValueStringData swaps the x label formatter at any time. forChart lets a caller keep one
 * helper per chart instance and build a new one, with fresh styling, when the chart view changes.
 */
package com.lannenex.hydrometeorological.sdk.line

import android.graphics.Color
import android.graphics.DashPathEffect

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.Utils
import com.lannenex.hydrometeorological.R

class CubicLineChartUtil(private val view: LineChart) {

    init {
        // x轴
        val xAxis = view.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        // y轴
        val leftAxis = view.axisLeft
        leftAxis.setDrawGridLines(true)
        leftAxis.setDrawAxisLine(true)

        // 不显示右轴
        val rightAxis = view.axisRight
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawAxisLine(false)
        rightAxis.isEnabled = false

        // 可以自定义一个markerView用来点击线显示值
        val markerView = MyMarkerView(view.context, R.layout.view_line_char_custom_marker)
        markerView.chartView = view

        // 说明、图例、底色、边界、拖动、缩放、marker、动画
        view.apply {
            description.isEnabled = false
            // 右下角图例
            legend.isEnabled = true
            setDrawGridBackground(false)
            setDrawBorders(false)
            isDragEnabled = true
            setPinchZoom(false)
            setScaleXEnabled(true)
            setScaleYEnabled(false)
            // With auto scale on, the y range is recomputed for the visible x window as the user
            // drags along the zoomed chart.
            isAutoScaleMinMaxEnabled = true
            zoom(3f, 0f, 0f, 0f)    // 放大几倍
            animateX(1000)

            marker = markerView
        }

    }

    /**
     * The formatter stays on the axis across later setData calls, since setData never touches the
     * x axis.
     */
    fun setXValueStringData(bean: IAxisValueFormatter) {
        view.xAxis.valueFormatter = bean
    }

    fun setData(values: ArrayList<Entry>, label: String = "") {
        val set1: LineDataSet
        // In the reuse branch, the set, then the data, then the chart are notified, so each level
        // recomputes its min and max from the level below before the redraw.
        if ((view.data != null) && ((view.data as LineData).dataSetCount > 0)) {
            set1 = (view.data as LineData).getDataSetByIndex(0) as LineDataSet
            set1.values = values
            set1.label = label
            set1.notifyDataSetChanged()
            (view.data as LineData).notifyDataChanged()
            view.notifyDataSetChanged()
        } else {
            set1 = LineDataSet(values, label)
            set1.setDrawIcons(false)

            // blue lines and points
            set1.color = Color.BLUE
            set1.setCircleColor(Color.BLUE)

            // line thickness and point size
            set1.lineWidth = 1.5f
            set1.circleRadius = 3f

            // draw points as solid circles
            set1.setDrawCircleHole(false)

            // customize legend entry
            set1.formLineWidth = 1f
            set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set1.formSize = 15f

            // text size of values
            set1.valueTextSize = 9f

            // draw selection line as dashed
            set1.enableDashedHighlightLine(10f, 5f, 0f)

            // set the filled area
            set1.setDrawFilled(true)
            // The area is filled down to the left axis minimum rather than to zero, so it reaches
            // the bottom of the plot whatever y range is in view.
            set1.fillFormatter = IFillFormatter { _, _ ->
                view.axisLeft.axisMinimum
            }

            set1.setDrawValues(false)

            // set color of filled area
            if (Utils.getSDKInt() >= 18) {
                // drawables only supported on api level 18 and above
                val drawable = ContextCompat.getDrawable(view.context, R.drawable.bg_line_char_fade_blue)
                set1.fillDrawable = drawable
            } else {
                set1.fillColor = Color.BLACK
            }

            // 改成贝塞尔曲线
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            set1.setDrawCircles(false)  // 不绘制数据点圆圈

            val dataSets: ArrayList<ILineDataSet> = ArrayList()
            dataSets.add(set1) // add the data sets

            // create a data object with the data sets
            view.data = LineData(dataSets)
        }

        view.invalidate()
    }

    fun useTestData() {
        // 随机测试数据
        val values: ArrayList<Entry> = ArrayList()
        for (i in 0 until 20) {
            // Values fall in [6, 16) and x runs from 3 to 22, giving 20 points.
            val value = (Math.random() * 10).toFloat() + 6
            values.add(Entry(i.toFloat() + 3, value))
        }
        setData(values)
    }

    /**
     * Reuse is decided by identity (===), so any other LineChart instance, even an equal one, gets
     * a new helper whose init reapplies the axes, zoom, animation and marker.
     */
    companion object {
        /** [cached] while it still draws [chart], else a new helper for it: a rebuilt view brings a new chart. */
        fun forChart(cached: CubicLineChartUtil?, chart: LineChart): CubicLineChartUtil =
            if (cached != null && cached.view === chart) cached else CubicLineChartUtil(chart)
    }
}
