/*
 * Serializes a nickname change request with Gson, sends it through ApiNetwork and returns the
 * reply data, typed Int?, as a Result.
 */
package com.lannenex.hydrometeorological.logic

import com.google.gson.Gson
import com.lannenex.hydrometeorological.logic.model.NickOrIconRequestBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

/**
 * 修改用户昵称
 * @param body body
 * @return 修改结果
 */
suspend fun updateNick(body: NickOrIconRequestBean): Result<Int?> {
    val json = Gson().toJson(body)
    val bean = ApiNetwork.updateNick(json)
    // Failures surface as thrown exceptions, not Result.failure.
    return Result.success(bean.data())
}
