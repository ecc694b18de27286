/*
 * Requests wind chart data for a coordinate, level and windType from oceanEnergyService and
 * returns the response data as a successful Result.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.model.WindCharBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

suspend fun getMhWindChartByDistanceAndDate(
    latitude: Double,
    longitude: Double,
    level: Int,
    windType: Int
): Result<WindCharBean> {
    val mhWindChartByDistanceAndDate = ApiNetwork.oceanEnergyService.getMhWindChartByDistanceAndDate(
        latitude,
        longitude,
        level,
        windType
    )
    val await = ApiNetwork.await(mhWindChartByDistanceAndDate)
    // This Result is only ever a success; failures surface as exceptions for a wrapper such as
    // fire to catch.
    return Result.success(await.data())
}
