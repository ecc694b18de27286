/*
 * Suspending request for a new operation-window forecast at one location, returning the unpacked
 * payload as a success Result.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.model.ForecastNewBean
import com.lannenex.hydrometeorological.logic.model.ForecastRequestBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

/**
 * 查看窗口预测
 */
suspend fun requestNewForecastAll(bean: ForecastRequestBean): Result<ForecastNewBean> {
    // Arguments are passed by name, so reordering the service's parameters cannot swap the
    // forecast criteria.
    val call = ApiNetwork.operationWindowService.requestNewForecastAll(
        latitude = bean.latitude,
        longitude = bean.longitude,
        cycle = bean.cycle,
        waveHeight = bean.waveHeight,
        wind = bean.wind
    )
    val s = ApiNetwork.await(call)
    return Result.success(s.data())
}
