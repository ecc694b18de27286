/*
 * Formats numbers as text with a fixed number of decimal places through shared DecimalFormat
 * instances using its default half-even rounding: toIntString gives "2" for 2.5 and "4" for 3.5.
 */
package com.lannenex.hydrometeorological.utils

import java.text.DecimalFormat

object DoubleUtil {

    private val decimalFormat1 = DecimalFormat("0.0")
    private val decimalFormat2 = DecimalFormat("0")

    private val decimalFormat = DecimalFormat("0.00")

    private val decimalFormat3 = DecimalFormat("0.000")

    fun toString1(d: Double): String {
        return decimalFormat1.format(d)
    }

    fun toString(d: Double): String {
        return decimalFormat.format(d)
    }

    fun toIntString(d: Number): String {
        return decimalFormat2.format(d)
    }

    fun toString3(d: Double): String {
        return decimalFormat3.format(d)
    }

}
