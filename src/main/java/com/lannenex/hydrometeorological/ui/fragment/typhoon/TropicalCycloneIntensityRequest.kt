/*
 * Fetches tropical cyclone intensity statistics for a point, radius and time range from
 * Repository. It then routes the result to one callback handler, chosen by the response code or by
 * the exception type. finishCallback runs last on both paths.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.TropicalCycloneIntensityBean

/**
 * 热带气旋强度请求
 */
suspend fun requestTropicalCycloneIntensity(requestCallback: HttpRequestCallback<TropicalCycloneIntensityBean>, latitude: Double, longitude: Double, radius: String, startTime: String, endTime: String) {
    try {
        val bean = Repository.getTropicalCycloneIntensity(latitude, longitude, radius, startTime, endTime)
        val data = bean.data
        when (bean.code) {
            // A 200 response with null data counts as an empty result, not as a failure.
            200 -> if (null != data) requestCallback.successCallback?.invoke(data)
            else requestCallback.emptyCallback?.invoke()

            // If serviceCallback is null, a 500 response is reported by nothing except
            // finishCallback.
            500 -> requestCallback.serviceCallback?.invoke(bean.message)

            10001 -> requestCallback.accountCallback?.invoke()

            else -> if (bean.code == 500 && null != requestCallback.serviceCallback) requestCallback.serviceCallback?.invoke(bean.message) else throw Exception("服务器维护中:" + bean.code)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Exceptions from Repository and from unknown codes end here. NotLoggedException goes to
        // accountCallback, the same as code 10001. Every other exception goes to failureCallback.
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
