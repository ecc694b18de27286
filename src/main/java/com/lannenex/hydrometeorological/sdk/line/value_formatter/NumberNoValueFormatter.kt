/*
 * Blanks every label: both the axis overload and the data point overload ignore the value and
 * return an empty string, so a chart using this formatter shows no tick or value text.
 */
package com.lannenex.hydrometeorological.sdk.line.value_formatter

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

class NumberNoValueFormatter : IAxisValueFormatter, IValueFormatter {
    /**
     * value - 数据源的数据（例如，人口为谷歌是一个将有一个离开数据源10位数）
     * axis - 标签将获取IO对象
     */
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return ""
    }

    override fun getFormattedValue(value: Float, entry: Entry?,
                                   dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
        return  ""
    }
}
