package com.lannenex.hydrometeorological.utils

/**
 * Gson target for the whole forecast response: status code, message and the grid points.
 */
data class WindBase(
    val code: String,
    val data: List<WindData>,
    val message: String
)
