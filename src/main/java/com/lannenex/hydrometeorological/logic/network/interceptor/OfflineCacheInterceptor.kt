package com.lannenex.hydrometeorological.logic.network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import com.lannenex.hydrometeorological.DApplication
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Application interceptor: without a network, the request is answered from the HTTP cache only
 * (up to 7 days old); OkHttp answers 504 when nothing is stored.
 */
class OfflineCacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!isConnected()) {
            request = request.newBuilder()
                .cacheControl(CacheControl.Builder().onlyIfCached().maxStale(7, TimeUnit.DAYS).build())
                .build()
        }
        return chain.proceed(request)
    }

    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean {
        val cm = DApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }
}
