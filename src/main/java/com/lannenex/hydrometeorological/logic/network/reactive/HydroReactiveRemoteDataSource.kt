/*
 * Supplies the base URL and Retrofit instance for an AppService data source built on
 * BaseReactiveRemoteDataSource, which may be tied to an IUIActionEvent. The companion builds a new
 * OkHttp client, with cache, logging and header interceptors, for each createRetrofit call.
 */
package com.lannenex.hydrometeorological.logic.network.reactive

import com.lannenex.hydrometeorological.ui.config.AppConfig
import com.lannenex.hydrometeorological.logic.network.ServiceCreator
import com.lannenex.hydrometeorological.logic.network.interceptor.NetCacheInterceptor
import com.lannenex.hydrometeorological.logic.network.interceptor.OfflineCacheInterceptor
import com.lannenex.hydrometeorological.logic.network.service.AppService
import github.leavesc.reactivehttp.viewmodel.IUIActionEvent
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 使用 Reactive 网络框架请求数据的类
 */
class HydroReactiveRemoteDataSource(event: IUIActionEvent? = null) :
    BaseReactiveRemoteDataSource<AppService>(event, AppService::class.java) {

    override fun getBaseUrl(): String = AppConfig.host("https://hydro-api.example/kono/")

    /**
     * Delegates to the companion, so every Retrofit returned here uses its interceptor chain and
     * 60-second timeouts.
     */
    override fun createRetrofit(baseUrl: String): Retrofit {
        return createThisRetrofit(baseUrl)
    }

    companion object {
        private const val TIME_OUT = 60L
        /**
         * One logging interceptor is shared by every client built below, and its level is not set
         * in this file.
         */
        private val loggingInterceptor = HttpLoggingInterceptor()

        private fun thisOkHttpClient(): OkHttpClient {
            // OfflineCacheInterceptor and logging are application interceptors and run once per
            // call, even on cache hits. NetCacheInterceptor and headersInterceptor run only when a
            // real network request is made, in that order.
            return OkHttpClient.Builder()
                .addInterceptor(OfflineCacheInterceptor())
                .addNetworkInterceptor(NetCacheInterceptor())
                .addInterceptor(loggingInterceptor)
                .addNetworkInterceptor(ServiceCreator.headersInterceptor)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build()
        }

        private fun createThisRetrofit(baseUrl: String): Retrofit {
            return Retrofit.Builder()
                .client(thisOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }
}
