/*
 * Turns a list of current forecast beans into one combined chart: a line of current speed, plus a
 * row of red arrows that carry the current direction. The first assemblyData call copies the full
 * list into beanList and sets up the x-range slider. After that, resumeDataByTime passes in only a
 * time-filtered slice of that copy, so the stored list stays as first loaded. requestData asks the
 * view model for both the table data and the chart data.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained.render

import android.graphics.Color
import android.widget.TextView
import com.github.mikephil.charting.data.ArrowData
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.ScatterDataSet
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.model.CurrentLineChartBean
import com.lannenex.hydrometeorological.sdk.chart.ArrowRendererMarkerView
import com.lannenex.hydrometeorological.ui.fragment.grained.BaseGrainedRender
import com.lannenex.hydrometeorological.ui.fragment.grained.WindSpeedDirectionFragment
import com.lannenex.hydrometeorological.utils.log.KLog

class FlowRender : BaseGrainedRender<Any>() {

    /**
     * Filled only by the first assemblyData call; every later time filter reads from this copy.
     */
    val beanList by lazy { ArrayList<CurrentLineChartBean>() }

    override fun initViewTitle(textView: TextView, textView2: TextView) {
        textView2.text = "流预报"
    }


    override fun assemblyData(list: Any): List<CombinedData> {
        list as List<CurrentLineChartBean>
        val combinedData = CombinedData()
        val lineData = LineData()

        // 流速
        val speedList: ArrayList<Entry> = ArrayList()
        // 流向
        val directionList: ArrayList<Entry> = ArrayList()

        // Only the first call runs this block, and it needs a non-empty list, because
        // beanList[0].time sets the slider start; filtered redraws skip it.
        if (isFirst) {
            beanList.clear()
            beanList.addAll(list)
            setMyXRangeSlider(beanList.size, beanList[0].time)
            isFirst = false
        }

        // X is the position in the given list, not the time, so a filtered slice is drawn again
        // from x = 0.
        list.forEachIndexed { index, bean ->
            speedList.add(Entry(index.toFloat(), bean.currentSpeed.toFloat()))
            // Each arrow takes the speed as its y, so it sits on the speed line, and it carries
            // the direction as the entry's data.
            directionList.add(Entry(index.toFloat(), bean.currentSpeed.toFloat(), bean.currentDirection))
        }

        // 流速
        lineData.addDataSet(initLineDataSet(speedList, "流速", lineColors[0]))
        // 流向
        val arrowData = ArrowData()
        val directionDataSet = ScatterDataSet(directionList, "流向").apply {
            color = Color.RED
            scatterShapeSize = 7.5f
            shapeRenderer = ArrowRendererMarkerView()
            setDrawValues(false)
            valueTextSize = 10f
        }
        arrowData.addDataSet(directionDataSet)
        KLog.d("arrowData.yMax:${arrowData.yMax}")

        combinedData.setData(arrowData)
        combinedData.setData(lineData)
        return arrayListOf(combinedData)
    }

    override fun requestData(viewModel: WindSpeedDirectionFragment.WindSpeedDirectionViewModel, projectId: String) {
        viewModel.requestCurrentForm(projectId)
        viewModel.requestCurrentLineChart(projectId)
    }

    /**
     * The range is inclusive: with beans at times 10..19 and a range of 13..15, three beans remain
     * and are drawn at x 0, 1 and 2.
     */
    override fun resumeDataByTime(startTime: Long, endTime: Long): List<CombinedData> {
        val resultList =
            beanList.filter { it.time in startTime..endTime }
        KLog.d("resumeDataByTime:${resultList.size} \n$resultList")
        return assemblyData(resultList)
    }

    override fun getChartNameListRes(): Int = R.array.flow_title_char

    override fun getRecyclerViewTopTitleRes(): Int = R.array.flow
}
