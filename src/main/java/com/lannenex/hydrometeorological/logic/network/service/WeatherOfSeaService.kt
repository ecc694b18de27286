/*
 * Declares the Retrofit endpoints for the marine weather backend: point forecasts, wind-farm and
 * typhoon data, saved addresses, and ship deletion. Retrofit generates the implementation from the
 * annotations, and every path is relative to the base URL. Every response is wrapped in
 * HMBaseBean. Most methods return a Call that the caller must enqueue or execute. The one suspend
 * method returns the bean directly and must run inside a coroutine.
 */
package com.lannenex.hydrometeorological.logic.network.service

import com.lannenex.hydrometeorological.logic.model.AddressDeleteRequestBean
import com.lannenex.hydrometeorological.logic.model.AddressInsertRequestBean
import com.lannenex.hydrometeorological.logic.model.AddressListBean
import com.lannenex.hydrometeorological.logic.model.AddressUpdateRequestBean
import com.lannenex.hydrometeorological.logic.model.ForecastBean
import com.lannenex.hydrometeorological.logic.model.ForecastPBean
import com.lannenex.hydrometeorological.logic.model.HMBaseBean
import com.lannenex.hydrometeorological.logic.model.PageBean
import com.lannenex.hydrometeorological.logic.model.SearchDataBean
import com.lannenex.hydrometeorological.logic.model.TyphoonDataBean
import com.lannenex.hydrometeorological.logic.model.WindFarmInitBean

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WeatherOfSeaService {
    /**
     * 海上
     */
    @GET("kono/forecast/getByPointAll")
    fun requestForecastByPointAll(
        @Query("latitude") lat: Double,
        @Query("longitude") lng: Double,
        @Query("isGetAll") isGetAll: Int? = null,
    ):Call<HMBaseBean<ForecastPBean>>

    /**
     * Hits the same endpoint as requestForecastByPointAll. As a suspend function, Retrofit returns
     * the body itself and throws HttpException on a non-2xx response instead of handing back a
     * Call.
     */
    @GET("kono/forecast/getByPointAll")
    suspend fun requestForecastByPointAllSuspend(
        @Query("latitude") lat: Double,
        @Query("longitude") lng: Double,
        @Query("isGetAll") isGetAll: Int? = null,
    ):HMBaseBean<ForecastPBean>

    /**
     * 气象风
     */
    @GET("kono/forecast/getByPointAndDate")
    fun requestForecastByPointAndDate(
        @Query("date") date: String,
        @Query("latitude") lat: Double,
        @Query("longitude") lng: Double,
    ):Call<HMBaseBean<ForecastBean>>

    /**
     * 黑匣子
     */
    @GET("kono/konoMhWindFarmPoint/getWindFarmInit")
    fun windFarmPointGetWindFarmInit():Call<HMBaseBean<List<List<WindFarmInitBean>>>>

    /**
     * Takes no parameters and returns the whole typhoon list in one response.
     */
    @GET("kono/storage/getTyphoon")
    fun getStorageTyphoon():Call<HMBaseBean<List<TyphoonDataBean>>>

    /**
     * 我的地址
     */
    @GET("kono/konoMhAddress/getPages")
    fun requestSelectAddress():Call<HMBaseBean<PageBean<AddressListBean>>>

    /**
     * 我的地址 - 通用地址搜索
     */
    @GET("kono/konoMhAddress/search")
    fun requestAddressSearch(@Query("address")address: String):Call<HMBaseBean<List<SearchDataBean>>>

    /**
     * 我的地址 - 添加地址
     */
    @POST("kono/konoMhAddress/insert")
    fun requestAddAddress(@Body body: AddressInsertRequestBean):Call<HMBaseBean<String>>

    /**
     * 我的地址 - 修改地址
     */
    @POST("kono/konoMhAddress/update/{id}")
    fun requestUpdateAddress(@Path("id")id: Int,@Body body: AddressUpdateRequestBean):Call<HMBaseBean<String>>

    /**
     * 我的地址 - 地址批量删除
     */
    @POST("kono/konoMhAddress/deleteBatch")
    fun deleteAddressBatch(@Body body: AddressDeleteRequestBean):Call<HMBaseBean<String>>

    /**
     * 我的地址 - 收藏/取消收藏接口
     */
    @POST("kono/konoMhAddress/collect/{id}")
    @FormUrlEncoded
    fun requestCollect(@Path("id")type: Int,@Field("projectName")projectName: String,@Field("remark")remark: String):Call<HMBaseBean<String>>


    @POST("kono/konoMhAddress/cancelCollect/{id}")
    @FormUrlEncoded
    fun requestCancelCollect(@Path("id")id: Int,@Field("id")id2: Int):Call<HMBaseBean<String>>


    /**
     * Sends the address deletion body type to the ship path.
     */
    @POST("kono/ship/deleteBatch")
    fun deleteBatch(@Body body: AddressDeleteRequestBean):Call<HMBaseBean<String>>

}
