/*
 * Requests the tide line-chart list for one project through Repository and turns the response into
 * HttpRequestCallback calls, with finishCallback invoked last on every path.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.TideLineChartBean

suspend fun tideLineChartRequest(
    projectId: String,
    requestCallback: HttpRequestCallback<List<TideLineChartBean>>
) {
    try {
        val response = Repository.getTideLineChart(projectId)
        val data = response.data
        when (response.code) {
            // A null data field with code 200 is not an error, because it selects emptyCallback
            // instead of successCallback.
            200 -> if (data != null) requestCallback.successCallback?.invoke(data) else requestCallback.emptyCallback?.invoke()
            500 -> requestCallback.serviceCallback?.invoke(response.message)
            10001 -> requestCallback.accountCallback?.invoke()
            500 -> requestCallback.serviceCallback?.let {
                it.invoke(response.message)
            } ?: throw Exception("服务器维护中:${response.code}")
            else -> throw Exception("服务器维护中:${response.code}")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // A NotLoggedException raised in the try block is reported through accountCallback, the
        // same as code 10001, and every other exception goes to failureCallback.
        when (e) {
            is NotLoggedException -> requestCallback.accountCallback?.invoke()
            else -> requestCallback.failureCallback?.invoke(e)
        }
    } finally {
        requestCallback.finishCallback?.invoke()
    }
}
