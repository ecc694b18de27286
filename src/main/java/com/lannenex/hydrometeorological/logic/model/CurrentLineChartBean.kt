/*
 * Holds a current direction and speed reading whose time is a Long rather than a String.
 */
package com.lannenex.hydrometeorological.logic.model

data class CurrentLineChartBean(
    val currentDirection: Int,
    val currentSpeed: Double,
    val time: Long
)
