/*
 * Fetches an ArrayList of ProvinceInfo from Repository and uses the same code mapping: 200 with
 * data goes to success, 200 without data to empty, 500 to the service callback with the message,
 * and 10001 to account.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.ProvinceInfo

private suspend fun requestCarbonProjectAreaLiveData(requestCallback: HttpRequestCallback<ArrayList<ProvinceInfo>>) {
    try {
        val demoBean =
            Repository.getCarbonEnterpriseArea()
        when (demoBean.code) {
            200 -> {
                val data =
                    demoBean.data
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
                throw Exception("服务器维护中:" + demoBean.code)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // A thrown NotLoggedException is treated like code 10001, and any other exception,
        // including the one raised for unknown codes, goes to failureCallback.
        if (e is NotLoggedException) {
            requestCallback.accountCallback?.invoke()
        } else {
            requestCallback.failureCallback?.invoke(e)
        }
    } finally {
        // Placed in finally, so it fires on every path out of the try.
        requestCallback.finishCallback?.invoke()
    }
}
