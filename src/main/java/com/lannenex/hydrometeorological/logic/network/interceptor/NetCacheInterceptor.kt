package com.lannenex.hydrometeorological.logic.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor: marks every response as storable in the HTTP cache. max-age 0 keeps online
 * reads fresh; the stored copy is what OfflineCacheInterceptor serves without a network.
 */
class NetCacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request()).newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, max-age=0")
            .build()
    }
}
