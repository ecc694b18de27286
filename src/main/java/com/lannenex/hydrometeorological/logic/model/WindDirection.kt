/*
 * Holds a labelled pair of design and running wind direction values.
 */
package com.lannenex.hydrometeorological.logic.model

data class WindDirection(
    val designWindDirection: Double,
    val label: String,
    val runningWindDirection: Double
)
