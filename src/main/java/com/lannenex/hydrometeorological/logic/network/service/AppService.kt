/*
 * Retrofit interface that HydroReactiveRemoteDataSource binds to, with every call a suspend
 * function returning a HydroBaseBean wrapper. Paths have no leading slash, so they resolve under
 * the base URL's path: a base ending in /kono/ plus sysConfig/update gives /kono/sysConfig/update.
 * Monitoring data comes in three parallel groups (hydrology, 10 m wave, meteorology wind mast),
 * each with list, getFields and type endpoints. The rest covers system config, login, user info,
 * sharing, activity progress and AIS ship queries.
 */
package com.lannenex.hydrometeorological.logic.network.service

import com.lannenex.hydrometeorological.logic.local.sql.entity.ShipDetailDataBean
import com.lannenex.hydrometeorological.logic.model.CurrentProgressBean
import com.lannenex.hydrometeorological.logic.model.HydroBaseBean
import com.lannenex.hydrometeorological.logic.model.HydroShipBean
import com.lannenex.hydrometeorological.logic.model.MeteorologyWindmastBean
import com.lannenex.hydrometeorological.logic.model.MonitoringFieldBean
import com.lannenex.hydrometeorological.logic.model.MonitoringWaveBean
import com.lannenex.hydrometeorological.logic.model.OceanCurrentBean
import com.lannenex.hydrometeorological.logic.model.OneKeyLoginBean
import com.lannenex.hydrometeorological.logic.model.PageBean
import com.lannenex.hydrometeorological.logic.model.QRCodeResponse
import com.lannenex.hydrometeorological.logic.model.RequestImportUserInfo
import com.lannenex.hydrometeorological.logic.model.RequestOneKeyLoginBean
import com.lannenex.hydrometeorological.logic.model.SeriesAddressAllBean
import com.lannenex.hydrometeorological.logic.model.ShipDetailDataGroupBean
import com.lannenex.hydrometeorological.logic.model.SystemConfigBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * 开发者的 App 需要处理的网络接口
 */
interface AppService {

    /**
     * Omitted arguments fall back to these defaults, so a bare call sends x=0.3&count=100.
     */
    @GET("kenuoyun/getByShip")
    suspend fun getByShip(
        @Query("x") x: Double = 0.30,
        @Query("count") count: Int = 100,
    ): HydroBaseBean<List<HydroShipBean>>

    @GET("knHydrologyHydrologyWindmastHistro/getFields")
    suspend fun oceanCurrentFields(): HydroBaseBean<List<MonitoringFieldBean>>

    @GET("knHydrologyHydrologyWindmastHistro/list")
    suspend fun oceanCurrentList(
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("propertyName") propertyName: String? = null,
        @Query("series") series: String? = null,
    ): HydroBaseBean<List<OceanCurrentBean>>

    @GET("knHydrologyHydrologyWindmastHistro/type")
    suspend fun oceanCurrentType(): HydroBaseBean<List<String>>

    /**
     * Unlike its neighbours, this returns a single SeriesAddressAllBean rather than a list.
     */
    @GET("knHydrologyHydrologyWindmastHistro/getSeriesAddress")
    suspend fun getSeriesAddress(): HydroBaseBean<SeriesAddressAllBean>

    /**
     * The body is serialized to JSON by the Gson converter, and HydroBaseBean<Any> leaves the
     * reply payload untyped.
     */
    @POST("sysConfig/update")
    suspend fun sysConfigUpdate(@Body body: SystemConfigBean): HydroBaseBean<Any>

    @GET("sysConfig/getPages")
    suspend fun sysConfigGetPages(): HydroBaseBean<PageBean<SystemConfigBean>>

    @POST("web/oneKeyLogin")
    suspend fun oneKeyLogin(@Body body: RequestOneKeyLoginBean): HydroBaseBean<OneKeyLoginBean>

    @PUT("user/improveUserInfo")
    suspend fun putImproveUserInfo(@Body body: RequestImportUserInfo): HydroBaseBean<Any>

    /**
     * With the default null, friendShareCode is dropped from the query and the endpoint is called
     * with no parameters.
     */
    @GET("userShare/getQRcode")
    suspend fun userShareGetQRCode(@Query("friendShareCode") friendShareCode: String? = null):
            HydroBaseBean<QRCodeResponse>

    @GET("activity/progress")
    suspend fun getActivityProgress(): HydroBaseBean<List<CurrentProgressBean>>

    //海浪
    @GET("knHydrology10mwaveWindmastHistro/list")
    suspend fun waveHistory(
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("propertyName") propertyName: String? = null,
        @Query("series") series: String? = null,
    ): HydroBaseBean<List<MonitoringWaveBean>>

    /**
     * The wave group mirrors the hydrology group: the same startTime, endTime, propertyName and
     * series parameters, and the same list, getFields and type path suffixes under its own prefix.
     */
    @GET("knHydrology10mwaveWindmastHistro/getFields")
    suspend fun waveFields(): HydroBaseBean<List<MonitoringFieldBean>>

    @GET("knHydrology10mwaveWindmastHistro/type")
    suspend fun waveType(): HydroBaseBean<List<String>>

    //气象杆
    @GET("knHydrologyMeteorologyWindmastHistro/list")
    suspend fun windMastHistory(
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("propertyName") propertyName: String? = null,
        @Query("series") series: String? = null,
    ): HydroBaseBean<List<MeteorologyWindmastBean>>

    /**
     * The wind mast group follows the same list, getFields and type pattern.
     */
    @GET("knHydrologyMeteorologyWindmastHistro/getFields")
    suspend fun windMastHistoryFields(): HydroBaseBean<List<MonitoringFieldBean>>

    @GET("knHydrologyMeteorologyWindmastHistro/type")
    suspend fun windMastHistoryType(): HydroBaseBean<List<String>>

    //船舶最新浮标
    @GET("aisShip/list")
    suspend fun getAisShipList(
        @Query("startLatitude") startLatitude: Double,
        @Query("startLongitude") startLongitude: Double,
        @Query("endLatitude") endLatitude: Double,
        @Query("endLongitude") endLongitude: Double
    ): HydroBaseBean<List<ShipDetailDataBean>>

    //船舶最新浮标 聚合
    @GET("aisShip/groupList")
    suspend fun getAisShipGroupList(
        @Query("coordinateRasterLength") coordinateRasterLength: Double = 0.1
    ): HydroBaseBean<List<ShipDetailDataGroupBean>>
}
