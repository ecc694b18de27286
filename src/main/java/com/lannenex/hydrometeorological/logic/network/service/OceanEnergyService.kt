package com.lannenex.hydrometeorological.logic.network.service

import com.lannenex.hydrometeorological.logic.model.HMBaseBean
import com.lannenex.hydrometeorological.logic.model.OceanCharBean
import com.lannenex.hydrometeorological.logic.model.WinBean
import com.lannenex.hydrometeorological.logic.model.WindCharBean

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 描述：海洋能的service
 */
interface OceanEnergyService {
    /**
     * 根据距离和时间点处理风速风向
     */
    @GET("kono/konoMhWind/getByDistanceAndDate")
    fun getByDistanceAndDate(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("pointDate") pointDate: String
    ): Call<HMBaseBean<List<WinBean>>>

    /**
     * 根据时间 处理风速风向
     */
    @GET("kono/konoMhWind/getByDate")
    fun getWindByDate(
        @Query("pointDate") pointDate: String
    ): Call<HMBaseBean<List<WinBean>>>

    /**
     * 根据经纬度和类型 获取海洋图表数据
     */
    @GET("kono/konoMhOceanChart/getWaveChart")
    fun getOceanChartByDistanace(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("oceanEnum") oceanEnum: Int,
    ): Call<HMBaseBean<OceanCharBean>>
    /**
     * 根据经纬度 风速风向图表
     */
    @GET("kono/konoMhWindChart/getWindChart")
    fun getMhWindChartByDistanceAndDate(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("level") level: Int,
        @Query("windType") windType: Int,
    ): Call<HMBaseBean<WindCharBean>>

    /**
     *  时间 处理风速风向折线图 统一入口,浪，流，潮
     */
    @GET("kono/konoMhOceanChart/getWaveChart")
    suspend fun getOceanChartByWaveChart(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("oceanEnum") oceanEnum: Int,
    ): HMBaseBean<OceanCharBean>
}
