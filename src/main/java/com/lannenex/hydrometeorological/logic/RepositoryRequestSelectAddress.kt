/*
 * Suspending request for the paged address list from weatherOfSeaService, returning the unpacked
 * data() payload as a success Result.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.model.AddressListBean
import com.lannenex.hydrometeorological.logic.model.PageBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

suspend fun requestSelectAddress(): Result<PageBean<AddressListBean>> {
    val call = ApiNetwork.weatherOfSeaService.requestSelectAddress()
    val s = ApiNetwork.await(call)
    return Result.success(s.data())
}
