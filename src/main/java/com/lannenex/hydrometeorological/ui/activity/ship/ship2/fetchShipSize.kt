/*
 * Passes the where clause unchanged to getListSize and returns the ShipsSize it yields, with no
 * handling here.
 */
package com.lannenex.hydrometeorological.ui.activity.ship.ship2

import com.lannenex.hydrometeorological.logic.model.ShipsSize
import com.lannenex.hydrometeorological.logic.network.service.KeNuoYunService

/**
 * 获取船舶数量
 * @receiver KeNuoYunService
 * @param where 过滤条件SQL语句
 */
suspend fun KeNuoYunService.fetchShipSize(where: String): ShipsSize {
    return getListSize(where)
}
