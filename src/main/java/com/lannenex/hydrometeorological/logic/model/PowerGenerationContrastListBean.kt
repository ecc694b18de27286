/*
 * Holds a name and value string, with posStyle defaulting to zero.
 */
package com.lannenex.hydrometeorological.logic.model

data class PowerGenerationContrastListBean(
    val name: String,
    val value: String,
    val posStyle: Int = 0
)
