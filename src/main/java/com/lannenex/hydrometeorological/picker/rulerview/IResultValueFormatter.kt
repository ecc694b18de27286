/*
 * Contract for turning a numeric ruler value and its unit into display text.
 */
package com.lannenex.hydrometeorological.picker.rulerview

interface IResultValueFormatter {
    fun getFormattedValue(value: Float, unit: String): String
}
