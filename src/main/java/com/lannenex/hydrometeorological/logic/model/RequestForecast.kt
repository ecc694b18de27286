/*
 * Holds a date and coordinates; isGetAll stays null unless a caller sets it.
 */
package com.lannenex.hydrometeorological.logic.model

data class RequestForecast(
    val date: String,
    val latitude: Double,
    val longitude: Double,
    val isGetAll: Int? = null
)
