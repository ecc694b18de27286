/*
 * Posts the body to weatherOfSeaService's batch delete call; anything thrown while awaiting
 * reaches the caller rather than becoming a failed Result.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.model.AddressDeleteRequestBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

/*根据ID列表批量删除*/
suspend fun deleteBatch(body: AddressDeleteRequestBean): Result<String> {
    val deleteBatch = ApiNetwork.weatherOfSeaService.deleteBatch(body)
    val await = ApiNetwork.await(deleteBatch)
    return Result.success(await.data())
}
