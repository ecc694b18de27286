package com.lannenex.hydrometeorological.logic.model

/**
 * One selectable monitoring element: name is the property queried, value its label (as the
 * spinners show it and as the default element names are written, e.g. "10m风速").
 */
data class MonitoringFieldBean(
    val name: String,
    val value: String
) {
    override fun toString(): String = value
}
