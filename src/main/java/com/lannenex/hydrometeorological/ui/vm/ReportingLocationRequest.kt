/*
 * Builds a ReportingLocationBean from a task id, coordinates, status and movement figures, posts
 * it through Repository and routes the reply into the HttpRequestCallback by response code. One
 * outcome callback fires, then finishCallback. The bean is built inside the try, so any exception
 * from its construction is also reported through failureCallback.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.ReportingLocationBean

/**
定位地址上报
 */
internal suspend fun reportingLocationRequest(requestCallback: HttpRequestCallback<String>,
                                              taskId: Int, latitude: Number, longitude: Number,
                                              status: String, exerciseTime: Int, movementSpeed: Number,
                                              sportsMileage: Number) {
    try {
        // The arguments go to ReportingLocationBean by position in the order the parameters are
        // declared, so reordering either list must keep the two aligned.
        val bean = ReportingLocationBean(taskId, latitude, longitude,
            status, exerciseTime, movementSpeed, sportsMileage)
        val response = Repository.requestReportingLocation(bean)
        val responseBean = response.data
        when (response.code) {
            200 -> {
                if (responseBean != null) {
                    requestCallback.successCallback?.invoke(responseBean)
                } else {
                    requestCallback.emptyCallback?.invoke()
                }
            }
            500 -> requestCallback.serviceCallback?.invoke(response.message)
            10001 -> requestCallback.accountCallback?.invoke()
            else -> throw Exception("服务器维护中:${response.code}")
        }
    } catch (e: Exception) {
        // The stack trace is printed before dispatch, so every caught error is logged even when
        // the matching callback is null and nothing is invoked.
        e.printStackTrace()
        when(e) {
            is NotLoggedException -> requestCallback.accountCallback?.invoke()
            else -> requestCallback.failureCallback?.invoke(e)
        }
    }finally {
        requestCallback.finishCallback?.invoke()
    }
}
