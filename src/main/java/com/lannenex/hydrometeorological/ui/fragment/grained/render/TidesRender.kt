/*
 * Builds the tide forecast chart as bars, split into two bar sets so that levels above zero and
 * all other levels get separate colours. The first assemblyData call copies the full list into
 * beanList and sets the x-range slider. resumeDataByTime redraws the chart from a time-filtered
 * slice of that copy.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained.render

import android.widget.TextView
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.model.TideLineChartBean
import com.lannenex.hydrometeorological.ui.fragment.grained.BaseGrainedRender
import com.lannenex.hydrometeorological.ui.fragment.grained.WindSpeedDirectionFragment
import com.lannenex.hydrometeorological.utils.log.KLog

class TidesRender : BaseGrainedRender<Any>() {

    /**
     * Full list from the first assemblyData call; later time filters select from it.
     */
    val beanList by lazy { ArrayList<TideLineChartBean>() }

    override fun initViewTitle(textView: TextView, textView2: TextView) {
        textView2.text = "潮汐预报"
    }

    override fun initChart(chart: CombinedChart) {
        super.initChart(chart)
        // Bars are centred on their x value, so starting the axis at -0.5 keeps the bar at x = 0
        // from being cut in half.
        chart.xAxis.axisMinimum = -0.5f
    }

    override fun assemblyData(list: Any): List<CombinedData> {
        list as List<TideLineChartBean>
        val combinedData = CombinedData()
        //柱状图
        val barData = BarData()

        val positiveIndexList: ArrayList<BarEntry> = ArrayList()
        val negativeIndexList: ArrayList<BarEntry> = ArrayList()

        // This runs on the first call only, and the list must not be empty, since beanList[0].time
        // is read.
        if (isFirst) {
            beanList.clear()
            beanList.addAll(list)
            setMyXRangeSlider(beanList.size, beanList[0].time)
            isFirst = false
        }
        list.forEachIndexed { index, bean ->
            if (bean.tidalLevel > 0.0) {
                positiveIndexList.add(BarEntry(index.toFloat(), bean.tidalLevel.toFloat()))
            } else {
                negativeIndexList.add(BarEntry(index.toFloat(), bean.tidalLevel.toFloat()))
            }
        }

        barData.addDataSet(initBarDataSet(positiveIndexList, "潮位(正数)", lineColors[0]))
        barData.addDataSet(initBarDataSet(negativeIndexList, "潮位(负数)", lineColors[1]))
        combinedData.setData(barData)
        return arrayListOf(combinedData)
    }

    override fun requestData(viewModel: WindSpeedDirectionFragment.WindSpeedDirectionViewModel, projectId: String) {
        viewModel.requestTideForm(projectId)
        viewModel.requestTideLineChart(projectId)
    }


    /**
     * Inclusive time filter over the stored list; the x positions of the slice restart at 0.
     */
    override fun resumeDataByTime(startTime: Long, endTime: Long): List<CombinedData> {
        val resultList =
            beanList.filter { it.time in startTime..endTime }
        KLog.d("resumeDataByTime:${resultList.size} \n$resultList")
        return assemblyData(resultList)
    }

    override fun getChartNameListRes(): Int = R.array.tides_title_char

    override fun getRecyclerViewTopTitleRes(): Int = R.array.tides
}
