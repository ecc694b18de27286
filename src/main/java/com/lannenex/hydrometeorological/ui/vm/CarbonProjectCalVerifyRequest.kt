/*
 * Posts a verify request for one id through Repository, then hands the reply to whichever callback
 * in requestCallback matches its code. Each callback is nullable and is skipped when unset, and
 * finishCallback runs last in all cases.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository

internal suspend fun carbonProjectCalVerifyRequest(
    requestCallback: HttpRequestCallback<String>,
    id: Long
) {
    try {
        val result = Repository.postCarbonEnterpriseVerify(id)
        val data = result.data
        when (result.code) {
            200 -> {
                if (data == null) requestCallback.emptyCallback?.invoke()
                else requestCallback.successCallback?.invoke(data)
            }
            500 -> {
                requestCallback.serviceCallback?.invoke(result.message)
            }
            10001 -> {
                requestCallback.accountCallback?.invoke()
            }
            else -> {
                // Any other code, say 404, is thrown here so that the catch reports it through
                // failureCallback.
                throw Exception("服务器维护中:" + result.code)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // A NotLoggedException goes to accountCallback, the same as code 10001, rather than to
        // failureCallback.
        if (e is NotLoggedException)
            requestCallback.accountCallback?.invoke()
        else
            requestCallback.failureCallback?.invoke(e)
    } finally {
        requestCallback.finishCallback?.invoke()
    }
}
