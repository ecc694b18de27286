/*
 * Lists historical operation windows for a location, reusing the forecast request bean as input.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.model.ForecastRequestBean
import com.lannenex.hydrometeorological.logic.model.ForecastWindowSelectBeanItem
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

/**
 * 历史作业窗口列表
 */
suspend fun requestWorkHistoryWindows(
    bean: ForecastRequestBean
): Result<List<ForecastWindowSelectBeanItem>> {
    // The service uses different parameter names: cycle feeds tp, waveHeight feeds hs and wind
    // feeds wsd.
    val call = ApiNetwork.operationWindowService.requestWorkHistoryWindows(
        latitude = bean.latitude,
        longitude = bean.longitude,
        tp = bean.cycle,
        hs = bean.waveHeight,
        wsd = bean.wind
    )
    val s = ApiNetwork.await(call)
    return Result.success(s.data())
}
