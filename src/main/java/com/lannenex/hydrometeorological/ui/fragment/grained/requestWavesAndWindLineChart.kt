/*
 * Loads the waves-and-wind line chart points for a project through Repository and reports the
 * result through an HttpRequestCallback. The response code picks the callback: 200 goes to success
 * or empty, 10001 to account and 500 to service. Exceptions go to account or failure, and
 * finishCallback runs after all of them.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.WavesAndWindLineChartBean

suspend fun requestWavesAndWindLineChart(projectId: String, requestCallback: HttpRequestCallback<List<WavesAndWindLineChartBean>>){
    try {
        val response = Repository.getWavesAndWindLineChart(projectId)
        val data = response.data
        when(response.code) {
            200 -> {
                if (data != null) {
                    requestCallback.successCallback?.invoke(data)
                }else{
                    requestCallback.emptyCallback?.invoke()
                }
            }
            // Code 10001 and a thrown NotLoggedException both end in accountCallback, so the
            // caller has one place to handle both.
            10001 -> requestCallback.accountCallback?.invoke()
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
        // This call sits in finally, so it runs whether the when branch finished normally or an
        // exception was caught.
        requestCallback.finishCallback?.invoke()
    }
}
