/*
 * Retrofit interface for carbon enterprise projects and personal tasks, ranks and prizes. Unlike
 * AppService, its methods are not suspend functions and return Call objects, which the caller must
 * execute or enqueue; replies are wrapped in HMBaseBean. Every path starts with /kono/, and
 * Retrofit resolves a leading-slash path from the host root, dropping any path in the base URL. A
 * base whose path is /a/b/ therefore still yields /kono/carbon/personal/info.
 */
package com.lannenex.hydrometeorological.logic.network.service

import com.lannenex.hydrometeorological.logic.model.AuditInfoBean
import com.lannenex.hydrometeorological.logic.model.CarbonProjectCalculateReqBean
import com.lannenex.hydrometeorological.logic.model.CarbonProjectSaveBean
import com.lannenex.hydrometeorological.logic.model.ConvertRecordPageBean
import com.lannenex.hydrometeorological.logic.model.HMBaseBean
import com.lannenex.hydrometeorological.logic.model.NeutralProjectDetailBean
import com.lannenex.hydrometeorological.logic.model.NeutralProjectListBean
import com.lannenex.hydrometeorological.logic.model.PersonalInfoBean
import com.lannenex.hydrometeorological.logic.model.PrizeExchangeReqBean
import com.lannenex.hydrometeorological.logic.model.PrizeListBean
import com.lannenex.hydrometeorological.logic.model.ProjectTypeBean
import com.lannenex.hydrometeorological.logic.model.ProvinceInfo
import com.lannenex.hydrometeorological.logic.model.RankMsgBean
import com.lannenex.hydrometeorological.logic.model.ReportingLocationBean
import com.lannenex.hydrometeorological.logic.model.TaskAuditReqBean
import com.lannenex.hydrometeorological.logic.model.TaskDetailBean
import com.lannenex.hydrometeorological.logic.model.TaskListBean
import com.lannenex.hydrometeorological.logic.model.TaskSubmitReqBean
import com.lannenex.hydrometeorological.logic.model.UploadBatchBean
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface CarbonService {

    /**
     * Every map entry becomes a query parameter, so mapOf("a" to "1") adds a=1. No keys are fixed
     * here; the same holds for the other QueryMap methods below.
     */
    @GET("/kono/carbon/enterprise/project/page")
    fun getProjectPage(@QueryMap params: Map<String, String>): Call<HMBaseBean<NeutralProjectListBean>>

    /**
     * The id fills {id} in the path, so 7 gives /kono/carbon/enterprise/project/7. It is an Int
     * here, while getTaskDetail takes a String id.
     */
    @GET("/kono/carbon/enterprise/project/{id}")
    fun getEnterpriseProject(@Path("id") id: Int): Call<HMBaseBean<NeutralProjectDetailBean>>

    @GET("/kono/carbon/enterprise/project/type/list")
    fun getTypeList(): Call<HMBaseBean<List<ProjectTypeBean>>>

    @GET("/kono/carbon/enterprise/project/area")
    fun postEnterpriseArea(): Call<HMBaseBean<ArrayList<ProvinceInfo>>>

    /**
     * Takes the same NeutralProjectDetailBean type that getEnterpriseProject returns, so a fetched
     * detail can be posted back. The reply data is a String.
     */
    @POST("/kono/carbon/enterprise/project/save")
    fun postEnterpriseProjectSave(@Body body: NeutralProjectDetailBean): Call<HMBaseBean<String>>

    /**
     * calculate and verify take the same CarbonProjectCalculateReqBean, but calculate returns a
     * CarbonProjectSaveBean while verify returns a String.
     */
    @POST("/kono/carbon/enterprise/project/calculate")
    fun postEnterpriseProjectCalculate(@Body body: CarbonProjectCalculateReqBean): Call<HMBaseBean<CarbonProjectSaveBean>>

    @POST("/kono/carbon/enterprise/verify")
    fun postEnterpriseVerify(@Body body: CarbonProjectCalculateReqBean): Call<HMBaseBean<String>>

    @GET("/kono/carbon/personal/info")
    fun getPersonalInfo(): Call<HMBaseBean<PersonalInfoBean>>

    /**
     * Each MultipartBody.Part in the list is sent as its own part, carrying its own name and
     * headers. The list needs at least one part, because OkHttp will not build a multipart body
     * with none.
     */
    @Multipart
    @POST("/kono/storage/commonUploadBatch")
    fun postCommonUploadBatch(@Part file: List<MultipartBody.Part>): Call<HMBaseBean<List<UploadBatchBean>>>

    /**
     * The String id is URL-encoded by Retrofit before it replaces {id}.
     */
    @GET("/kono/carbon/personal/task/{id}")
    fun getTaskDetail(@Path("id") id: String): Call<HMBaseBean<TaskDetailBean>>

    @POST("/kono/carbon/personal/task/submit")
    fun postTaskSubmit(@Body body: TaskSubmitReqBean): Call<HMBaseBean<String>>

    @POST("/kono/carbon/personal/task/audit")
    fun postTaskAudit(@Body body: TaskAuditReqBean): Call<HMBaseBean<String>>

    @POST("/kono/carbon/personal/reportingLocation")
    fun postReportingLocation(@Body body: ReportingLocationBean): Call<HMBaseBean<String>>

    @GET("/kono/carbon/personal/rank/list")
    fun getRankList(@QueryMap params: Map<String, String>): Call<HMBaseBean<RankMsgBean>>

    @GET("/kono/carbon/personal/task/list")
    fun getTaskList(@QueryMap params: Map<String, String>): Call<HMBaseBean<TaskListBean>>

    @GET("/kono/carbon/personal/prize/list")
    fun getPrizeList(@QueryMap params: Map<String, String>): Call<HMBaseBean<PrizeListBean>>

    @GET("/kono/carbon/personal/prize/record")
    fun getPrizeRecord(@QueryMap params: Map<String, String>): Call<HMBaseBean<ConvertRecordPageBean>>

    @POST("/kono/carbon/personal/prize/exchange")
    fun postPrizeExchange(@Body body: PrizeExchangeReqBean): Call<HMBaseBean<String>>

    @GET("/kono/carbon/personal/audit/info")
    fun getAuditInfo(): Call<HMBaseBean<AuditInfoBean>>
}
