/*
 * Maps month numbers 1 to 12 onto short English names for axis ticks and data point labels. Any
 * other value, whether fractional or out of range, yields an empty label. The two overloads keep
 * separate copies of the same table, so a change to one must be repeated in the other.
 */
package com.lannenex.hydrometeorological.sdk.line.value_formatter

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

class MonthAxisValueFormatter : IAxisValueFormatter, IValueFormatter {
    /**
     * value - 数据源的数据（例如，人口为谷歌是一个将有一个离开数据源10位数）
     * axis - 标签将获取IO对象
     */
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        // Matching is exact, so 1.5 or 0 falls to the else branch and shows nothing.
        return when (value) {
            1f -> "Jan"
            2f -> "Feb"
            3f -> "Mar"
            4f -> "Apr"
            5f -> "May"
            6f -> "Jun"
            7f -> "Jul"
            8f -> "Aug"
            // September is written with four letters while the other months use three; labels are
            // returned exactly as written.
            9f -> "Sept"
            10f -> "Oct"
            11f -> "Nov"
            12f -> "Dec"
            else -> ""
        }
    }

    override fun getFormattedValue(
        value: Float,
        entry: Entry?,
        dataSetIndex: Int,
        viewPortHandler: ViewPortHandler?
    ): String {
        return when (value) {
            1f -> "Jan"
            2f -> "Feb"
            3f -> "Mar"
            4f -> "Apr"
            5f -> "May"
            6f -> "Jun"
            7f -> "Jul"
            8f -> "Aug"
            9f -> "Sept"
            10f -> "Oct"
            11f -> "Nov"
            12f -> "Dec"
            else -> ""
        }
    }
}
