/*
 * Turns chart x values into hour labels for both axis ticks and data point labels: 6, 12 and 18
 * become "24h", "48h" and "72h", and any other value gets an empty label, so that tick is left
 * blank.
 */
package com.lannenex.hydrometeorological.sdk.line.value_formatter

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

class HourAxisValueFormatter : IAxisValueFormatter, IValueFormatter {
    /**
     * value - 数据源的数据（例如，人口为谷歌是一个将有一个离开数据源10位数）
     * axis - 标签将获取IO对象
     */
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        // Floats are matched by exact equality, so a tick at 6.0001 gets no label.
        return when (value) {
            6f -> "24h"
            12f -> "48h"
            18f -> "72h"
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
            6f -> "24h"
            12f -> "48h"
            18f -> "72h"
            else -> ""
        }
    }
}
