package com.lannenex.hydrometeorological.logic.model

/**
 * @ 包名：com.lannenex.hydrometeorological.logic.model
 * @ 功能描述：船舶详细信息及所在区域船舶总数
 */
data class ShipDetailBean2(
    val callno: String?, // 呼号
    val cog: Double?, // 航向
    val dest: String?, // 目的港
    val devicetype: Int, // 设备类型
    val draft: Double?, // 吃水
    val dte: Int?, // DTE标志
    val eta: Int?, // 预计到达时间
    val forward: Int?, // 船舶方位
    val imo: String?, // IMO编号
    val indicator: Int?, // 指示标志
    val latitude: Double, // 纬度
    val length: Double?, // 船长
    val longitude: Double, // 经度
    val mmsi: String?, // MMSI值
    val navistat: Int?, // 船舶状态
    val posacur: Int?, // 船位精度
    val raim: Int?, // RAIM标志
    val rot: Int?, // 转向速率
    val shipAndCargType: Int?, // 船货类型
    val shipname: String?, // 船名
    val sog: Double?, // 速度
    val thead: Double?, // 真实航向
    val type: Int?, // 类型
    val utctime: Int?, // UTC时间
    val ver: Int?, // 版本
    val width: Double, // 船宽
    val count:Int //  当前区域船舶总数
)
