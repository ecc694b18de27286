/*
 * Converts a WindConditionBean, or a list of WindPower records, into paired design-stage and
 * running-stage chart data for the wind-energy view. Spanned headings are written first. The
 * line-chart builder then returns a speed chart followed by a power chart. The rose builders scale
 * each power record by 100, either as bare float lists or as two styled RoseData charts capped at
 * 16 sectors. Every pair puts design before running, and nothing is cached between calls.
 */
package com.lannenex.hydrometeorological.ui.fragment.assessment.render

import android.content.Context
import android.graphics.Color

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.RoseData
import com.github.mikephil.charting.data.RoseDataSet
import com.github.mikephil.charting.data.RoseEntry
import com.github.mikephil.charting.interfaces.datasets.IRoseDataSet
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.model.WindConditionBean
import com.lannenex.hydrometeorological.logic.model.WindPower
import com.lannenex.hydrometeorological.utils.log.KLog

/**
 * 风能频率玫瑰图
 */
class WindPowerRoseRender(context: Context) : BaseAssessmentRender<WindConditionBean>(context) {

    /**
     * Writes the design-stage heading into tvSpeedTitle and the running-stage heading into
     * tvPowerTitle, each with only the stage name coloured blue_17.
     */
    override fun initChartTitle(context: Context, tvSpeedTitle: AppCompatTextView, tvPowerTitle: AppCompatTextView) {
        // SpanUtils.with binds the builder to the view, and create() at the end of the chain
        // pushes the finished span into it.
        val spanUtils = SpanUtils.with(tvSpeedTitle)
        spanUtils.append("设计阶段")
            .setForegroundColor(ContextCompat.getColor(context, R.color.blue_17))
            .append("-全年风能玫瑰图对比")
            .create()

        val spanUtils2 = SpanUtils.with(tvPowerTitle)
        spanUtils2.append("运行阶段")
            .setForegroundColor(ContextCompat.getColor(context, R.color.blue_17))
            .append("-全年风能玫瑰图对比")
            .create()
    }

    /**
     * Produces two CombinedData line charts, where x is label.toFloat() and y is the raw design or
     * running value. For example, label 2 with running power 7.5 gives Entry(2f, 7.5f) in the
     * running power list.
     */
    override fun assemblyData(bean: WindConditionBean): List<CombinedData> {
        val lineData = LineData()
        val lineData2 = LineData()
        val lineData3 = LineData()

        val list1 = arrayListOf<Entry>()
        val list2 = arrayListOf<Entry>()
        val list3 = arrayListOf<Entry>()
        val list4 = arrayListOf<Entry>()
        // A single drawable object fills the running line of both charts.
        val drawable2 = ContextCompat.getDrawable(context, R.drawable.bg_fade_yellow)

        // Each power record adds one design entry and one running entry, so both lists end up as
        // long as bean.power.
        bean.power.forEach {
            KLog.d("powerBean:$it \n ${it.label.toFloat()} ${it.designWindPower.toFloat()} ${it.runningWindPower.toFloat()}")
            list1.add(Entry(it.label.toFloat(), it.designWindPower.toFloat()))
            list2.add(Entry(it.label.toFloat(), it.runningWindPower.toFloat()))
        }

        // Speed lists follow bean.speed order and pair design and running values under the same x.
        bean.speed.forEach {
            KLog.d("powerBean:$it \n ${it.label.toFloat()} ${it.designWindSpeed.toFloat()} ${it.designWindSpeed.toFloat()}")
            list3.add(Entry(it.label.toFloat(), it.designWindSpeed.toFloat()))
            list4.add(Entry(it.label.toFloat(), it.runningWindSpeed.toFloat()))
        }
        // Design lines take lineColors.first() and running lines lineColors[1], so fewer than two
        // colours would throw. Only running lines get the fill.
        lineData.addDataSet(initLineDataSet(list1, "设计阶段", lineColors.first()))
        val set2 = initLineDataSet(list2, "运行阶段", lineColors[1])
        set2.setDrawFilled(true)
        set2.fillDrawable = drawable2
        lineData.addDataSet(set2)
        val combinedData1 = CombinedData()
        combinedData1.setData(lineData)

        val combinedData2 = CombinedData()
        lineData2.addDataSet(initLineDataSet(list3, "设计阶段", lineColors.first()))
        val set4 = initLineDataSet(list4, "运行阶段", lineColors[1])
        set4.setDrawFilled(true)
        set4.fillDrawable = drawable2
        lineData2.addDataSet(set4)
        combinedData2.setData(lineData2)

        // Order is speed chart, then power chart, even though the power chart is assembled first.
        return arrayListOf(combinedData2, combinedData1)
    }


    /**
     * Returns only the y values of bean.speed: index 0 holds design speeds and index 1 running
     * speeds, with labels dropped.
     */
    override fun assemblyRoseData(bean: WindConditionBean): List<List<Float>> {

        val list1 = mutableListOf<Float>()
        val list2 = mutableListOf<Float>()

        bean.speed.forEach {
            KLog.d("powerBean:$it \n ${it.label.toFloat()} ${it.designWindSpeed.toFloat()} ${it.designWindSpeed.toFloat()}")
            list1.add(it.designWindSpeed.toFloat())
            list2.add(it.runningWindSpeed.toFloat())
        }
        return arrayListOf(list1, list2)
    }

    /**
     * Scales each power value by 100 with no rounding, so a runningWindPower of 0.08 becomes 8.0f.
     * Output lists match the input in size and order.
     */
    override fun assemblyRose2Data(bean: List<WindPower>): List<List<Float>> {
        val list1 = mutableListOf<Float>()
        val list2 = mutableListOf<Float>()

        bean.forEach {
            list1.add((it.designWindPower * 100).toFloat())
            list2.add((it.runningWindPower * 100).toFloat())
        }
        KLog.d("assemblyRose2Data===${arrayListOf(list1, list2)}")
        return arrayListOf(list1, list2)
    }

    /**
     * Builds a design rose and a running rose from the same records. An empty or null list returns
     * emptyList(), so callers must handle receiving zero charts instead of two.
     */
    override fun assemblyRose2Data2(bean: List<WindPower>?): List<RoseData> {
        if (bean.isNullOrEmpty()) return emptyList()

        val yVals1 = mutableListOf<RoseEntry>()
        val yVals2 = mutableListOf<RoseEntry>()

        // Records past index 15 are ignored, so 18 inputs still give 16 sectors per rose. Each
        // sector's x is label.toFloat() and its value the power times 100.
        bean.forEachIndexed { index, windPowerBean ->
            if (index <= 15) {
                yVals1.add(
                    RoseEntry(
                        windPowerBean.label.toFloat(),
                        (windPowerBean.designWindPower * 100).toFloat()
                    )
                )
                yVals2.add(
                    RoseEntry(
                        windPowerBean.label.toFloat(),
                        (windPowerBean.runningWindPower * 100).toFloat()
                    )
                )
            }
        }
        // Blue fill and border mark the design stage. The legend text matches the running set, so
        // stage is shown by colour and titles alone.
        val set1 = RoseDataSet(yVals1, "0.5-2m/s") //Chart 设计
        set1.setDrawIcons(false)
        set1.setColors(Color.parseColor("#9DD2FE")) //设置每个扇形颜色
        set1.setHighLightColor(Color.parseColor("#5AAEF3")) // set the color for the selected value
        set1.setSectorBorderColor(Color.parseColor("#5AAEF3")) // set the border color for the sector
        set1.setSectorBorderWidth(3)
        set1.setHighlightEnabled(false) // set this to false to disable the ability to highlight one of the pie slices
        set1.setDrawValues(true) // draw the values

        // The resource value is read in pixels, already scaled for screen density.
        set1.setSelectionShift(context.resources.getDimension(R.dimen.dp_5_5)) // 每个扇形的偏移量

        // 每个扇形说明在扇形外面
        set1.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        set1.setValueLinePart1OffsetPercentage(5f) //offset of the value lines (in percentage)

        set1.setLabelOffsetX(1.1f) //offset the label text (x axis)
        val dataSets = arrayListOf<IRoseDataSet>(
            set1
        )
        val data1 = RoseData(dataSets)
        data1.setValueTextColor(Color.WHITE)

        // Running sectors take the orange palette and otherwise mirror the design set's settings.
        // Like the design set, no highlight stroke width is set here.
        val set2 = RoseDataSet(yVals2, "0.5-2m/s") //Chart 运行
        set2.setDrawIcons(false)
        set2.setColors(Color.parseColor("#FACD91")) //设置每个扇形颜色

        set2.setSectorBorderColor(Color.parseColor("#F59A23")) // set the border color for the sector
        set2.setSectorBorderWidth(3)

        set2.setHighLightColor(Color.parseColor("#F59A23"))  // set the color for the selected value
        set2.setHighlightEnabled(false) // set this to false to disable the ability to highlight one of the pie slices
        set2.setDrawValues(true) // draw the values

        set2.setSelectionShift(context.resources.getDimension(R.dimen.dp_5_5)) // 每个扇形的偏移量
        // 每个扇形说明在扇形外面
        set2.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        set2.setValueLinePart1OffsetPercentage(5f) //offset of the value lines (in percentage)

        set2.setLabelOffsetX(1.1f) //offset the label text (x axis)
        val dataSets1 = arrayListOf<IRoseDataSet>(
            set2
        )
        val data2 = RoseData(dataSets1)
        data2.setValueTextColor(Color.WHITE)

        // The design rose is followed by the running rose, the same design-then-running order as
        // assemblyRose2Data.
        return arrayListOf(data1, data2)
    }
}
