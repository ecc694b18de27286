/*
 * Fetches sea and air data for one coordinate pair and returns the whole response envelope, not
 * only its data.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.model.ForecastPBean
import com.lannenex.hydrometeorological.logic.model.HMBaseBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

/**
 * 海气数据接口
 **/
suspend fun requestForecastByPointAll(
    lat: Double,
    lng: Double,
    isGetAll: Int? = 1
): Result<HMBaseBean<ForecastPBean>> {
    // isGetAll defaults to 1, but callers may also pass null.
    val call= ApiNetwork.weatherOfSeaService.requestForecastByPointAll(lat, lng, isGetAll)
    return Result.success(ApiNetwork.await(call))
}
