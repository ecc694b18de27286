package com.lannenex.hydrometeorological.logic.model

/**
 * One selectable monitoring element: name and label describe it, value is the property queried.
 * The spinners show toString(), the label.
 */
data class MonitoringFieldBean(
    val name: String,
    val label: String,
    val value: String
) {
    override fun toString(): String = label
}
