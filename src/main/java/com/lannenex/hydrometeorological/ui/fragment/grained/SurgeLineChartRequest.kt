/*
 * Fetches the surge line-chart list for one project through Repository and reports the outcome
 * through the callbacks on HttpRequestCallback. Code 200 with data goes to successCallback and 200
 * without data goes to emptyCallback. Code 500 goes to serviceCallback with the server message,
 * and 10001 goes to accountCallback. Any other code is thrown and reaches failureCallback through
 * the catch block. finishCallback runs last on every path.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.SurgeLineChartBean

suspend fun surgeLineChartRequest(
    projectId: String,
    requestCallback: HttpRequestCallback<List<SurgeLineChartBean>>
) {
    try {
        val response = Repository.getSurgeLineChart(projectId)
        val data = response.data
        when (response.code) {
            200 -> if (data != null) requestCallback.successCallback?.invoke(data) else requestCallback.emptyCallback?.invoke()
            500 -> requestCallback.serviceCallback?.invoke(response.message)
            10001 -> requestCallback.accountCallback?.invoke()
            500 -> {
                requestCallback.serviceCallback?.let {
                    it.invoke(response.message)
                } ?: throw java.lang.Exception("服务器维护中:${response.code}")

            }
            else -> throw java.lang.Exception("服务器维护中:${response.code}")
        }
    } catch (e: java.lang.Exception) {
        // Rethrowing cancellation keeps a cancelled coroutine cancelled instead of reporting it as
        // a failure, while the finally block still calls finishCallback.
        if (e is java.util.concurrent.CancellationException) throw e
        e.printStackTrace()
        // A NotLoggedException goes to accountCallback; cancellation propagates; anything else,
        // including unknown codes thrown above, reaches failureCallback.
        when (e) {
            is NotLoggedException -> requestCallback.accountCallback?.invoke()
            else -> requestCallback.failureCallback?.invoke(e)
        }
    } finally {
        requestCallback.finishCallback?.invoke()
    }
}
