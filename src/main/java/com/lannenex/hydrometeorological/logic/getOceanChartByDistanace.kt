/*
 * Fetches ocean chart data for a latitude, longitude and oceanEnum from oceanEnergyService and
 * returns the response data as a successful Result.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.model.OceanCharBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

/*定点数值预报图表查询*/
suspend fun getOceanChartByDistanace(
    latitude: Double,
    longitude: Double,
    oceanEnum: Int
): Result<OceanCharBean> {
    val oceanChartByDistanace = ApiNetwork.oceanEnergyService.getOceanChartByDistanace(
        latitude,
        longitude,
        oceanEnum
    )
    val await = ApiNetwork.await(oceanChartByDistanace)
    return Result.success(await.data())
}
