/*
 * Logs out through the network layer and returns only the untyped response data.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.network.ApiNetwork

/**
 * 注销
 **/
suspend fun requestLogout(): Result<Any> {
    return Result.success(ApiNetwork.requestLogout().data())
}
