package com.lannenex.hydrometeorological.logic.network.service

import com.lannenex.hydrometeorological.logic.model.HMBaseBean
import com.lannenex.hydrometeorological.logic.model.ScourTendencyBean
import com.lannenex.hydrometeorological.logic.model.TerrainDetectionBean
import com.lannenex.hydrometeorological.logic.model.WindDeviceBean
import com.lannenex.hydrometeorological.logic.model.WindDeviceListMsgBean

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 描述：冲刷防护
 */
interface ScourProtectionService {
    /**
     * 冲刷防护风机设备列表 需要使用此 id 查后面数据
     */
    @GET("kono/scourProtection/windDevice/list")
    fun getWindDeviceList(@Query("name") name: String): Call<HMBaseBean<List<WindDeviceListMsgBean>>>

    /**
     * 冲刷防护风机设备
     */
    @GET("kono/scourProtection/windDevice/{id}")
    fun getWindDeviceMsg(@Path("id") id: String): Call<HMBaseBean<WindDeviceBean>>

    /**
     * 冲刷防护冲刷趋势 3 天过程
     */
    @GET("kono/scourProtection/scourTendency/{id}")
    fun getScourTendency(@Path("id") id: String): Call<HMBaseBean<List<ScourTendencyBean>>>

    /**
     * 冲刷防护地形监测
     */
    @GET("kono/scourProtection/terrainDetection/{id}")
    fun getTerrainDetection(@Path("id") id: String): Call<HMBaseBean<TerrainDetectionBean>>
}
