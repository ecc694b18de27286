/*
 * Retrofit interface with one suspend GET that sends the lb and rt strings as query parameters.
 */
package com.lannenex.hydrometeorological.logic.network.service

import com.lannenex.hydrometeorological.logic.model.HydroBaseBean
import com.lannenex.hydrometeorological.logic.model.ShipDetailBean2
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Msa.gov网络接口（船舶 ais）
 */
interface AisMsaGovService {
    /**
     * The relative path resolves against the base URL of whichever Retrofit creates this service.
     */
    @GET("api/app/aisInfo/artAndStaticData")
    suspend fun requestArtAndStaticData(
        @Query("lb") lb: String,
        @Query("rt") rt: String
    ): HydroBaseBean<List<ShipDetailBean2>>
}
