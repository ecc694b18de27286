/*
 * Awaits an address update for the record id with the given body.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.model.AddressUpdateRequestBean
import com.lannenex.hydrometeorological.logic.model.HMBaseBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

suspend fun requestUpdateAddress(
    id: Int,
    body: AddressUpdateRequestBean
): Result<HMBaseBean<String>> {
    val call = ApiNetwork.weatherOfSeaService.requestUpdateAddress(id, body)
    // The awaited HMBaseBean wrapper itself is returned, not its data() payload.
    return Result.success(ApiNetwork.await(call))
}
