/*
 * Fetches the current form rows for one project through Repository and reports the result through
 * the optional callbacks of HttpRequestCallback. The response code chooses the branch. A 200 goes
 * to success or empty. A 500 passes the server message to serviceCallback. A 10001 goes to
 * accountCallback. Any other code is thrown and reported as a failure. finishCallback runs last on
 * every path, and any callback left null is skipped silently.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.CurrentFormBean
import com.lannenex.hydrometeorological.logic.model.FormBean
import kotlin.coroutines.cancellation.CancellationException

suspend fun WindSpeedDirectionViewModelRequestCurrentForm(
    projectId: String,
    requestCallback: HttpRequestCallback<List<FormBean<CurrentFormBean>>>
) {
    try {
        val beanData = Repository.getCurrentForm(projectId)
        val data = beanData.data
        when (beanData.code) {
            // A 200 whose data is null goes to emptyCallback, while a non-null but empty list
            // still goes to successCallback.
            200 -> if (data != null) {
                if (requestCallback.successCallback != null) {
                    requestCallback.successCallback?.invoke(data)
                }
            } else if (requestCallback.emptyCallback != null) {
                requestCallback.emptyCallback?.invoke()
            }

            500 -> if (requestCallback.serviceCallback != null) {
                requestCallback.serviceCallback?.invoke(beanData.message)
            }
            10001 -> if (requestCallback.accountCallback != null) {
                requestCallback.accountCallback?.invoke()
            }

            else -> if (beanData.code == 500 && requestCallback.serviceCallback != null) {
                requestCallback.serviceCallback?.invoke(beanData.message)
            } else {
                // For example, a code of 404 throws here, and the catch below passes this
                // exception to failureCallback before finally runs finishCallback.
                throw Exception("服务器维护中:" + beanData.code)
            }
        }
    } catch (e: Exception) {
        // Rethrowing keeps coroutine cancellation from being reported as a failure, and the
        // finally block still runs.
        if (e is CancellationException) throw e
        e.printStackTrace()
        if (e is NotLoggedException) {
            if (requestCallback.accountCallback != null) {
                requestCallback.accountCallback?.invoke()
            }
        } else {
            if (requestCallback.failureCallback != null) {
                requestCallback.failureCallback?.invoke(e)
            }
        }
    } finally {
        // This is reached after success, empty, service, account and failure outcomes, and also
        // after an exception thrown by one of those callbacks.
        if (requestCallback.finishCallback != null) {
            requestCallback.finishCallback?.invoke()
        }
    }
}
