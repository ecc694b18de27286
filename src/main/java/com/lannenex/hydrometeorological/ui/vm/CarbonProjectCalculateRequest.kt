/*
 * Asks Repository to calculate one project by id and delivers the CarbonProjectSaveBean through
 * successCallback, or another callback when the code or the data calls for it. The finally block
 * invokes finishCallback after any result.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.CarbonProjectSaveBean

internal suspend fun carbonProjectCalculateRequest(
    requestCallback: HttpRequestCallback<CarbonProjectSaveBean>,
    id: Long
) {
    try {
        val result = Repository.postCarbonEnterpriseProjectCalculate(id)
        val data = result.data
        when (result.code) {
            200 -> {
                // A 200 reply with no data counts as empty, not as success, so successCallback
                // only ever receives a non-null bean.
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
                // Unknown codes become exceptions, which the catch below sends to failureCallback.
                throw Exception("服务器维护中:" + result.code)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        if (e is NotLoggedException)
            requestCallback.accountCallback?.invoke()
        else
            requestCallback.failureCallback?.invoke(e)
    } finally {
        requestCallback.finishCallback?.invoke()
    }
}
