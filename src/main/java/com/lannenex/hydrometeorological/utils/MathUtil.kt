/*
 * Formats numbers as text through DecimalFormat patterns, always rounding down with FLOOR, and
 * computes a chart zoom factor from data length. The Long and Number overloads convert to Double
 * and end in decimalKeep, which builds a new formatter on each call.
 */
package com.lannenex.hydrometeorological.utils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import kotlin.math.pow
import kotlin.math.sqrt
import kotlin.ranges.coerceAtLeast

object MathUtil {
    fun decimalInteger(number: Long): String {
        return decimalInteger(number.toDouble())
    }

    fun decimalInteger(number: Number): String {
        return decimalInteger(number.toDouble())
    }

    fun decimalInteger(number: Double): String {
        return decimalKeep(number, "#")
    }

    fun decimalKeepOne(number: Long): String {
        return decimalKeepOne(number.toDouble())
    }

    fun decimalKeepOne(number: Number): String {
        return decimalKeepOne(number.toDouble())
    }

    fun decimalKeepOne2Float(number: Number): Float {
        // Locale.ROOT fixes '.' as the separator so that toFloat can parse the text. With FLOOR,
        // 2.39 becomes "2.3" and then 2.3f, while -2.31 becomes -2.4.
        val numberFormat = DecimalFormat("0.#", DecimalFormatSymbols(Locale.ROOT))
        numberFormat.roundingMode = RoundingMode.FLOOR
        return numberFormat.format(number.toDouble()).toFloat()
    }

    fun decimalKeepOne(number: Double): String {
        return decimalKeep(number, "0.#")
    }

    fun decimalKeepTwo(number: Long): String {
        return decimalKeepTwo(number.toDouble())
    }

    fun decimalKeepTwo(number: Number): String {
        return decimalKeepTwo(number.toDouble())
    }

    fun decimalKeepTwo(number: Double): String {
        // The pattern "0.00#" keeps at least two and at most three decimals: 1.5 gives "1.50" and
        // 1.23456 gives "1.234".
        return decimalKeep(number, "0.00#")
    }

    /**
     * Uses the default locale, so the decimal separator follows the device. With FLOOR, 7.9 with
     * "#" gives "7".
     */
    fun decimalKeep(number: Double, pattern: String): String {
        val numberFormat = DecimalFormat(pattern)
        numberFormat.roundingMode = RoundingMode.FLOOR
        return numberFormat.format(number)
    }

    /**
     * 按数据长度计算图表缩放倍数，结果不小于 minScale
     */
    fun chartScaleBase(
        length: Double,
        offset: Double = 2.2,
        minScale: Double = 1.0
    ): Float {
        // Length 16 gives sqrt 4 − 2.2 = 1.8, and length 4 gives −0.2, which is clamped to 1.0.
        // Length 64 gives 4 + 1.1 = 5.1.
        return if (length < 50) {
            return (sqrt(length) - offset).coerceAtLeast(minScale).toFloat()
        } else {
            return (length.pow(1.0 / 3) + offset / 2).coerceAtLeast(minScale).toFloat()
        }
    }
}
