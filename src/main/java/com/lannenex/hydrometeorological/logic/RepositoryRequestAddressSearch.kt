/*
 * Sends the address text to the sea-weather search call and returns the whole awaited response
 * envelope, which holds the list of matches.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.model.HMBaseBean
import com.lannenex.hydrometeorological.logic.model.SearchDataBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

/**
 * 地址搜索
 **/
suspend fun requestAddressSearch(
    address: String
): Result<HMBaseBean<List<SearchDataBean>>> {
    val call= ApiNetwork.weatherOfSeaService.requestAddressSearch(address)
    return Result.success(ApiNetwork.await(call))
}
