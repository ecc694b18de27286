/*
 * Loads one task's detail by its id string and reports the outcome through requestCallback with
 * the same code routing as requestCarbonTaskAudit: success, empty, service message, account or
 * failure.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.TaskDetailBean

suspend fun requestCarbonTaskDetail(
    requestCallback: HttpRequestCallback<TaskDetailBean>,
    idStr: String,
) {
    // An Exception thrown by successCallback or any other callback inside this block is also
    // caught below and reaches failureCallback, followed by finishCallback.
    try {
        val carbonTaskDetailBaseBean = Repository.getCarbonTaskDetail(idStr)
        val model = carbonTaskDetailBaseBean.data
        when (carbonTaskDetailBaseBean.code) {
            200 -> {
                if (model != null) {
                    requestCallback.successCallback?.invoke(model)
                } else {
                    requestCallback.emptyCallback?.invoke()
                }
            }
            500 -> requestCallback.serviceCallback?.invoke(carbonTaskDetailBaseBean.message)
            10001 -> requestCallback.accountCallback?.invoke()
            else -> throw Exception("服务器维护中:${carbonTaskDetailBaseBean.code}")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // A NotLoggedException goes to accountCallback, like code 10001, rather than to
        // failureCallback.
        if (e is NotLoggedException) {
            requestCallback.accountCallback?.invoke()
        } else {
            requestCallback.failureCallback?.invoke(e)
        }
    } finally {
        requestCallback.finishCallback?.invoke()
    }
}
