/*
 * Fetches the typhoon years from Repository and passes the result to the callback's nullable
 * handler that matches the response code or exception. The finally block invokes finishCallback at
 * the end.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository

suspend inline fun requestFindTyphoonYearsInlined(requestCallback: HttpRequestCallback<MutableList<String>>) {
    try {
        val filledBean = Repository.getFindTyphoonYears()
        val data = filledBean.data
        when (filledBean.code) {
            200 -> {
                // A 200 response with null data counts as empty, not as failure.
                if (data != null) {
                    //successCallback
                    requestCallback.successCallback?.invoke(data)
                } else {
                    //emptyCallback
                    requestCallback.emptyCallback?.invoke()
                }
            }
            500 -> {
                //serviceCallback
                requestCallback.serviceCallback?.invoke(filledBean.message)
            }
            10001 -> {
                //账号异常
                requestCallback.accountCallback?.invoke()
            }
            else -> {
                // Any unlisted code is thrown inside the try, so the catch below reports it to
                // failureCallback with the code in the message, e.g. code 404.
                throw Exception("服务器维护中:${filledBean.code}")
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // NotLoggedException goes to accountCallback, the same handler as code 10001. Every other
        // exception goes to failureCallback, including one thrown by a handler above.
        when (e) {
            is NotLoggedException -> {
                //未登录
                requestCallback.accountCallback?.invoke()
            }
            else -> {
                requestCallback.failureCallback?.invoke(e)
            }
        }
    } finally {
        //finishCallback
        requestCallback.finishCallback?.invoke()
    }
}
