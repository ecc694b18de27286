/*
 * Shows a chart value rounded to the nearest integer, with the same logic for axis ticks and point
 * labels.
 */
package com.lannenex.hydrometeorological.sdk.line.value_formatter

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.roundToInt

class NumberAxisValueFormatter : IAxisValueFormatter, IValueFormatter {
    /**
     * value - 数据源的数据（例如，人口为谷歌是一个将有一个离开数据源10位数）
     * axis - 标签将获取IO对象
     */
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return try {
            // roundToInt sends halves upward, so 2.5 gives "3" and -2.5 gives "-2". Values past
            // the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE.
            value.roundToInt().toString()
        } catch (e: Exception) {
            // roundToInt throws for NaN, which lands here and yields an empty label.
            e.printStackTrace()
            ""
        }
    }

    override fun getFormattedValue(value: Float, entry: Entry?,
                                   dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
        return try {
            value.roundToInt().toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
