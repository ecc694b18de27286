/*
 * Asks Repository for the carbon project types and passes the reply to the HttpRequestCallback
 * handler that matches its code; thrown errors go to the account or failure handler, and the
 * finish handler runs last in every case.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.ProjectTypeBean

/**
 * DESC   : 碳汇-获取碳汇类项目类型
 *
 */
suspend fun requestCarbonProjectTypeList(requestCallback: HttpRequestCallback<List<ProjectTypeBean>>) {
    try {
        val bean = Repository.getCarbonTypeList()
        val dataList = bean.data
        when (bean.code) {
            200 -> {
                // A 200 reply with null data goes to the empty handler rather than to success.
                if (dataList != null) {
                    requestCallback.successCallback?.invoke(dataList)
                } else {
                    requestCallback.emptyCallback?.invoke()
                }
            }
            500 -> {
                requestCallback.serviceCallback?.invoke(bean.message)
            }
            10001 -> {
                requestCallback.accountCallback?.invoke()
            }
            else -> {
                // Any other code, e.g. 404, is thrown here so that the catch below hands it to the
                // failure handler.
                throw Exception("服务器维护中:" + bean.code)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // A NotLoggedException is handled the same way as code 10001.
        when (e) {
            is NotLoggedException -> {
                requestCallback.accountCallback?.invoke()
            }
            else -> {
                requestCallback.failureCallback?.invoke(e)
            }
        }
    } finally {
        requestCallback.finishCallback?.invoke()
    }
}
