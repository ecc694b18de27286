/*
 * Declares Retrofit endpoints for per-project refined forecasts (wind, waves, tide, surge and
 * current tables with matching line charts), wind-field summaries (roses, yearly and daily change,
 * power generation, equipment health, evaluations), wind particle and point forecasts, and create,
 * read, update and delete of kono items. Each method returns a Call wrapping HMBaseBean, so
 * nothing is sent until the caller executes or enqueues it, and one Call object runs only once.
 * Project-scoped endpoints put projectId in the path, while list and search endpoints take a
 * QueryMap. getMonthPowerGenerationChart is overloaded: the one-argument form yields List<Int>,
 * and adding year yields List<PowerGenerationChartBean> from a longer path.
 */
package com.lannenex.hydrometeorological.logic.network.service

import com.lannenex.hydrometeorological.logic.model.BenefitBean
import com.lannenex.hydrometeorological.logic.model.ComprehensiveEvaluationBean
import com.lannenex.hydrometeorological.logic.model.CurrentFormBean
import com.lannenex.hydrometeorological.logic.model.CurrentLineChartBean
import com.lannenex.hydrometeorological.logic.model.EquipmentHealthBarChartBean
import com.lannenex.hydrometeorological.logic.model.EquipmentHealthBean
import com.lannenex.hydrometeorological.logic.model.EquipmentHealthBoxBean
import com.lannenex.hydrometeorological.logic.model.ForecastByPointAndDateBean
import com.lannenex.hydrometeorological.logic.model.FormBean
import com.lannenex.hydrometeorological.logic.model.GrainedListDataBean
import com.lannenex.hydrometeorological.logic.model.GrainedProjectListBean
import com.lannenex.hydrometeorological.logic.model.GrainedProjectListItemRespBean
import com.lannenex.hydrometeorological.logic.model.HMBaseBean
import com.lannenex.hydrometeorological.logic.model.PersonalInfoBean
import com.lannenex.hydrometeorological.logic.model.PowerGenerationChartBean
import com.lannenex.hydrometeorological.logic.model.PowerGenerationContrastBean
import com.lannenex.hydrometeorological.logic.model.SurgeFormBean
import com.lannenex.hydrometeorological.logic.model.SurgeLineChartBean
import com.lannenex.hydrometeorological.logic.model.TideFormBean
import com.lannenex.hydrometeorological.logic.model.TideLineChartBean
import com.lannenex.hydrometeorological.logic.model.WavesAndWindFormBean
import com.lannenex.hydrometeorological.logic.model.WavesAndWindLineChartBean
import com.lannenex.hydrometeorological.logic.model.WindConditionBean
import com.lannenex.hydrometeorological.logic.model.WindDirection
import com.lannenex.hydrometeorological.logic.model.WindPower
import com.lannenex.hydrometeorological.logic.model.WindSpeedAndDirectionForLineChartBean
import com.lannenex.hydrometeorological.logic.model.WindSpeedAndDirectionForRoseBean
import com.lannenex.hydrometeorological.logic.model.WindSpeedAndDirectionFormBean
import com.lannenex.hydrometeorological.ui.fragment.windparticle.WindFiledBean

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 描述：精细预报接口
 */
interface GrainedService {
    /**
     * 精细化预报查询项目
     */
    @GET("kono/refined/forecast/project/list")
    fun getForecastProjectList(@QueryMap params: Map<String, String>): Call<HMBaseBean<GrainedListDataBean>>

    /**
     * 精细化预报今天，近两天，近 7 天风速风向
     */
    @GET("kono/refined/forecast/windSpeedAndDirectionForm/{projectId}")
    fun getWindSpeedAndDirectionForm(@Path("projectId") projectId: String): Call<HMBaseBean<List<FormBean<WindSpeedAndDirectionFormBean>>>>

    /**
     * 精细化预报今天，近两天，近 7 天风速风向 曲线图
     */
    @GET("kono/refined/forecast/windSpeedAndDirectionForLineChart/{projectId}")
    fun getWindSpeedAndDirectionForLineChart(@Path("projectId") projectId: String): Call<HMBaseBean<List<WindSpeedAndDirectionForLineChartBean>>>

    /**
     * 精细化预报风速风向玫瑰图
     */
    @GET("kono/refined/forecast/windSpeedAndDirectionForRose")
    fun getWindSpeedAndDirectionForRose(@QueryMap params: Map<String, String>): Call<HMBaseBean<List<WindSpeedAndDirectionForRoseBean>>>

    /**
     * 精细化预报今天，近两天，近 7 天浪表
     */
    @GET("kono/refined/forecast/wavesAndWindForm/{projectId}")
    fun getWavesAndWindForm(@Path("projectId") projectId: String): Call<HMBaseBean<List<FormBean<WavesAndWindFormBean>>>>

    /**
     * 精细化预报今天，近两天，近 7 天浪表 曲线图
     */
    @GET("kono/refined/forecast/wavesAndWindLineChart/{projectId}")
    fun getWavesAndWindLineChart(@Path("projectId") projectId: String): Call<HMBaseBean<List<WavesAndWindLineChartBean>>>

    /**
     * 精细化预报今天，近两天，近 7 天潮汐表
     */
    @GET("kono/refined/forecast/tideForm/{projectId}")
    fun getTideForm(@Path("projectId") projectId: String): Call<HMBaseBean<List<FormBean<TideFormBean>>>>

    /**
     * 精细化预报今天，近两天，近 7 天潮汐表 曲线图
     */
    @GET("kono/refined/forecast/tideLineChart/{projectId}")
    fun getTideLineChart(@Path("projectId") projectId: String): Call<HMBaseBean<List<TideLineChartBean>>>

    /**
     * 精细化预报今天，近两天，近 7 天风暴潮表
     */
    @GET("kono/refined/forecast/surgeForm/{projectId}")
    fun getSurgeForm(@Path("projectId") projectId: String): Call<HMBaseBean<List<FormBean<SurgeFormBean>>>>

    /**
     * 精细化预报今天，近两天，近 7 天风暴潮表 曲线图
     */
    @GET("kono/refined/forecast/surgeLineChart/{projectId}")
    fun getSurgeLineChart(@Path("projectId") projectId: String): Call<HMBaseBean<List<SurgeLineChartBean>>>

    /**
     * 当前海况表
     */
    @GET("kono/refined/forecast/currentForm/{projectId}")
    fun getCurrentForm(@Path("projectId") projectId: String): Call<HMBaseBean<List<FormBean<CurrentFormBean>>>>

    /**
     * 当前海况表 曲线图
     */
    @GET("kono/refined/forecast/currentLineChart/{projectId}")
    fun getCurrentLineChart(@Path("projectId") projectId: String): Call<HMBaseBean<List<CurrentLineChartBean>>>

    /**
     * 风场概况风向玫瑰图
     */
    @GET("kono/windField/windDirectionRose/{projectId}")
    fun getWindDirectionRose(@Path("projectId") projectId: String): Call<HMBaseBean<List<WindDirection>>>

    /**
     * 风场概况风能玫瑰图
     */
    @GET("kono/windField/windPowerRose/{projectId}")
    fun getWindPowerRose(@Path("projectId") projectId: String): Call<HMBaseBean<List<WindPower>>>

    /**
     * 风场概况风速年变化（风速按月统计）
     */
    @GET("kono/windField/windAnnualChange/{projectId}")
    fun getWindAnnualChange(@Path("projectId") projectId: String): Call<HMBaseBean<WindConditionBean>>

    /**
     * 风场概况风速日变化（最近一个月） [windDailyChange]
     */
    @GET("kono/windField/windDailyChange/{projectId}")
    fun getWindDailyChange(@Path("projectId") projectId: String): Call<HMBaseBean<WindConditionBean>>

    /**
     * 风场概况月发电统计 每月具体数值
     */
    @GET("kono/windField/monthPowerGenerationChart/{projectId}")
    fun getMonthPowerGenerationChart(@Path("projectId") projectId: String): Call<HMBaseBean<List<Int>>>

    /**
     * 风场概况月发电统计 （ 先根据 year 获取 list 【12 个月发电量】）
     */
    @GET("kono/windField/monthPowerGenerationChart/{projectId}/{year}")
    fun getMonthPowerGenerationChart(
        @Path("projectId") projectId: String,
        @Path("year") year: String
    ): Call<HMBaseBean<List<PowerGenerationChartBean>>>

    /**
     * 风场概况发电对比 （ 今年和去年对比）
     */
    @GET("kono/windField/monthPowerGenerationContrast/{projectId}/{year}")
    fun getMonthPowerGenerationContrast(
        @Path("projectId") projectId: String,
        @Path("year") year: String
    ): Call<HMBaseBean<PowerGenerationContrastBean>>

    /**
     * 风场概况设备健康上
     */
    @GET("kono/windField/equipmentHealth/{projectId}")
    fun getEquipmentHealth(@Path("projectId") projectId: String): Call<HMBaseBean<EquipmentHealthBean>>

    /**
     * 风场概况设备健康柱状图
     */
    @GET("kono/windField/equipmentHealthBarChart/{projectId}")
    fun getEquipmentHealthBarChart(@Path("projectId") projectId: String): Call<HMBaseBean<EquipmentHealthBarChartBean>>

    /**
     * 风场概况设备健康下
     */
    @GET("kono/windField/equipmentHealth/{projectId}/{tabBar}")
    fun getEquipmentHealthBox(
        @Path("projectId") projectId: String,
        @Path("tabBar") tabBar: String,
        @Query("machineNo") machineNo: String
    ): Call<HMBaseBean<List<EquipmentHealthBoxBean>>>

    /**
     * 风场概况效益评估
     */
    @GET("kono/windField/benefitEvaluation/{projectId}")
    fun getBenefitEvaluation(@Path("projectId") projectId: String): Call<HMBaseBean<BenefitBean>>

    /**
     * 风场概况综合评估
     */
    @GET("kono/windField/comprehensiveEvaluation/{projectId}")
    fun getComprehensiveEvaluation(@Path("projectId") projectId: String): Call<HMBaseBean<ComprehensiveEvaluationBean>>

    /**
     * Sends every map entry as its own query parameter, just as getForecastProjectList does, and
     * parses the data into the same GrainedListDataBean type from the windFarm path instead of the
     * refined forecast path. An empty map sends the bare path with no query string. The keys and
     * values go out as given, so paging or filter names must match what the server reads.
     */
    @GET("kono/windFarm/project/list")
    fun getWindFarmProjectList(@QueryMap params: Map<String, String>): Call<HMBaseBean<GrainedListDataBean>>

    /**
     * 风场粒子数据
     */
    @GET("kono/forecast/getWindData")
    fun getForecastWindData(@Query("time") time: String): Call<HMBaseBean<List<WindFiledBean>>>

    /**
     * 海洋能,风场粒子数据
     */
    @GET("kono/forecast/getForecastByPointAndDate")
    fun getForecastByPointAndDate(@QueryMap params: Map<String, String>): Call<HMBaseBean<List<ForecastByPointAndDateBean>>>

    /**
     * 查询风力发电列表
     */
    @GET("kono/item")
    fun getKonoItem(@QueryMap params: Map<String, String>): Call<HMBaseBean<GrainedProjectListItemRespBean>>

    /**
     * The argument is named projectId but fills the {id} segment of kono/item/{id}. Retrofit
     * URL-encodes path values by default, so a slash inside the id is escaped instead of adding a
     * path level. The data is typed Any because nothing from the body is read into a model.
     * putKonoItem targets the same path with PUT to update an item.
     */
    @DELETE("kono/item/{id}")
    fun deleteKonoItem(@Path("id") projectId: String): Call<HMBaseBean<Any>>

    /**
     * The whole string goes out as one ids=value query parameter on a DELETE. Retrofit repeats a
     * query key only for an Iterable or array argument, so several ids must already be combined
     * into this single string in whatever form the server parses. The fixed batchDelete segment
     * shares the kono/item/ prefix with the single-item delete, which is distinguished only by
     * what follows the slash.
     */
    @DELETE("kono/item/batchDelete")
    fun deleteItemBatchDelete(@Query("ids") projectId: String): Call<HMBaseBean<Any>>

    /**
     * Despite its name, this issues a GET, not a POST, to the bare kono path. Each map entry is
     * appended as a query parameter, and the data part of the response is parsed as
     * PersonalInfoBean rather than as a grained list. An empty map requests the path with no query
     * string.
     */
    @GET("kono")
    fun postGrainedList(@QueryMap map: Map<String, String>): Call<HMBaseBean<PersonalInfoBean>>

    /**
     * 新增项目
     */
    @POST("kono/item")
    fun postKonoItem(@Body body: GrainedProjectListBean): Call<HMBaseBean<Any>>

    /**
     * 根据 id 更新项目
     */
    @PUT("kono/item/{id}")
    fun putKonoItem(
        @Path("id") projectId: String,
        @Body body: GrainedProjectListBean
    ): Call<HMBaseBean<Any>>
}
