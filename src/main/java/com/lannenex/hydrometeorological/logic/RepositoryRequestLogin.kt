/*
 * Logs in with the request bean and returns the whole response envelope rather than unwrapping the
 * login data.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.model.HMBaseBean
import com.lannenex.hydrometeorological.logic.model.LoginData
import com.lannenex.hydrometeorological.logic.model.LoginRequestBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

/**
 * 登录
 **/
suspend fun requestLogin(body: LoginRequestBean): Result<HMBaseBean<LoginData>> {
    return Result.success(ApiNetwork.requestLogin(body))
}
