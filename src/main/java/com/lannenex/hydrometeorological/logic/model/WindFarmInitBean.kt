package com.lannenex.hydrometeorological.logic.model

/**
 * farmName is the only nullable field, so a farm may have no name.
 */
data class WindFarmInitBean(
    // 序号
    val id: Int,

    // 纬度
    val latitude: Double,

    // 经度
    val longitude: Double,

    // 风电场名称
    val farmName: String?,

    // 类型
    val type: Int
)
