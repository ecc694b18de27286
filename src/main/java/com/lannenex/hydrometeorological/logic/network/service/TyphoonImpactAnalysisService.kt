package com.lannenex.hydrometeorological.logic.network.service

import com.lannenex.hydrometeorological.logic.model.AnalysisChartFrequencyBean
import com.lannenex.hydrometeorological.logic.model.FindTyphoonDataByCircleRespBean
import com.lannenex.hydrometeorological.logic.model.FindTyphoonDataByWordsRespBean
import com.lannenex.hydrometeorological.logic.model.HMBaseBean
import com.lannenex.hydrometeorological.logic.model.TropicalCycloneIntensityBean

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 描述：台风影响分析
 */
interface TyphoonImpactAnalysisService {
    /**
     * 通过指定年份的台风id或台风名字查询台风中心数据
     */
    @POST("kono/typhoon/findTyphoonDataByWords")
    @FormUrlEncoded
    fun postFindTyphoonDataByWords(
        @Field("keywords") keywords: String,
        @Field("year") year: String
    ): Call<HMBaseBean<List<FindTyphoonDataByWordsRespBean>>>

    /**
     * 指定圆形范围、年份区间内经过的台风，按年分组
     */
    @POST("kono/typhoon/findTyphoonDataByCircle")
    @FormUrlEncoded
    fun postFindTyphoonDataByCircle(
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("circle") circle: String,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String
    ): Call<HMBaseBean<List<FindTyphoonDataByCircleRespBean>>>

    /**
     * 指定圆形范围、年份区间内经过的台风及其路径
     */
    @POST("kono/typhoon/findTyphoonDataByCircle2")
    @FormUrlEncoded
    fun postFindTyphoonDataByCircle2(
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("circle") circle: String,
        @Field("startTime") startTime: String,
        @Field("endTime") endTime: String
    ): Call<HMBaseBean<List<FindTyphoonDataByWordsRespBean>>>

    /**
     * 有台风数据的年份
     */
    @GET("kono/typhoon/findTyphoonYears")
    fun getFindTyphoonYears(): Call<HMBaseBean<MutableList<String>>>

    /**
     * 月频率
     */
    @GET("kono/typhoon/monthFrequency")
    fun getMonthFrequency(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radius") radius: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): Call<HMBaseBean<List<AnalysisChartFrequencyBean>>>

    /**
     * 热带气旋强度占比
     */
    @GET("kono/typhoon/tropicalCycloneIntensity")
    fun getTropicalCycloneIntensity(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radius") radius: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): Call<HMBaseBean<TropicalCycloneIntensityBean>>

    /**
     * 年频率
     */
    @GET("kono/typhoon/yearFrequency")
    fun getYearFrequency(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("radius") radius: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): Call<HMBaseBean<List<AnalysisChartFrequencyBean>>>
}
