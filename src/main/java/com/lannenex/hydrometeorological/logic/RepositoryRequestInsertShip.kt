/*
 * Submits a construction ship record by turning the request bean into JSON with Gson, and returns
 * the response's data string.
 */
package com.lannenex.hydrometeorological.logic

import com.google.gson.Gson
import com.lannenex.hydrometeorological.logic.model.ShipInsertRequestBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork

/**
 * 施工船舶
 **/
suspend fun requestInsertShip(body: ShipInsertRequestBean): Result<String> {
    val json = Gson().toJson(body)
    return Result.success(ApiNetwork.requestInsertShip(json).data())
}
