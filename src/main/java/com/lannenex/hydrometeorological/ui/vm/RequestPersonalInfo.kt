/*
 * Fetches personal info from Repository and passes the outcome to the callbacks of the given
 * HttpRequestCallback; each callback runs only if it is set.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.PersonalInfoBean

suspend fun requestPersonalInfo(requestCallback: HttpRequestCallback<PersonalInfoBean>) {
    try {
        val result = Repository.getCarbonCreditsPersonalInfo()
        val data = result.data
        // Code 200 with null data counts as empty. Unknown codes throw, so the catch below reports
        // them through failureCallback.
        when (result.code) {
            200 -> if (data != null) {
                requestCallback.successCallback?.invoke(data)
            } else {
                requestCallback.emptyCallback?.invoke()
            }

            500 -> requestCallback.serviceCallback?.invoke(result.message)

            10001 -> requestCallback.accountCallback?.invoke()
            else -> throw Exception("服务器维护中:${result.code}")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Being logged out reaches accountCallback, the same as code 10001.
        if (e is NotLoggedException) {
            requestCallback.accountCallback?.invoke()
        } else {
            requestCallback.failureCallback?.invoke(e)
        }
    } finally {
        // Runs after every outcome, including thrown errors.
        requestCallback.finishCallback?.invoke()
    }
}
