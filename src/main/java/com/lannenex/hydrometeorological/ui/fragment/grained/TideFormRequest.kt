/*
 * Loads the tide table for one project as a list of FormBean<TideFormBean> through Repository and
 * maps the response code onto HttpRequestCallback. Code 200 goes to success or empty depending on
 * whether data is null, 500 goes to serviceCallback with the message, and 10001 goes to
 * accountCallback.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.TideFormBean
import com.lannenex.hydrometeorological.logic.model.FormBean

suspend fun tideFormRequest(
    projectId: String,
    requestCallback: HttpRequestCallback<List<FormBean<TideFormBean>>>
) {
    try {
        val response = Repository.getTideForm(projectId)
        val data = response.data
        // Any code other than 200, 500 or 10001, such as 404, falls to else and throws, so the
        // catch below reports it through failureCallback.
        when (response.code) {
            200 -> {
                if (data != null) requestCallback.successCallback?.invoke(data) else requestCallback.emptyCallback?.invoke()
            }
            500 -> requestCallback.serviceCallback?.invoke(response.message)
            10001 -> requestCallback.accountCallback?.invoke()
            500 -> requestCallback.serviceCallback?.let {
                it.invoke(response.message)
            } ?: throw Exception("服务器维护中:${response.code}")
            else -> throw Exception("服务器维护中:${response.code}")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        when (e) {
            is NotLoggedException -> requestCallback.accountCallback?.invoke()
            else -> requestCallback.failureCallback?.invoke(e)
        }
    } finally {
        // Runs after the success, empty, service, account and failure paths alike, so callers can
        // clear loading state here.
        requestCallback.finishCallback?.invoke()
    }
}
