/*
 * Formats a chart value as a whole number of at least two digits, for axis ticks and point labels
 * alike. Both overloads hand the value to one private helper, so they always agree.
 */
package com.lannenex.hydrometeorological.sdk.line.value_formatter

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

class HourDoubleAxisValueFormatter : IAxisValueFormatter, IValueFormatter  {
    /**
     * value - 数据源的数据（例如，人口为谷歌是一个将有一个离开数据源10位数）
     * axis - 标签将获取IO对象
     */
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return makeFormatted(value)
    }

    private fun makeFormatted(value: Float): String {
        // toInt truncates rather than rounds, so 9.7 gives "09" and 12.3 gives "12".
        return if (value < 10) {
            "0${value.toInt()}"
        } else "${value.toInt()}"
    }

    override fun getFormattedValue(value: Float, entry: Entry?,
                                   dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
        return makeFormatted(value)
    }
}
