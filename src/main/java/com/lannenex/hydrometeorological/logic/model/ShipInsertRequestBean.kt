package com.lannenex.hydrometeorological.logic.model

/**
 * @ 包名：com.lannenex.hydrometeorological.logic.model
 * @ 功能描述：船舶信息插入请求实体bean
 */
data class ShipInsertRequestBean(
    val shipName: String,
    val waveHeight: Double,
    val wavePeriod: Double,
    val windSpeed: Double
)
