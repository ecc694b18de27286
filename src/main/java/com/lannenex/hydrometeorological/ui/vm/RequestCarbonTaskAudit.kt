/*
 * Posts an audit decision for one task through Repository, routes the reply to a callback of
 * requestCallback chosen by its response code, and then calls finishCallback in every case.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.TaskAuditReqBean

/**
 * 审核任务
 */
suspend fun requestCarbonTaskAudit(
    requestCallback: HttpRequestCallback<String>,
    id: Int,
    auditOpinion: String,
    auditStatus: String
) {
    try {
        val carbonTaskAuditBaseBean = Repository.postCarbonTaskAudit(TaskAuditReqBean(id, auditOpinion, auditStatus))
        val model = carbonTaskAuditBaseBean.data
        // A 200 with null data counts as empty, not success; any code other than 200, 500 or 10001
        // is thrown so the catch below reports it through failureCallback.
        when (carbonTaskAuditBaseBean.code) {
            200 -> {
                if (model != null) {
                    requestCallback.successCallback?.invoke(model)
                } else {
                    requestCallback.emptyCallback?.invoke()
                }
            }
            500 -> requestCallback.serviceCallback?.invoke(carbonTaskAuditBaseBean.message)
            10001 -> requestCallback.accountCallback?.invoke()
            else -> throw Exception("服务器维护中:${carbonTaskAuditBaseBean.code}")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        if (e is NotLoggedException) {
            requestCallback.accountCallback?.invoke()
        } else {
            requestCallback.failureCallback?.invoke(e)
        }
    } finally {
        // Runs after every branch, including when a callback above throws.
        requestCallback.finishCallback?.invoke()
    }
}
