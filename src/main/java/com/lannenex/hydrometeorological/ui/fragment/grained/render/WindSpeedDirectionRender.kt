/*
 * Builds the data for a wind screen: a combined chart with a wind speed line over time and
 * direction arrows on it, plus a rose chart of speed by direction. assemblyData turns line-chart
 * beans into a speed line and a scatter set whose entries carry the direction, drawn by an arrow
 * shape renderer. On its first call it caches the full list in beanList and sets up the x-range
 * slider. resumeDataByTime later filters that cache by time and sends the result back through
 * assemblyData.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained.render

import android.graphics.Color
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.collection.arrayMapOf
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.ArrowData
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.RoseData
import com.github.mikephil.charting.data.RoseDataSet
import com.github.mikephil.charting.data.RoseEntry
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.interfaces.datasets.IRoseDataSet
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.model.WindSpeedAndDirectionForLineChartBean
import com.lannenex.hydrometeorological.logic.model.WindSpeedAndDirectionForRoseBean
import com.lannenex.hydrometeorological.sdk.chart.ArrowRendererMarkerView
import com.lannenex.hydrometeorological.ui.fragment.grained.BaseGrainedRender
import com.lannenex.hydrometeorological.ui.fragment.grained.WindSpeedDirectionFragment
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.log.KLog
import com.xuexiang.xui.utils.DensityUtils

/**
 * @Description:  风向玫瑰图
 */
class WindSpeedDirectionRender: BaseGrainedRender<Any>() {
    /**
     * Holds the full series from the first assemblyData call; resumeDataByTime filters this cache,
     * so it must be filled before any time-range request.
     */
    val beanList by lazy { arrayListOf<WindSpeedAndDirectionForLineChartBean>() }


    override fun initViewTitle(textView: TextView, textView2: TextView) {
        textView.text = "风向玫瑰图"
        textView.visibility = View.VISIBLE
        textView2.text = "风速风向预报"
    }

    override fun initChart(chart: CombinedChart) {
        super.initChart(chart)
    }



    override fun assemblyData(list: Any): List<CombinedData> {
        // Unchecked cast: every element is taken to be a line-chart bean, whatever the declared
        // parameter type.
        list as List<WindSpeedAndDirectionForLineChartBean>
        val entryList = ArrayList<Entry>()
        val winDirectionList = ArrayList<Entry>()
        val combinedData = CombinedData()
        val lineData = LineData()


        // Only the first call fills the cache and sets the slider, so later filtered calls never
        // replace the full series.
        if (isFirst) {
            beanList.clear()
            beanList.addAll(list)
            KLog.d("beanList.size:${beanList.size}")
            setMyXRangeSlider( beanList.size, beanList[0].time)

            isFirst = false
        }

        // The x value is the index within the list passed in, not the timestamp, so a filtered
        // list of three beans is plotted at x 0, 1 and 2.
        list.forEachIndexed { index, it ->
            KLog.d("bean.time:${it.time}, DateTime:${DateUtil.timestamp2String(it.time)}")
            entryList.add(Entry(index.toFloat(), it.windSpeed.toFloat()))
            // The y value is the wind speed, so each arrow sits on the speed line, while the
            // direction is kept as the entry's data object.
            winDirectionList.add(Entry(index.toFloat(), it.windSpeed.toFloat(), it.windDirection))
        }

        lineData.addDataSet(initLineDataSet(entryList, "风速", lineColors[0]))
        combinedData.setData(lineData)


        val arrowData = ArrowData()
        val arrowDataSet = ScatterDataSet(winDirectionList, "风向").apply {
            color = Color.RED
            scatterShapeSize = 7.5f
            shapeRenderer = ArrowRendererMarkerView() // 将自定义shape设置到dataSet中
            setDrawValues(false)
            valueTextSize = 10F
        }

        arrowData.addDataSet(arrowDataSet)

        // CombinedData holds the line data and the arrow data side by side, so both are drawn on
        // one chart.
        combinedData.setData(arrowData)


        return arrayListOf(combinedData)


    }

    /**
     * Returns a single series of wind speeds in bean order, wrapped in an outer list.
     */
    override fun assemblyRoseData(bean: List<WindSpeedAndDirectionForRoseBean>): List<List<Float>> {
        val list = arrayListOf<Float>()
        bean.forEach {
            list.add(it.windSpeed.toFloat())
        }
       KLog.d("assemblyRose1Data===${arrayListOf(list)}")
        return arrayListOf(list)
    }

    override fun assemblyRoseData2(bean: List<WindSpeedAndDirectionForRoseBean>): RoseData? {
        // A null or empty list gives null rather than an empty rose.
        if (bean.isNullOrEmpty()) return null

        val entries1 =  ArrayList<RoseEntry>()

        // 只取前16个方位
        bean.forEachIndexed { index, it ->
            if (index <= 15) {
                // Only indices 0 to 15 are kept, so there are at most 16 entries, each built from
                // the bean's direction and speed.
                entries1.add(RoseEntry(it.windDirection.toFloat(), it.windSpeed.toFloat()))
            }
        }


        val set1 = RoseDataSet(entries1, "0.5-2m/s")
        set1.setDrawIcons(false)
        set1.setColors(intArrayOf(Color.parseColor("#178EFE")))
        set1.setDrawValues(true)

        // Takes the selection shift from a dimension resource through the chart's context, and
        // falls back to 5 dp in pixels when the chart or its context is null.
        set1.selectionShift = chart?.context?.resources?.getDimension(R.dimen.dp_5_5)
            ?: DensityUtils.dp2px(5f).toFloat()

        set1.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE

        set1.valueLinePart1OffsetPercentage = 5f
        set1.labelOffsetX = 1.5f

        val dataSets: ArrayList<IRoseDataSet> = ArrayList<IRoseDataSet>()
        dataSets.add(set1)

        val data = RoseData(dataSets)
        data.setValueTextColor(Color.WHITE)


        return data
    }

    /**
     * Requests the form, the line chart and the rose data in turn, with futureDays "0" for the
     * rose.
     */
    override fun requestData(viewModel: WindSpeedDirectionFragment.WindSpeedDirectionViewModel, projectId: String) {
        viewModel.requestWindSpeedAndDirectionForm(projectId)
        viewModel.requestWindSpeedAndDirectionForLineChart(projectId)
        requestData(viewModel,projectId, "0")
    }

    override fun requestData(
        viewModel: WindSpeedDirectionFragment.WindSpeedDirectionViewModel,
        projectId: String,
        futureDays: String,
    ) {
        viewModel.requestWindSpeedAndDirectionForRose(
            arrayMapOf(
                "projectId" to projectId,
                "futureDays" to futureDays
            )
        )
    }

    override fun resetSize(
        displayMetrics: DisplayMetrics,
        view1: View,
        view2: View,
        view3: View,
    ) {

    }

    override fun getChartNameListRes(): Int  = R.array.wind_speed_direction_title_char

    override fun getRecyclerViewTopTitleRes(): Int = R.array.wind_speed_direction


    /**
     * The time range is inclusive: for startTime 1000 and endTime 2000, beans at 1000 and at 2000
     * are both kept. isFirst is already false at this point, so the cache is left as it is.
     */
    override fun resumeDataByTime(startTime: Long, endTime: Long): List<CombinedData> {
        val filterDataList = beanList.filter { it.time in startTime..endTime }
        KLog.d("resumeDataByTime:${filterDataList.size} \n$filterDataList")
        return assemblyData(filterDataList)
    }

}
