/*
 * Loads the page of carbon prize records for the given TaskListReqBean from Repository and reports
 * the result through the nullable handlers of HttpRequestCallback. A code outside the three
 * handled ones raises an exception, which the catch sends to failureCallback. A NotLoggedException
 * goes to accountCallback instead.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.ConvertRecordPageBean
import com.lannenex.hydrometeorological.logic.model.TaskListReqBean
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.requestCarbonPrizeRecord(
    callback: HttpRequestCallback<ConvertRecordPageBean>,
    bean: TaskListReqBean
) {
    try {
        val result = Repository.getCarbonPrizeRecord(bean)
        val data = result.data
        // 200: data or empty, 500: service message, 10001: account problem
        when (result.code) {
            200 -> if (data != null) {
                callback.successCallback?.invoke(data)
            } else {
                callback.emptyCallback?.invoke()
            }
            500 -> callback.serviceCallback?.invoke(result.message)
            10001 -> callback.accountCallback?.invoke()
            else -> {
                if (result.code != 500 || callback.serviceCallback == null) {
                    // The throw carries the unrecognized code in its message, so failureCallback
                    // can see which code the server returned.
                    throw Exception("\u670d\u52a1\u5668\u7ef4\u62a4\u4e2d:${result.code}")
                }
                callback.serviceCallback?.invoke(result.message)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        if (e is NotLoggedException) {
            callback.accountCallback?.invoke()
        } else {
            callback.failureCallback?.invoke(e)
        }
    } finally {
        // This runs after every path above, including a caught exception, so it is the one place
        // for work that must happen once the request ends.
        callback.finishCallback?.invoke()
    }
}
