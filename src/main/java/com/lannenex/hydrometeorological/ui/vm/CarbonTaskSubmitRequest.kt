/*
 * Submits a carbon monitoring task bean through Repository and turns the reply into one outcome
 * callback on the given HttpRequestCallback, chosen by response code, followed by finishCallback.
 * Unknown codes are thrown into the same catch so they reach failureCallback.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.TaskSubmitReqBean

/**
碳汇监测任务提交
 */
internal suspend fun carbonTaskSubmitRequest(
    requestCallback: HttpRequestCallback<String>,
    bean: TaskSubmitReqBean,
) {
    try {
        val response = Repository.postCarbonTaskSubmit(bean)
        val responseBean = response.data
        when (response.code) {
            200 -> {
                // A 200 reply with null data counts as an empty result rather than a success.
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
        e.printStackTrace()
        when(e) {
            is NotLoggedException -> requestCallback.accountCallback?.invoke()
            else -> requestCallback.failureCallback?.invoke(e)
        }

    }finally {
        // Runs after every branch, including caught errors, so finishCallback fires once per call
        // whichever outcome came before it.
        requestCallback.finishCallback?.invoke()
    }
}
