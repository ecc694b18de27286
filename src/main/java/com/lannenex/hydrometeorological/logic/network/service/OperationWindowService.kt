/*
 * Declares endpoints for marine work windows: project listing, update and batch delete, window
 * forecasts for a point, grid-point history, and ship listing and insert. requestForecast,
 * requestForecastAll and requestNewForecastAll take the same latitude, longitude, cycle,
 * waveHeight and wind thresholds. They differ in path, in whether a date is sent, and in the
 * response model. Methods that take an okhttp RequestBody leave serialization and media type
 * entirely to the caller. The history-windows path starts with a slash, so Retrofit resolves it
 * from the host root instead of under any path in the base URL. requestSelectAddress is marked
 * deprecated in favour of WeatherOfSeaService.
 */
package com.lannenex.hydrometeorological.logic.network.service

import com.lannenex.hydrometeorological.logic.model.AddressListBean
import com.lannenex.hydrometeorological.logic.model.ForecastBean
import com.lannenex.hydrometeorological.logic.model.ForecastNewBean
import com.lannenex.hydrometeorological.logic.model.ForecastPBean
import com.lannenex.hydrometeorological.logic.model.ForecastWindowSelectBeanItem
import com.lannenex.hydrometeorological.logic.model.HMBaseBean
import com.lannenex.hydrometeorological.logic.model.HistoricalWindowBean
import com.lannenex.hydrometeorological.logic.model.PageBean
import com.lannenex.hydrometeorological.logic.model.ProjectListBean
import com.lannenex.hydrometeorological.logic.model.ProjectUpdateRequestBean
import com.lannenex.hydrometeorological.logic.model.ShipListBean

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 描述：作业窗口
 */
interface OperationWindowService {
    /**
     * 地址查询
     *@deprecated 转至 WeatherOfSeaService
     */
    @Deprecated("转至 WeatherOfSeaService")
    @GET("kono/konoMhAddress/getPages")
    fun requestSelectAddress(): Call<HMBaseBean<PageBean<AddressListBean>>>

    /**
     * 项目列表查询
     */
    @GET("kono/project/getPages")
    fun requestSelectProjects(): Call<HMBaseBean<PageBean<ProjectListBean>>>

    /**
     * 更新项目内容
     */
    @POST("kono/project/update/{id}")
    fun requestUpdateProjects(
        @Path("id") id: Int,
        @Body body: ProjectUpdateRequestBean
    ): Call<HMBaseBean<String>>

    /**
     * 删除项目,批删
     */
    @POST("kono/project/deleteBatch")
    fun deleteProjectBatch(@Body body: RequestBody): Call<HMBaseBean<String>>

    /**
     * 查询实际作业窗口
     */
    @GET("kono/forecast/getWorkByPointAndDate")
    fun requestForecast(
        @Query(value = "date") date: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("cycle") cycle: Double,
        @Query("waveHeight") waveHeight: Double,
        @Query("wind") wind: Double
    ): Call<HMBaseBean<ForecastBean>>

    /**
     * 查询实际作业窗口 全量
     */
    @GET("kono/forecast/getWorkByPointAll")
    fun requestForecastAll(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("cycle") cycle: Double,
        @Query("waveHeight") waveHeight: Double,
        @Query("wind") wind: Double
    ): Call<HMBaseBean<ForecastPBean>>

    /**
     * 查询实际作业窗口 全量推迟
     */
    @GET("kono/forecast/getWorkByPointAllNew")
    fun requestNewForecastAll(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("cycle") cycle: Double,
        @Query("waveHeight") waveHeight: Double,
        @Query("wind") wind: Double
    ): Call<HMBaseBean<ForecastNewBean>>

    /**
     *  查询网格点历史可作业时间
     */
    @GET("kono/konoMhWorkHistory/getByPoint")
    fun requestWorkHistory(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Call<HMBaseBean<HistoricalWindowBean>>

    /**
     *  查询网历史窗口
     */
    @GET("/kono/konoMhWorkHistory/getHistoryWindows")
    fun requestWorkHistoryWindows(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("tp") tp: Double,
        @Query("hs") hs: Double,
        @Query("wsd") wsd: Double
    ): Call<HMBaseBean<List<ForecastWindowSelectBeanItem>>>

    /**
     * 查询北斗船位信息
     */
    @GET("kono/ship/getPages")
    fun requestSelectShip(): Call<HMBaseBean<PageBean<ShipListBean>>>

    /**
     * Posts a caller-built RequestBody unchanged, so the caller chooses the content type and field
     * names. The returned Call wraps String data and sends nothing until it is executed or
     * enqueued.
     */
    @POST("kono/ship/insert")
    fun requestInsertShip(
        @Body body: RequestBody
    ): Call<HMBaseBean<String>>
}
