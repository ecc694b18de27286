/*
 * Sends the request body to weatherOfSeaService's batch address delete call, awaits it, and
 * returns the response data wrapped as a success.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.model.AddressDeleteRequestBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

/*根据ID批量删除地址*/
suspend fun deleteAddressBatch(body: AddressDeleteRequestBean): Result<String> {
    val deleteAddressBatch = ApiNetwork.weatherOfSeaService.deleteAddressBatch(body)
    val await = ApiNetwork.await(deleteAddressBatch)
    return Result.success(await.data())
}
