/*
 * Fetches historical window data for one latitude and longitude pair, awaiting the
 * operation-window service and wrapping data() as success.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.model.HistoricalWindowBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

suspend fun requestWorkHistory(
        latitude: Double,
        longitude: Double
): Result<HistoricalWindowBean> {
    val call = ApiNetwork.operationWindowService.requestWorkHistory(
        latitude,
        longitude
    )
    val s = ApiNetwork.await(call)
    return Result.success(s.data())
}
