/*
 * Builds the swell forecast chart: a wave-height line on the left axis, a period line on the right
 * axis, and red direction arrows, also on the right axis. The first assemblyData call copies the
 * full list into beanList and sets the x-range slider from it. resumeDataByTime later rebuilds the
 * chart from a time-filtered slice of that copy, leaving beanList as it was. initChart turns on
 * the right axis, which the period line and the arrows depend on.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained.render

import android.graphics.Color
import android.widget.TextView
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ArrowData
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.ScatterDataSet
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.model.SurgeLineChartBean
import com.lannenex.hydrometeorological.sdk.chart.ArrowRendererMarkerView
import com.lannenex.hydrometeorological.ui.fragment.grained.BaseGrainedRender
import com.lannenex.hydrometeorological.ui.fragment.grained.WindSpeedDirectionFragment
import com.lannenex.hydrometeorological.utils.log.KLog

class SwellRender : BaseGrainedRender<Any>() {

    /**
     * Filled once by the first assemblyData call and read by every time filter after it; filtered
     * redraws do not change it.
     */
    val beanList by lazy { ArrayList<SurgeLineChartBean>() }

    override fun initViewTitle(textView: TextView, textView2: TextView) {
        textView2.text = "涌浪预报"
    }

    override fun initChart(chart: CombinedChart) {
        super.initChart(chart)
        // The period line and the arrows are plotted against the right axis, so it is enabled here
        // to draw their scale.
        chart.axisRight.isEnabled = true
    }

    override fun assemblyData(list: Any): List<CombinedData> {
        // The cast is unchecked: if the items are not these beans, the error appears only when
        // their fields are read.
        list as List<SurgeLineChartBean>
        val combinedData = CombinedData()
        //折线
        val lineData = LineData()

        val waveHeightList: ArrayList<Entry> = ArrayList()
        /**
         * 周期
         */
        val cycleList: ArrayList<Entry> = ArrayList()
        /**
         * 方向
         */
        val windDirectionList: ArrayList<Entry> = ArrayList()

        // On the first call the list must not be empty, because beanList[0].time gives the slider
        // its start.
        if (isFirst) {
            beanList.clear()
            beanList.addAll(list)
            setMyXRangeSlider(beanList.size, beanList[0].time)
            isFirst = false
        }


        list.forEachIndexed { index, bean ->
            waveHeightList.add(Entry(index.toFloat(), bean.windWaveHeight.toFloat()))
            // X is the index in the passed list, so a filtered slice starts again at x = 0; the
            // arrow below takes the same period value as its y and carries swellDirection as its
            // data.
            cycleList.add(Entry(index.toFloat(), bean.windCycle.toFloat()))
            windDirectionList.add(Entry(index.toFloat(), bean.windCycle.toFloat(), bean.swellDirection))
        }

        /**
         * 涌浪高
         */
        lineData.addDataSet(initLineDataSet(waveHeightList, "涌浪高", lineColors[0]))
        /**
         * 周期
         */
        lineData.addDataSet(initLineDataSet(cycleList, "周期", lineColors[1]).apply {
            axisDependency = YAxis.AxisDependency.RIGHT
        })
        /**
         * 方向
         */
        val arrowData = ArrowData()
        arrowData.addDataSet(ScatterDataSet(windDirectionList, "方向").apply {
            color = Color.RED
            // The arrows use the right axis, like the period line whose values they take as y, so
            // each arrow lines up on that line.
            axisDependency = YAxis.AxisDependency.RIGHT
            scatterShapeSize = 7.5f
            shapeRenderer = ArrowRendererMarkerView()
            setDrawValues(false)
            valueTextSize = 10f
        })
        combinedData.setData(arrowData)
        combinedData.setData(lineData)
        return arrayListOf(combinedData)
    }

    override fun requestData(viewModel: WindSpeedDirectionFragment.WindSpeedDirectionViewModel, projectId: String) {
        viewModel.requestSurgeForm(projectId)
        viewModel.requestSurgeLineChart(projectId)
    }

    /**
     * The filter is inclusive at both ends. Once isFirst is false, an empty result gives an empty
     * chart, because beanList[0] is no longer read.
     */
    override fun resumeDataByTime(startTime: Long, endTime: Long): List<CombinedData> {
        val resultList =
            beanList.filter { it.time in startTime..endTime }
        KLog.d("resumeDataByTime:${resultList.size} \n$resultList")
        return assemblyData(resultList)
    }

    override fun getChartNameListRes(): Int = R.array.swell_title_char

    override fun getRecyclerViewTopTitleRes(): Int = R.array.swell
}
