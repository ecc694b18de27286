/*
 * Sends a new address body to weatherOfSeaService's insert call, awaits it, and returns the
 * response data wrapped as a success.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.model.AddressInsertRequestBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

/*
* 新增地址 */
suspend fun requestAddAddress(body: AddressInsertRequestBean): Result<String> {
    val requestAddAddress = ApiNetwork.weatherOfSeaService.requestAddAddress(body)
    val await = ApiNetwork.await(requestAddAddress)
    return Result.success(await.data())
}
