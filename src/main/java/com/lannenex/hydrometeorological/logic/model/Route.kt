/*
 * Holds much the same fields as ReportingLocationBean, but adds line and linePosition and has no
 * status or client.
 */
package com.lannenex.hydrometeorological.logic.model

data class Route(
    val exerciseTime: Int,
    val latitude: Number,
    val line: Int,
    val linePosition: String,
    val longitude: Number,
    val movementSpeed: Number,
    val sportsMileage: Number,
    val taskId: Int
)
