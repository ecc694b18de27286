/*
 * Builds the Retrofit instance behind KeNuoYunService requests for this reactive data source. The
 * base URL is ServiceCreator.BASE_KE_NUO_YUN_URL passed through AppConfig.host, and requests reuse
 * ServiceCreator.client with Gson for JSON.
 */
package com.lannenex.hydrometeorological.logic.network.reactive

import com.lannenex.hydrometeorological.logic.network.ServiceCreator
import com.lannenex.hydrometeorological.logic.network.service.KeNuoYunService
import com.lannenex.hydrometeorological.ui.config.AppConfig
import github.leavesc.reactivehttp.viewmodel.IUIActionEvent
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Ship queries on the ArcGIS feature server (ais_platform_sync), over the shared OkHttp client.
 */
class ShipReactiveRemoteDataSource(event: IUIActionEvent? = null) :
    BaseReactiveRemoteDataSource<KeNuoYunService>(event, KeNuoYunService::class.java) {

    override fun getBaseUrl(): String = AppConfig.host(ServiceCreator.BASE_KE_NUO_YUN_URL)

    /**
     * Reusing the shared client keeps its interceptors, connection pool and cache for these calls.
     */
    override fun createRetrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .client(ServiceCreator.client)
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
