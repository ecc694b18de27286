/*
 * Holds one task's location report; client is "app" unless a caller passes another value.
 */
package com.lannenex.hydrometeorological.logic.model

data class ReportingLocationBean(
    val taskId: Int,
    val latitude: Number,
    val longitude: Number,
    val status: String?,
    val exerciseTime: Int,
    val movementSpeed: Number,
    val sportsMileage: Number,
    val client:String = "app"
)
