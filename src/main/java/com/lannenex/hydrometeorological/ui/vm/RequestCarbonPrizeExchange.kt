/*
 * Asks Repository to exchange the prize with the given id and reports the result through the
 * optional callbacks of requestCallback, ignoring null ones. The response code picks success with
 * non-null String data, empty, the service message or account. Exceptions go to account for a
 * NotLoggedException and to failure otherwise.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository

internal suspend fun requestCarbonPrizeExchange(requestCallback: HttpRequestCallback<String>, id: Int) {
    try {
        val result = Repository.getCarbonPrizeExchange(id)
        with(result) {
            val dataBean = this.data
            // An unlisted code such as 403 is thrown and caught below, ending in failureCallback.
            when (this.code) {
                200 -> {
                    if (dataBean != null) {
                        requestCallback.successCallback?.invoke(dataBean)
                    } else {
                        requestCallback.emptyCallback?.invoke()
                    }
                }
                500 -> {
                    requestCallback.serviceCallback?.invoke(this.message)
                }
                10001 -> {
                    requestCallback.accountCallback?.invoke()
                }
                else -> throw Exception("服务器维护中:${this.code}")

            }
        }
    } catch (err: Exception) {
        err.printStackTrace()
        if (err is NotLoggedException) {
            requestCallback.accountCallback?.invoke()
        } else {
            requestCallback.failureCallback?.invoke(err)
        }
    } finally {
        // Invoked once after every path, including thrown errors.
        requestCallback.finishCallback?.invoke()
    }
}
