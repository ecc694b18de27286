/*
 * Posts a project detail body to Repository's save call and maps the response code onto the
 * optional callbacks of a String-typed HttpRequestCallback, skipping any that are unset and
 * finishing with finishCallback.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.NeutralProjectDetailBean

private suspend fun requestCarbonEnterpriseProjectSaveBeanLiveData(
    requestCallback: HttpRequestCallback<String>,
    body: NeutralProjectDetailBean
) {
    try {
        val demoBean = Repository.postCarbonEnterpriseProjectSave(body)
        when (demoBean.code) {
            200 -> {
                val data = demoBean.data
                if (data != null) {
                    // An exception thrown inside successCallback is caught below and then also
                    // reaches failureCallback.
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
                // Unlisted codes such as 302 throw here and land in the catch, which passes the
                // exception to failureCallback.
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
        // Runs from finally, after whichever branch handled the result.
        requestCallback.finishCallback?.invoke()
    }
}
