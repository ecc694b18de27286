/*
 * Fetches forecast data for a point and date through Repository and routes the outcome to one
 * callback of an HttpRequestCallback. Code 200 with data goes to success, 200 without data goes to
 * empty, 500 goes to the service callback with the server message, and 10001 goes to the account
 * callback. Any other code is thrown and ends in the failure callback, while a NotLoggedException
 * reaches the account callback instead. The finish callback runs last whatever happened before it.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.ForecastByPointAndDateBean

suspend fun GrainedLineChart2Fragment.GrainedLineChart2ViewModel.getForecastByPointAndDate(requestCallback: HttpRequestCallback<List<ForecastByPointAndDateBean>>, map: Map<String, String>){
    try {
        val result = Repository.getForecastByPointAndDate(map)
        when(result.code){
            200 -> {
                // 请求成功
                val data = result.data
                if (data != null) {
                    // Every callback is optional, and an unset one is skipped silently by ?.let in
                    // each branch.
                    requestCallback.successCallback?.let { block -> block(data) }
                } else {
                    requestCallback.emptyCallback?.let { it() }
                }
            }
            500 -> {
                requestCallback.serviceCallback?.let { it(result.message) }
            }
            10001 -> {
                requestCallback.accountCallback?.let { it() }
            }
            else -> {
                if (result.code == 500 && requestCallback.serviceCallback != null) {
                    requestCallback.serviceCallback?.let { it(result.message) }
                } else {
                    // The catch below takes this exception, so a code such as 404 reaches
                    // failureCallback with a message ending in ":404".
                    throw Exception("服务器维护中:${result.code}")
                }
            }
        }
    } catch (e: Exception){
        e.printStackTrace()
        // Any exception raised by the request or by a callback run inside the try lands here, with
        // its stack trace printed first.
        if(e is NotLoggedException){
            requestCallback.accountCallback?.let { it() }
        } else {
            requestCallback.failureCallback?.let { it(e) }
        }
    } finally {
        // 请求结束回调
        requestCallback.finishCallback?.let { it() }
    }
}
