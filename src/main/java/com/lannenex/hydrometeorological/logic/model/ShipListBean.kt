/*
 * Holds one ship row; only callSelect is mutable and defaults to false, so callers may change it
 * later.
 */
package com.lannenex.hydrometeorological.logic.model

data class ShipListBean(
    val createTime: String,
    val id: Int,
    val modifyTime: String,
    val shipName: String,
    val userId: Int,
    val valid: Int,
    val waveHeight: Double,
    val wavePeriod: Int,
    val windSpeed: Double,
    var callSelect: Boolean = false,
)
