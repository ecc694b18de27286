/*
 * Bundles one project's device list with that project's id, name, latitude and longitude.
 */
package com.lannenex.hydrometeorological.logic.model

data class WindDeviceListMsgBean(
    //设备列表
    val data: List<WindDeviceListBean>,
    //项目Id
    val projectId: Long,
    //项目纬度
    var latitude: Double,
    //项目经度
    var longitude: Double,
    //项目名称
    val projectName: String
)
