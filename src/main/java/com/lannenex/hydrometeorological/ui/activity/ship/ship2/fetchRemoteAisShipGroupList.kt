/*
 * Forwards the raster length to getAisShipGroupList and returns its wrapped response unchanged, so
 * any failure or error code from the request reaches the caller without handling here.
 */
package com.lannenex.hydrometeorological.ui.activity.ship.ship2

import com.lannenex.hydrometeorological.logic.model.ShipDetailDataGroupBean
import com.lannenex.hydrometeorological.logic.network.service.AppService

import github.leavesc.reactivehttp.bean.IHttpWrapBean

/**
 * 获取远程服务器提供的分组AIS数据
 * @receiver AppService
 * @param coordinateRasterLength Double
 * @return IHttpWrapBean<List<ShipDetailDataGroupBean>>
 */
suspend fun AppService.fetchRemoteAisShipGroupList(coordinateRasterLength: Double): IHttpWrapBean<List<ShipDetailDataGroupBean>> {
    return getAisShipGroupList(coordinateRasterLength)
}
