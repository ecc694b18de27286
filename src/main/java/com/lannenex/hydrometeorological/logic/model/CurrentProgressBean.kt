/*
 * Holds a named item with start and end dates as strings, a display flag and an image list that
 * may be null.
 */
package com.lannenex.hydrometeorological.logic.model

data class CurrentProgressBean(
    val endDate: String,
    val images: List<String>?,
    val name: String,
    val startDate: String,
    val display: Boolean
)
