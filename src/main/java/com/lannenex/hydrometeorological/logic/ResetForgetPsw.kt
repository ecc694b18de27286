/*
 * Serializes a forgot-password reset request to JSON, sends it through ApiNetwork and wraps the
 * reply data in a Result.
 */
package com.lannenex.hydrometeorological.logic

import com.google.gson.Gson
import com.lannenex.hydrometeorological.logic.model.ForgetPswRequestBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

/**
 * 忘记密码重置
 * @param body ForgetPswRequestBean
 * @return Result<String>
 */
suspend fun resetForgetPsw(body: ForgetPswRequestBean): Result<String> {
    val json = Gson().toJson(body)
    val bean = ApiNetwork.resetForgetPsw(json)
    // Thrown errors propagate to the caller rather than becoming Result.failure.
    return Result.success(bean.data())
}
