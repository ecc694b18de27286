/*
 * Requests yearly frequency statistics as a list, handled the same way as the intensity request.
 * Code 200 passes non-null data to successCallback, and 500 and 10001 go to their own handlers.
 * Other codes are thrown and reach failureCallback, and finishCallback always closes the call.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.AnalysisChartFrequencyBean

/**
 * 年频率请求
 */
suspend fun requestYearFrequency(requestCallback: HttpRequestCallback<List<AnalysisChartFrequencyBean>>, latitude: Double, longitude: Double, radius: String, startTime: String, endTime: String) {
    try {
        val bean = Repository.getYearFrequency(latitude, longitude, radius, startTime, endTime)
        val data = bean.data
        when (bean.code) {
            // Only a null list counts as empty; an empty but non-null list still goes to
            // successCallback.
            200 -> if (null != data) requestCallback.successCallback?.invoke(data)
            else requestCallback.emptyCallback?.invoke()

            500 -> requestCallback.serviceCallback?.invoke(bean.message)

            10001 -> requestCallback.accountCallback?.invoke()

            else -> if (bean.code == 500 && null != requestCallback.serviceCallback) requestCallback.serviceCallback?.invoke(bean.message) else throw Exception("服务器维护中:" + bean.code)
        }
    } catch (e: Exception) {
        // The stack trace is printed before routing, so failures are logged even when
        // failureCallback is null.
        e.printStackTrace()
        if (e is NotLoggedException)
        //未登录异常
            requestCallback.accountCallback?.invoke()
        else
            requestCallback.failureCallback?.invoke(e)
    } finally {
        //处理完成
        requestCallback.finishCallback?.invoke()
    }
}
