/*
 * Suspends while it passes a bounding box, given as start and end latitude and longitude, to
 * AppService.getAisShipList. It returns the wrapped list of ShipDetailDataBean unchanged.
 */
package com.lannenex.hydrometeorological.ui.activity.ship.ship2

import com.lannenex.hydrometeorological.logic.local.sql.entity.ShipDetailDataBean
import com.lannenex.hydrometeorological.logic.network.service.AppService
import github.leavesc.reactivehttp.bean.IHttpWrapBean

private suspend fun fetchAisShipList(
    service: AppService,
    startLatitude: Double,
    startLongitude: Double,
    endLatitude: Double,
    endLongitude: Double
): IHttpWrapBean<List<ShipDetailDataBean>> {
    return service.getAisShipList(
        startLatitude,
        startLongitude,
        endLatitude,
        endLongitude
    )
}
