package com.lannenex.hydrometeorological.logic.model

/**
 * @ 包名：com.lannenex.hydrometeorological.logic.model
 * @ 功能描述：按位置分组的船舶数量bean
 */
data class ShipDetailDataGroupBean(
    val latitude: Double,// 纬度
    val longitude: Double,//经度
    val count: Int //  当前区域船舶总数
)
