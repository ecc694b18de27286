package com.lannenex.hydrometeorological.logic.local.sql.entity

/**
 * mmsi copies id only at construction when no mmsi is passed, so later assigning id leaves mmsi
 * unchanged. Only latitude and longitude are non-null, so every instance must carry a position.
 */
data class ShipDetailDataBean(
    // 信号的物理地址编码，作为id使用
     var id: String,
    // 物理地址
     var mmsi: String = id,
    // 呼号
    val callno: String?,
    // 船舶航速航向数据，北偏东代表航向
    val cog: Double?,
    // 目的地
    val dest: String?,
    // 设备类型
    val devicetype: Int?,
    // 吃水深度(米)
    val draft: String?,
    val dte: Int?,
    // 预计到达时间
    val eta: String?,
    // 实际航向
    val forward: Int?,
    // 国际海事组织
    val imo: String?,
    // ais类型
    val indicator: String?,
    // 当前位置纬度
    val latitude: Double,
    // 船长
    val length: Double?,
    // 当前位置经度
    val longitude: Double,
    // 航行状态
    val navistat: String?,
    // 定位精度
    val posacur: Double?,
    val raim: Int?,
    // 接收时间
    val receivetime: String?,
    val rot: String?,
    // 船舶及货物类型
    val shipAndCargType: Int?,
    // 船舶名称
    val shipname: String?,
    // 速度/航速
    val sog: Double?,
    // 船首向
    val thead: Double?,
    // 类型
    val type: Int?,
    // UTC时间
    val utctime: String?,
    // 版本
    val ver: String?,
    // 船宽
    val width: Double?
)
