/*
 * Sends a unit-switch body to mineService and awaits it; the payload is typed Any, so callers must
 * cast it.
 */
package com.lannenex.hydrometeorological.logic

import com.lannenex.hydrometeorological.logic.model.SwitchUnitRequestBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

suspend fun requestSwitchUnit(body: SwitchUnitRequestBean): Result<Any> {
    val call = ApiNetwork.mineService.requestSwitchUnit(body)
    val s = ApiNetwork.await(call)
    return Result.success(s.data())
}
