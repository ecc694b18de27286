/*
 * Sends completed user info through ApiNetwork and returns the reply data as a successful Result.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.model.RequestImportUserInfo
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

/**
 * 更新完善后的用户信息
 * @param info 用户信息。参考 [RequestImportUserInfo]
 * @return 修改结果
 */
suspend fun updateImproveUserInfo(info: RequestImportUserInfo): Result<Any?> {
    // The model is passed directly, with no Gson step, unlike the neighbouring calls.
    val bean = ApiNetwork.updateImproveUserInfo(info)
    return Result.success(bean.data())
}
