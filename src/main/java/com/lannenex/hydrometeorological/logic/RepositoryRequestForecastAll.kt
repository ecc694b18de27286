/*
 * Asks the operation-window service for a point forecast, passing the position with the cycle,
 * wave height and wind values from the request bean, and returns only the unwrapped data.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.model.ForecastPBean
import com.lannenex.hydrometeorological.logic.model.ForecastRequestBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

/**
 * 天气预报
 **/
internal suspend fun requestForecastAll(bean: ForecastRequestBean): Result<ForecastPBean> {
    val call = ApiNetwork.operationWindowService.requestForecastAll(
        bean.latitude,
        bean.longitude,
        bean.cycle,
        bean.waveHeight,
        bean.wind
    )
    return Result.success(
        ApiNetwork.await(call).data()
    )
}
