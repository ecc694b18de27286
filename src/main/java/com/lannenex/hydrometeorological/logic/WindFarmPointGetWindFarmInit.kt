/*
 * Fetches the base wind farm list, grouped as lists of WindFarmInitBean, and wraps it in a
 * successful Result.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.model.WindFarmInitBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

/**
 * 获取基础风场信息列表
 * @return List<List<WindFarmInitBean>> -> 返回的基本风场信息列表。
 */
suspend fun windFarmPointGetWindFarmInit(): Result<List<List<WindFarmInitBean>>> {
    // Calls weatherOfSeaService through ApiNetwork.await instead of a direct ApiNetwork method.
    val bean =
        ApiNetwork.await(ApiNetwork.weatherOfSeaService.windFarmPointGetWindFarmInit())
    return Result.success(bean.data())
}
