/*
 * Fetches wind-rose data from Repository with the given query params and turns the response code
 * into a call on the matching HttpRequestCallback hook, so the caller only sets the hooks it
 * needs. Response codes, thrown errors and NotLoggedException each end in exactly one hook, and
 * finishCallback fires last.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.WindSpeedAndDirectionForRoseBean

/**
 * 获取风向风玫瑰图
 * @param requestCallback HttpRequestCallback 请求回调
 * @param params Map<String, Any>
 */
private suspend fun requestWindSpeedAndDirectionForRose(
    requestCallback: HttpRequestCallback<List<WindSpeedAndDirectionForRoseBean>>,
    params: Map<String, String>
) {
    try {
        val result = Repository.getWindSpeedAndDirectionForRose(params)
        val data = result.data
        when (result.code) {
            // A 200 with null data counts as empty rather than success, so successCallback never
            // gets a null list.
            200 -> if (data != null) {
                requestCallback.successCallback?.invoke(data)
            } else {
                requestCallback.emptyCallback?.invoke()
            }

            500 -> {
                requestCallback.serviceCallback?.invoke(result.message)
            }

            10001 -> {
                requestCallback.accountCallback?.invoke()
            }

            else -> {
                if (result.code == 500 && requestCallback.serviceCallback != null) {
                    requestCallback.serviceCallback?.invoke(result.message)
                    return
                }
                // Any other code, for example 404, is thrown here so the catch below routes it to
                // failureCallback.
                throw Exception("服务器维护中:${result.code}")
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Errors thrown by Repository or by a hook itself land here as well; NotLoggedException
        // goes to accountCallback, the same hook as code 10001.
        when (e) {
            is NotLoggedException -> {
                requestCallback.accountCallback?.invoke()
            }

            else -> {
                requestCallback.failureCallback?.invoke(e)
            }
        }
    } finally {
        // Runs after every path, including the return and a failure, so a loading state can be
        // cleared here.
        requestCallback.finishCallback?.invoke()
    }
}
