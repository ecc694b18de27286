/*
 * Saves an entry through the sea-weather service using the bean's id, project name and remark, and
 * returns only the response's data string.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.model.AddressAddRequestBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

/**
 * 请求收藏
 **/
suspend fun requestCollect(
    bean: AddressAddRequestBean
): Result<String> {
    val call = ApiNetwork.weatherOfSeaService.requestCollect(bean.id, bean.projectName, bean.remark)
    return Result.success(ApiNetwork.await(call).data())
}
