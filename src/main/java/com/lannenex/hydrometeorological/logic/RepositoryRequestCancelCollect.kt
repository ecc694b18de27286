/*
 * Cancels a saved entry by its id through the sea-weather service.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.network.ApiNetwork

/**
 * 取消收藏
 **/

suspend fun requestCancelCollect(
    id: Int
): Result<String> {
    // The same id fills both request parameters.
    val call = ApiNetwork.weatherOfSeaService.requestCancelCollect(id, id)
    return Result.success(ApiNetwork.await(call).data())
}
