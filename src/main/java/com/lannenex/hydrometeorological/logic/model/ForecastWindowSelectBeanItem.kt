/*
 * Immutable record pairing a name with six integer values, compared by value.
 */
package com.lannenex.hydrometeorological.logic.model

data class ForecastWindowSelectBeanItem(
    val hs: Int,
    val name: String,
    val tp: Int,
    val wd_24: Int,
    val wd_48: Int,
    val wd_72: Int,
    val wsd: Int
)
