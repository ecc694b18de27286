/*
 * Posts a year-and-keyword typhoon search through Repository.postFindTyphoonDataByWords and maps
 * the result onto HttpRequestCallback's nullable callbacks, skipping any left unset. Code 200
 * yields success with the list, or empty when data is null; 10001 goes to account, and 500 goes to
 * service with the server message. Any other code becomes a failure.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.FindTyphoonDataByWordsRespBean

/**
 * 台风关键字查询
 */
suspend fun findTyphoonDataByWordsRequest(
    requestCallback: HttpRequestCallback<List<FindTyphoonDataByWordsRespBean>>,
    year: String,
    keywords: String
) {
    // finishCallback sits in finally, so it fires once per call on every path, after the outcome
    // callback.
    try {

        try {

            val response = Repository.postFindTyphoonDataByWords(year, keywords)
            val resultData = response.data
            when (response.code) {
                200 -> if (resultData != null) {
                    requestCallback.successCallback?.invoke(resultData)
                } else {
                    requestCallback.emptyCallback?.invoke()
                }
                10001 -> {
                    requestCallback.accountCallback?.invoke()
                }
                500 -> {
                    requestCallback.serviceCallback?.invoke(response.message)
                }
                else -> {
                    if (response.code == 500 && requestCallback.serviceCallback != null) {
                        requestCallback.serviceCallback?.invoke(response.message)
                    } else {
                        // The thrown exception is caught just below and forwarded to
                        // failureCallback, carrying the unexpected code.
                        throw Exception("服务器维护中:${response.code}")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is NotLoggedException) {
                requestCallback.accountCallback?.invoke()
            } else {
                requestCallback.failureCallback?.invoke(e)
            }
        }
    } finally {
        requestCallback.finishCallback?.invoke()
    }
}
