/*
 * Loads the paged ship list through an ApiNetwork helper, returning its unpacked data() payload as
 * a success Result.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.model.PageBean
import com.lannenex.hydrometeorological.logic.model.ShipListBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

suspend fun requestSelectShip(): Result<PageBean<ShipListBean>> {
    val s = ApiNetwork.requestSelectShip()
    return Result.success(s.data())
}
