/*
 * Adds the stored bearer token as an Authorization header to each request, then logs the request's
 * headers with that header left out. A null or empty token leaves the request unchanged and only
 * logs the token.
 */
package com.lannenex.hydrometeorological.logic.network.interceptor

import android.text.TextUtils
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.utils.log.KLog
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Headers拦截器
 */
class HttpHeadersInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val token = SPData.getBearerToken()
        token?.let {
            if (!TextUtils.isEmpty(it)) {
                // 添加请求头Authorization
                builder.addHeader("Authorization", it)
            } else {
                KLog.d("Headers拦截器 token:${it}")
            }
        } ?: KLog.d("Headers拦截器 token:${token}")

        val newRequest: Request = builder.build()
        // 打印一下header日志信息(不含Authorization)
        val headersString: String = newRequest.headers.newBuilder().removeAll("Authorization").build().toString()
        KLog.d("HTTP_headersString:\n$headersString")

        return chain.proceed(newRequest)
    }
}
