/*
 * Loads one carbon enterprise project by id from Repository and reports the response code through
 * the optional callbacks of an HttpRequestCallback, skipping each one that is unset and ending
 * with finishCallback.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.NeutralProjectDetailBean

private suspend fun requestCarbonEnterpriseProjectBeanLiveData(
    requestCallback: HttpRequestCallback<NeutralProjectDetailBean>,
    projectId: Int
) {
    try {
        val demoBean = Repository.getCarbonEnterpriseProject(projectId)
        // Code 10001 and a thrown NotLoggedException both lead to accountCallback.
        when (demoBean.code) {
            200 -> {
                val data = demoBean.data
                if (data != null) {
                    requestCallback.successCallback?.invoke(data)
                } else {
                    requestCallback.emptyCallback?.invoke()
                }
            }
            500 -> {
                requestCallback.serviceCallback?.invoke(demoBean.message)
            }
            10001 -> {
                requestCallback.accountCallback?.invoke()
            }
            else -> {
                // Other codes throw into the catch below, so a response with code 404 reaches
                // failureCallback with a message ending in 404.
                throw Exception("服务器维护中:" + demoBean.code)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        if (e is NotLoggedException) {
            requestCallback.accountCallback?.invoke()
        } else {
            requestCallback.failureCallback?.invoke(e)
        }
    } finally {
        // Sits in finally, so it runs after success, status callbacks and failures alike.
        requestCallback.finishCallback?.invoke()
    }
}
