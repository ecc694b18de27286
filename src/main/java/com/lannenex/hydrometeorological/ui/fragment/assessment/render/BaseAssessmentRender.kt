/*
 * Provides the shared chart setup for assessment renderers. A subclass turns a bean of type T into
 * CombinedData lists and rose data and fills two title views. This base class styles the line, bar
 * and scatter data sets and configures a CombinedChart with its marker, legend and axes.
 * initChart1 and initChart2 differ only in the marker title.
 */
package com.lannenex.hydrometeorological.ui.fragment.assessment.render

import android.content.Context
import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.RoseData
import com.github.mikephil.charting.data.ScatterDataSet
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.model.WindDirection
import com.lannenex.hydrometeorological.logic.model.WindPower
import com.lannenex.hydrometeorological.sdk.chart.ArrowRendererMarkerView
import com.lannenex.hydrometeorological.sdk.line.AssessmentMarkerView
import com.lannenex.hydrometeorological.sdk.line.value_formatter.HourDoubleAxisValueFormatter

/**
 * 辅助评估类图表基础渲染
 */
abstract class BaseAssessmentRender<T>(val context: Context) {
    /**
     * Palette of three hex strings parsed with Color.parseColor; index 0 is the default for line
     * and bar sets, index 1 for scatter sets, and an index of 3 or more throws.
     */
    protected val lineColors by lazy {
        arrayOf("#178EFE", "#F7869A", "#96E6ED")
    }

    abstract fun assemblyData(bean: T): List<CombinedData>
    abstract fun assemblyRoseData(bean: T): List<List<Float>>
    abstract fun initChartTitle(context: Context,tvSpeedTitle: AppCompatTextView, tvPowerTitle: AppCompatTextView)
    /**
     * Every line set gets the same look: smoothed cubic curves, no point circles, no value labels,
     * width 1.5, plotted against the left axis.
     */
    private fun setDefaultLineStyle(set: LineDataSet) {
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER)
        //不绘制节点圆圈
        set.setDrawCircles(false)
        set.lineWidth = 1.5f
        set.axisDependency = YAxis.AxisDependency.LEFT
        //关闭数值显示
        set.setDrawValues(false)

    }

    /**
     * Scatter sets are drawn in red by ArrowRendererMarkerView at size 7.5, with no value labels.
     */
    private fun setDefaultLimitLineStyle(set: ScatterDataSet) {
        set.color = Color.RED
        set.scatterShapeSize = 7.5f
        set.setShapeRenderer(ArrowRendererMarkerView())
        //关闭数值显示
        set.setDrawValues(false)
    }

    protected fun initScatterDataSet(entries: ArrayList<Entry>, color: String = lineColors[1]): ScatterDataSet {
        val dataset = ScatterDataSet(entries,null)
        dataset.color = Color.parseColor(color)
        setDefaultLimitLineStyle(dataset)
        return dataset
    }

    /**
     * The label is the text the legend shows for this line; the color must be a string that
     * Color.parseColor accepts.
     */
    protected fun initLineDataSet(entries: ArrayList<Entry>, label: String, color: String = lineColors[0]): LineDataSet {
        val dataset = LineDataSet(entries, label)
        dataset.color = Color.parseColor(color)
        setDefaultLineStyle(dataset)
        return dataset
    }

    /**
     * A value text size of zero keeps the bar values from showing.
     */
    protected fun initBarDataSet(entries: ArrayList<BarEntry>, label: String, color: String = lineColors[0]) =
        BarDataSet(entries, label).apply {
            setLabel(label)
            setColor(Color.parseColor(color))
            valueTextSize = 0.0f
        }

    //随机生成数据
    protected fun getRandom(range: Float, start: Float): Float {
        return (Math.random() * range).toFloat() + start
    }
    /**
     * Sets up a chart whose marker popup carries the 风速 title; initChart2 differs only in using
     * 密度.
     */
    fun initChart1(chart: CombinedChart) {
        initChart(chart, AssessmentMarkerView(context,R.layout.view_line_char_custom_marker_assessment,"风速"))

    }
    fun initChart2(chart: CombinedChart) {
        initChart(chart, AssessmentMarkerView(context,R.layout.view_line_char_custom_marker_assessment,"密度"))
    }

    /**
     * Links the marker to the chart through chartView, installs it as the chart's marker, applies
     * the shared configuration and returns the same chart.
     */
    private fun initChart(chart: CombinedChart, markerView: MarkerView): CombinedChart {
        chart.setNoDataText(chart.context.getString(R.string.chart_data_none))
        markerView.chartView = chart
        chart.marker = markerView
        chart.apply {
            //禁用描述文本内容
            getDescription().setEnabled(false)
            //背景颜色
            setBackgroundColor(Color.WHITE)
            //是否可以缩放
            setScaleEnabled(false)
            //是否显示网格背景
            setDrawGridBackground(false)
            //是否显示柱形阴影
            setDrawBarShadow(false)
            setDrawBorders(false)
            //禁用整条柱高亮
            setHighlightFullBarEnabled(false)
            // Bars are drawn first and scatter shapes last, so the scatter markers sit above the
            // lines and bars.
            drawOrder =  arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER)
            isScaleYEnabled = false
            var legend = legend
            //图例形状 LINE SQUARE CIRCLE
            legend.form = Legend.LegendForm.LINE
            legend.isWordWrapEnabled = true
            //图例位置
            legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            legend.orientation = Legend.LegendOrientation.HORIZONTAL
            //false 图例在外侧 true 图例在内测
            legend.setDrawInside(false)
            //////右侧标签设置 //////////
            val axisRight = chart.getAxisRight()
            //禁用右侧
            axisRight.setEnabled(false)
            //关闭网格
            axisRight.setDrawGridLines(false)
            axisRight.axisMinimum = 0f
            //////左侧标签设置 //////////
            val axisLeft = chart.getAxisLeft()
            //关闭网格
            axisLeft.setDrawGridLines(false)
            //显示0度刻度
            axisLeft.setDrawZeroLine(true)
            // X轴设置
            val xAxis = chart.getXAxis()
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            // The x axis starts at 0 and its labels are at least 1 unit apart, so entries with
            // negative x fall outside the visible range.
            xAxis.axisMinimum = 0f
            //标签间隔
            xAxis.granularity = 1f
            xAxis.valueFormatter = HourDoubleAxisValueFormatter() //自定义坐标格式
        }

        return chart
    }
    /**
     * These default rose hooks return empty lists, so a subclass that does not override them
     * yields no rose data; the two nullable variants take a possibly missing list.
     */
    open fun assemblyRose1Data1(bean: List<WindDirection>?):List<RoseData> {
        return  ArrayList()
    }
    open fun assemblyRose1Data(bean: List<WindDirection>): List<List<Float>> {
        return ArrayList()
    }

    open fun assemblyRose2Data2(bean: List<WindPower>?):List<RoseData> {
        return  ArrayList()
    }

    open fun assemblyRose2Data(bean: List<WindPower>): List<List<Float>> {
        return ArrayList()
    }
}
