package com.lannenex.hydrometeorological.utils

/**
 * Holds a list of u components alongside a list of v components.
 */
data class WindDataServer(
    val uList: List<Double>,
    val vList: List<Double>,
)
