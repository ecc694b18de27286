/*
 * Labels a ruler value as an hour counted from the starting hour and wrapped at 24: hour 22 plus
 * value 5 gives "3".
 */
package com.lannenex.hydrometeorological.ui.fragment.main

import com.lannenex.hydrometeorological.picker.rulerview.IResultValueFormatter

class HourLabelFormatter(private val hour: Int) : IResultValueFormatter {

    override  fun getFormattedValue(value: Float, label: String): String {
        return (((hour + value) % 24).toInt()).toString()
    }
}
