/*
 * Converts a password reset body to JSON, posts it through ApiNetwork and wraps the reply data.
 */
package com.lannenex.hydrometeorological.logic

import com.google.gson.Gson
import com.lannenex.hydrometeorological.logic.model.ResetPwdBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

/**
 * 重置密码
 * @param body 重置密码body
 * @return 请求结果
 */
suspend fun resetPwd(body: ResetPwdBean): Result<Any?> {
    val json = Gson().toJson(body)
    val bean = ApiNetwork.resetPwd(json)
    // The result is always success; exceptions from the call propagate uncaught.
    return Result.success(bean.data())
}
