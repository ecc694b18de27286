/*
 * Looks up chart x values in a map of labels supplied by the caller and keeps only the text after
 * the last space. The same logic serves axis ticks and point labels. Values not in the map get an
 * empty label.
 */
package com.lannenex.hydrometeorological.sdk.line.value_formatter

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import com.lannenex.hydrometeorological.utils.log.KLog

/**
 * Keys are compared by Float equality, so an x value must match a key exactly to get a label.
 */
class TimeAxisValueFormatter(val map: Map<Float, String>) : IAxisValueFormatter, IValueFormatter {
    /**
     * axis - 标签将获取IO对象
     */

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        var str = if (map.containsKey(value)) map[value] ?: value.toString() else ""
        try {
            // split always returns at least one part, so the last part is taken. For example, "a b
            // 08:00" gives "08:00", a label without spaces stays whole, and one ending in a space
            // becomes empty.
            val list = str.split(" ")
            if (list.isNotEmpty()) {
                str = list[list.size - 1]
            }
        } catch (e: Exception) {
            e.printStackTrace()
            KLog.e("解析横坐标时间时出错:${e.message}")
        }
        return str
    }

    override fun getFormattedValue(value: Float, entry: Entry?,
                                   dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
        var str = if (map.containsKey(value)) map[value] ?: value.toString() else ""
        try {
            val list = str.split(" ")
            if (list.isNotEmpty()) {
                str = list[list.size - 1]
            }
        } catch (e: Exception) {
            e.printStackTrace()
            KLog.e("解析横坐标时间时出错:${e.message}")
        }
        return  str
    }
}
