/*
 * Loads the line chart series of current variables for one project from Repository and turns the
 * response into callbacks on HttpRequestCallback. The response code selects the outcome, with 200
 * split on whether data is null. Codes 500 and 10001 go to their own callbacks, and unknown codes
 * are raised as exceptions. Those exceptions share the catch with repository errors, where
 * NotLoggedException is sent to accountCallback and everything else to failureCallback.
 * finishCallback runs in finally, so it fires once the request ends whatever the outcome.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.CurrentLineChartBean
import kotlin.coroutines.cancellation.CancellationException

suspend fun WindSpeedDirectionViewModelRequestCurrentLineChart(
    projectId: String,
    requestCallback: HttpRequestCallback<List<CurrentLineChartBean>>
) {
    try {
        val beanData = Repository.getCurrentLineChart(projectId)
        val data = beanData.data
        when (beanData.code) {
            // Only a null payload counts as empty, so an empty list still reaches successCallback.
            200 -> if (data != null) {
                if (requestCallback.successCallback != null) {
                    requestCallback.successCallback?.invoke(data)
                }
            } else if (requestCallback.emptyCallback != null) requestCallback.emptyCallback?.invoke()
            500 -> if (requestCallback.serviceCallback != null) {
                requestCallback.serviceCallback?.invoke(beanData.message)
            }
            // A 10001 code reaches the same accountCallback as a NotLoggedException from the
            // repository, so the caller cannot tell the two login failures apart.
            10001 -> if (requestCallback.accountCallback != null) {
                requestCallback.accountCallback?.invoke()
            }
            else -> if (beanData.code == 500 && requestCallback.serviceCallback != null) {
                requestCallback.serviceCallback?.invoke(beanData.message)
            } else {
                // Unknown codes become an exception so they follow the failureCallback path, and
                // the message ends with the code, for example ":302".
                throw Exception("服务器维护中:" + beanData.code)
            }
        }
    } catch (e: Exception) {
        // Cancellation propagates; other exceptions from the repository and from any callback invoked above both land here.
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
        // This still fires when cancellation is rethrown, because finally runs before the
        // exception leaves the function.
        if (requestCallback.finishCallback != null) {
            requestCallback.finishCallback?.invoke()
        }
    }
}
