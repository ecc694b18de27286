/*
 * Builds the speed and power daily-variation line charts from a WindConditionBean and writes
 * matching titles. assemblyData turns each list in the bean into one CombinedData. Each chart
 * holds a design-stage line and a running-stage line, and both take their x value from the item's
 * label. Only the running line is filled, using the bg_fade_yellow drawable.
 */
package com.lannenex.hydrometeorological.ui.fragment.assessment.render

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.model.WindConditionBean
import com.lannenex.hydrometeorological.utils.log.KLog

class WindConditionRender (context: Context): BaseAssessmentRender<WindConditionBean>(context) {
    /**
     * Loaded once on first use and shared by both running-stage fills, so a change to it shows in
     * both charts.
     */
    val drawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.bg_fade_yellow)
    }

    override fun initChartTitle(context: Context, tvSpeedTitle: AppCompatTextView, tvPowerTitle: AppCompatTextView) {
        // setForegroundColor styles the span appended just before it, so only the middle of the
        // three pieces gets the blue_17 color.
        SpanUtils.with(tvSpeedTitle)
            .append("全年").append("风速").setForegroundColor(ContextCompat.getColor(context,R.color.blue_17)).append("日变化曲线图").create()
        SpanUtils.with(tvPowerTitle)
            .append("全年").append("风功率密度").setForegroundColor(ContextCompat.getColor(context,R.color.blue_17)).append("日变化曲线图").create()
    }

    override fun assemblyData(bean: WindConditionBean): List<CombinedData> {
        val combinedData1 = CombinedData()
        val lineData1 = LineData()
        val lineEntry0: ArrayList<Entry> = ArrayList()
        val lineEntry1: ArrayList<Entry> = ArrayList()
        // Each power item becomes one design point and one running point at the same x, so both
        // lines have as many points as the list; an empty list yields empty lines.
        bean.power.forEach {
            KLog.d("powerBean:$it \n ${it.label.toFloat()} ${it.designWindPower.toFloat()} ${it.runningWindPower.toFloat()}")
            lineEntry0.add(Entry(it.label.toFloat(), it.designWindPower.toFloat()))
            lineEntry1.add(Entry(it.label.toFloat(), it.runningWindPower.toFloat()))
        }

        //将数据封装到线图中
        val line0 = initLineDataSet(lineEntry0, "设计阶段", lineColors[0])
        val line1 = initLineDataSet(lineEntry1, "运行阶段", lineColors[1])

        line1.setDrawFilled(true)
        line1.fillDrawable = drawable
        // Alpha uses a 0–255 scale; since the drawable instance is shared, this value also applies
        // to the speed chart's fill.
        line1.fillDrawable.alpha = 100
        // The running set is added before the design set, so the design line is drawn over the
        // filled area and is listed second in the legend.
        lineData1.addDataSet(line1)
        lineData1.addDataSet(line0)

        combinedData1.data = lineData1


        val combinedData0 = CombinedData()
        val lineData0 = LineData()
        val lineEntry2: ArrayList<Entry> = ArrayList()
        val lineEntry3: ArrayList<Entry> = ArrayList()
        bean.speed.forEach {
            KLog.d("powerBean:$it \n ${it.label.toFloat()} ${it.designWindSpeed.toFloat()} ${it.designWindSpeed.toFloat()}")
            lineEntry2.add(Entry(it.label.toFloat(), it.designWindSpeed.toFloat()))
            lineEntry3.add(Entry(it.label.toFloat(), it.runningWindSpeed.toFloat()))
        }

        //将数据封装到线图中
        val line00 = initLineDataSet(lineEntry2, "设计阶段", lineColors[0])
        val line01 = initLineDataSet(lineEntry3, "运行阶段", lineColors[1])

        line01.setDrawFilled(true)
        line01.fillDrawable = drawable
        lineData0.addDataSet(line01)
        lineData0.addDataSet(line00)

        combinedData0.data = lineData0
        // Element 0 holds the speed chart and element 1 the power chart, the reverse of the order
        // in which they were built.
        return arrayListOf(combinedData0, combinedData1)
    }

    override fun assemblyRoseData(bean: WindConditionBean): List<List<Float>> {
        return listOf()
    }

}
