/*
 * Requests a project's wind speed and direction series for a line chart from Repository and hands
 * the outcome to an HttpRequestCallback. A response of 200 with data goes to successCallback and
 * one with null data to emptyCallback. Codes 10001 and 500 go to their own callbacks, other codes
 * and exceptions go to failureCallback, and finishCallback closes every call.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.WindSpeedAndDirectionForLineChartBean

suspend fun requestWindSpeedAndDirectionForLineChart(projectId: String, requestCallback: HttpRequestCallback<List<WindSpeedAndDirectionForLineChartBean>>){
    try {
        val response = Repository.getWindSpeedAndDirectionForLineChart(projectId)
        val data = response.data
        when(response.code) {
            200 -> {
                if (data != null) {
                    // This call is inside the try, so an exception thrown by successCallback is
                    // also caught below and passed to failureCallback.
                    requestCallback.successCallback?.invoke(data)
                }else{
                    requestCallback.emptyCallback?.invoke()
                }
            }
            10001 -> requestCallback.accountCallback?.invoke()
            // The server's message is passed on unchanged, and it may be null.
            500 -> requestCallback.serviceCallback?.invoke(response.message)
            else -> throw Exception("\u670d\u52a1\u5668\u7ef4\u62a4\u4e2d:" + response.code)
        }
    }catch (e: Exception){
        e.printStackTrace()
        if (e is NotLoggedException) {
            requestCallback.accountCallback?.invoke()
        }else{
            requestCallback.failureCallback?.invoke(e)
        }
    }finally {
        requestCallback.finishCallback?.invoke()
    }
}
