/*
 * Requests the surge form rows for one project from Repository and reports the result through the
 * optional callbacks of HttpRequestCallback. The response code is mapped as follows: 200 goes to
 * success or empty depending on whether data is null, 500 goes to serviceCallback with the
 * message, and 10001 goes to accountCallback. Other codes are thrown and end in failureCallback.
 * Cancellation is rethrown, and finishCallback runs last whatever happened, including when a
 * callback itself throws.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.SurgeFormBean
import com.lannenex.hydrometeorological.logic.model.FormBean
import kotlin.coroutines.cancellation.CancellationException

suspend fun WindSpeedDirectionViewModelRequestSurgeForm(
    projectId: String,
    requestCallback: HttpRequestCallback<List<FormBean<SurgeFormBean>>>
) {
    try {
        // An exception thrown here, such as NotLoggedException, skips the code branches and goes
        // straight to the catch.
        val surgeFormBeanData = Repository.getSurgeForm(projectId)
        val data = surgeFormBeanData.data
        when (surgeFormBeanData.code) {
            // A null payload on 200 counts as empty, and a non-null empty list is still a success.
            200 -> if (data != null) {
                if (requestCallback.successCallback != null) {
                    requestCallback.successCallback?.invoke(data)
                }
            } else if (requestCallback.emptyCallback != null) {
                requestCallback.emptyCallback?.invoke()
            }

            500 -> if (requestCallback.serviceCallback != null) {
                requestCallback.serviceCallback?.invoke(surgeFormBeanData.message)
            }
            10001 -> if (requestCallback.accountCallback != null) {
                requestCallback.accountCallback?.invoke()
            }

            else -> if (surgeFormBeanData.code == 500 && requestCallback.serviceCallback != null) {
                requestCallback.serviceCallback?.invoke(surgeFormBeanData.message)
            } else {
                // For example, a code of 404 throws here, so failureCallback receives an exception
                // whose message ends in ":404".
                throw Exception("服务器维护中:" + surgeFormBeanData.code)
            }
        }
    } catch (e: Exception) {
        // Without this rethrow, a cancelled coroutine would be reported to failureCallback as an
        // ordinary error.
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
        // This runs after every outcome, including rethrown cancellation.
        if (requestCallback.finishCallback != null) {
            requestCallback.finishCallback?.invoke()
        }
    }
}
