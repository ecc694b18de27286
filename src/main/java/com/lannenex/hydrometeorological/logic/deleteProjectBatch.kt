/*
 * Serialises the delete request to JSON with Gson and passes that string, not the bean, to the
 * project batch delete call.
 */
package com.lannenex.hydrometeorological.logic

import com.google.gson.Gson
import com.lannenex.hydrometeorological.logic.model.AddressDeleteRequestBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

/*根据IDList删除项目*/
suspend fun deleteProjectBatch(body: AddressDeleteRequestBean): Result<String> {
    val json: String = Gson().toJson(body)
    val await = ApiNetwork.deleteProjectBatch(json)
    return Result.success(await.data())
}
