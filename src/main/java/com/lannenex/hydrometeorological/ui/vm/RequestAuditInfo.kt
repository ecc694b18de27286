/*
 * Fetches the carbon-credits audit info from Repository and hands the outcome to the matching
 * optional callback of requestCallback, skipping any that are null. The response code chooses
 * between success, empty, service and account. Exceptions go to account or failure, and finish
 * runs last on every path.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.AuditInfoBean

internal suspend fun requestAuditInfo(requestCallback: HttpRequestCallback<AuditInfoBean>) {
    try {
        val result = Repository.getCarbonCreditsAuditInfo()
        with(result) {
            val dataBean = this.data
            // Any other code is thrown here and caught below, so it reaches failureCallback; for
            // example, code 404 becomes a failure.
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
        requestCallback.finishCallback?.invoke()
    }
}
