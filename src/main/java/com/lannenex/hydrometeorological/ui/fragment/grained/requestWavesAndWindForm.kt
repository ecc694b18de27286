/*
 * Fetches the waves-and-wind form list for a project from Repository and turns the response code
 * into a call on the given HttpRequestCallback, with finishCallback always called last. Each
 * callback is nullable and is called through a safe call, so a caller sets only the ones it needs
 * and the rest are skipped.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.WavesAndWindFormBean
import com.lannenex.hydrometeorological.logic.model.FormBean

suspend fun requestWavesAndWindForm(projectId: String, requestCallback: HttpRequestCallback<List<FormBean<WavesAndWindFormBean>>>){
    try {
        val response = Repository.getWavesAndWindForm(projectId)
        val data = response.data
        // Status 200 with null data goes to emptyCallback, so successCallback only ever gets a
        // non-null list.
        when(response.code) {
            200 -> {
                if (data != null) {
                    requestCallback.successCallback?.invoke(data)
                }else{
                    requestCallback.emptyCallback?.invoke()
                }
            }
            10001 -> requestCallback.accountCallback?.invoke()
            500 -> requestCallback.serviceCallback?.invoke(response.message)
            else -> throw Exception("\u670d\u52a1\u5668\u7ef4\u62a4\u4e2d:" + response.code)
        }
    }catch (e: Exception){
        // A status other than 200, 10001 or 500 is thrown by the else branch above and caught
        // here, so it reaches failureCallback with the code in the exception message.
        e.printStackTrace()
        if (e is NotLoggedException) {
            requestCallback.accountCallback?.invoke()
        }else{
            requestCallback.failureCallback?.invoke(e)
        }
    }finally {
        requestCallback.finishCallback?.invoke()
    }
}
