/*
 * Fetches the dictionary entries for one fixed type from the mine service and returns only their
 * data list.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.model.DictBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

/**
 * 请求字典
 **/


suspend fun requestDictType(): Result<List<DictBean>> {
    val call = ApiNetwork.mineService.requestDictType("sys_user_module")
    return Result.success(ApiNetwork.await(call).data())
}
