package com.lannenex.hydrometeorological.logic.model

import com.amap.api.maps.model.LatLng

/**
 * windDeviceStatus and type both default to 1 (online, main device); latLng has no default, so
 * callers must pass it, even as null.
 */
data class WindDeviceListBean(
    //设备编号
    val deviceNo: String,
    //设备Id
    val id: Long,
    //设备纬度
    var latitude: Double,
    //设备经度
    var longitude: Double,
    //项目Id
    val projectId: Long,
    //项目名称
    val projectName: String,
    //设备状态  1在线，0离线
    var windDeviceStatus: Int =1,
    //设备名称
    val name: String,
    //坐标点 可能为null ，但提前申明，使用时赋值
    var latLng: LatLng?,
    //多功能  1主设备  2从设备
    var type:Int =1
)
