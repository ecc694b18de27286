/*
 * Fetches a project page list from Repository with the given string map. By result code, it passes
 * requestCallback the NeutralProjectListBean, an empty signal, a server message or an account
 * signal.
 */
package com.lannenex.hydrometeorological.ui.vm

import android.util.ArrayMap

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.NeutralProjectListBean

/**
 * 获取项目分页列表
 */
internal suspend fun carbonProjectPageListRequest(
    requestCallback: HttpRequestCallback<NeutralProjectListBean>,
    map: ArrayMap<String, String>
) {
    try {
        val result = Repository.getCarbonProjectPageList(map)
        val data = result.data
        // Only 200, 500 and 10001 are handled here; for example, code 403 falls to else and is
        // thrown.
        when (result.code) {
            200 -> {
                if (data == null) requestCallback.emptyCallback?.invoke()
                else requestCallback.successCallback?.invoke(data)
            }
            500 -> {
                requestCallback.serviceCallback?.invoke(result.message)
            }
            10001 -> {
                requestCallback.accountCallback?.invoke()
            }
            else -> {
                throw Exception("服务器维护中:" + result.code)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // NotLoggedException is treated like code 10001. Every other exception, including the one
        // thrown above, reaches failureCallback.
        if (e is NotLoggedException)
            requestCallback.accountCallback?.invoke()
        else
            requestCallback.failureCallback?.invoke(e)
    } finally {
        requestCallback.finishCallback?.invoke()
    }
}
