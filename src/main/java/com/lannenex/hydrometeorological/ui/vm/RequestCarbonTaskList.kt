/*
 * Requests the task list for the given TaskListReqBean through Repository and passes the result to
 * requestCallback, choosing the callback from the response code.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.TaskListBean
import com.lannenex.hydrometeorological.logic.model.TaskListReqBean

suspend fun requestCarbonTaskList(
    requestCallback: HttpRequestCallback<TaskListBean>,
    bean: TaskListReqBean
) {
    try {
        val carbonTaskListBaseBean = Repository.getCarbonTaskList(bean)
        val model = carbonTaskListBaseBean.data
        // Code 500 hands the server's message to serviceCallback; an unknown code becomes an
        // exception carrying that code, so the caller sees it through failureCallback.
        when (carbonTaskListBaseBean.code) {
            200 -> {
                // Null data under 200 goes to emptyCallback, so successCallback only receives a
                // non-null TaskListBean.
                if (model != null) {
                    requestCallback.successCallback?.invoke(model)
                } else {
                    requestCallback.emptyCallback?.invoke()
                }
            }
            500 -> requestCallback.serviceCallback?.invoke(carbonTaskListBaseBean.message)
            10001 -> requestCallback.accountCallback?.invoke()
            else -> throw Exception("服务器维护中:${carbonTaskListBaseBean.code}")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        if (e is NotLoggedException) {
            requestCallback.accountCallback?.invoke()
        } else {
            requestCallback.failureCallback?.invoke(e)
        }
    } finally {
        // finishCallback comes last on every path, after whichever outcome callback ran.
        requestCallback.finishCallback?.invoke()
    }
}
