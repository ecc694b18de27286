/*
 * Wraps Retrofit service interfaces so that callers get suspend functions that return parsed
 * response bodies. Each request method calls one service method to get a Call, then suspends on
 * the await extension. That extension enqueues the Call and resumes with the body, or throws on a
 * failed or empty response. Services come from ServiceCreator and are held for the life of the
 * singleton; the scour service is created lazily. Methods that take a raw JSON string wrap it as
 * an application/json request body, and every method must be called from a coroutine.
 */
package com.lannenex.hydrometeorological.logic.network

import com.lannenex.hydrometeorological.logic.model.CarbonProjectCalculateReqBean
import com.lannenex.hydrometeorological.logic.model.GrainedProjectListBean
import com.lannenex.hydrometeorological.logic.model.LoginRequestBean
import com.lannenex.hydrometeorological.logic.model.NeutralProjectDetailBean
import com.lannenex.hydrometeorological.logic.model.PrizeExchangeReqBean
import com.lannenex.hydrometeorological.logic.model.ProjectUpdateRequestBean
import com.lannenex.hydrometeorological.logic.model.ReportingLocationBean
import com.lannenex.hydrometeorological.logic.model.RequestImportUserInfo
import com.lannenex.hydrometeorological.logic.model.TaskAuditReqBean
import com.lannenex.hydrometeorological.logic.model.TaskSubmitReqBean
import com.lannenex.hydrometeorological.logic.network.service.CarbonService
import com.lannenex.hydrometeorological.logic.network.service.GrainedService
import com.lannenex.hydrometeorological.logic.network.service.KeNuoYunService
import com.lannenex.hydrometeorological.logic.network.service.MineService
import com.lannenex.hydrometeorological.logic.network.service.OceanEnergyService
import com.lannenex.hydrometeorological.logic.network.service.OperationWindowService
import com.lannenex.hydrometeorological.logic.network.service.ScourProtectionService
import com.lannenex.hydrometeorological.logic.network.service.TyphoonImpactAnalysisService
import com.lannenex.hydrometeorological.logic.network.service.UserService
import com.lannenex.hydrometeorological.logic.network.service.WeatherOfSeaService
import com.lannenex.hydrometeorological.utils.log.KLog

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A singleton, so all callers share one service instance per interface. Non-lazy properties are
 * created in declaration order the first time the object is touched.
 */
object ApiNetwork {

    /**
     * Only this service is built through createKnYun; every other service here comes from
     * createHydro.
     */
    val keNuoYunService: KeNuoYunService = ServiceCreator.createKnYun(KeNuoYunService::class.java)
    val weatherOfSeaService: WeatherOfSeaService =
        ServiceCreator.createHydro(WeatherOfSeaService::class.java)
    val oceanEnergyService: OceanEnergyService =
        ServiceCreator.createHydro(OceanEnergyService::class.java)
    val mineService: MineService = ServiceCreator.createHydro(MineService::class.java)
    val operationWindowService: OperationWindowService =
        ServiceCreator.createHydro(OperationWindowService::class.java)
    val carbonService: CarbonService = ServiceCreator.createHydro(CarbonService::class.java)
    val userService: UserService = ServiceCreator.createHydro(UserService::class.java)
    /**
     * Private, so the wind-farm methods below are the only way to reach this service from outside.
     */
    private val grainedService: GrainedService = ServiceCreator.createHydro(GrainedService::class.java)

    /**
     * Built on first use by a scour request instead of at object initialization. Kotlin's default
     * lazy is synchronized, so concurrent first calls still share one instance.
     */
    private val scourProtectionService by lazy {
        ServiceCreator.createHydro(ScourProtectionService::class.java)
    }

    /**
     * The return type is inferred as the T of the service's Call<T>, so callers receive the body
     * itself or catch an exception; there is no wrapper result.
     */
    suspend fun requestPersonalInfo() = carbonService.getPersonalInfo().await()

    suspend fun requestAuditInfo() = carbonService.getAuditInfo().await()

    suspend fun requestPrizeList(params: Map<String, String>) =
        carbonService.getPrizeList(params).await()

    suspend fun requestPrizeExchange(body: PrizeExchangeReqBean) =
        carbonService.postPrizeExchange(body).await()

    suspend fun requestTaskList(params: Map<String, String>) =
        carbonService.getTaskList(params).await()

    suspend fun requestTaskDetail(id: String) =
        carbonService.getTaskDetail(id).await()

    suspend fun requestTaskSubmit(body: TaskSubmitReqBean) =
        carbonService.postTaskSubmit(body).await()

    suspend fun requestTaskAudit(body: TaskAuditReqBean) =
        carbonService.postTaskAudit(body).await()

    suspend fun requestRankList(body: Map<String, String>) =
        carbonService.getRankList(body).await()

    suspend fun requestPrizeRecord(body: Map<String, String>) =
        carbonService.getPrizeRecord(body).await()

    suspend fun requestReportingLocation(body: ReportingLocationBean) =
        carbonService.postReportingLocation(body).await()

    /**
     * Parts are handed through unchanged, so the caller builds each MultipartBody.Part, including
     * its form name and file media type.
     */
    suspend fun requestCommonUploadBatch(body: List<MultipartBody.Part>) =
        carbonService.postCommonUploadBatch(body).await()

    //企业版
    suspend fun requestTypeList() = carbonService.getTypeList().await()

    suspend fun requestProjectPage(params: Map<String, String>) = carbonService.getProjectPage(params).await()

    suspend fun requestEnterpriseProject(projectId: Int) =
        carbonService.getEnterpriseProject(projectId).await()

    suspend fun requestEnterpriseProjectSave(
        body: NeutralProjectDetailBean
    ) = carbonService.postEnterpriseProjectSave(body).await()

    suspend fun requestEnterpriseProjectCalculate(
        body: CarbonProjectCalculateReqBean
    ) = carbonService.postEnterpriseProjectCalculate(body).await()

    suspend fun requestEnterpriseVerify(
        body: CarbonProjectCalculateReqBean
    ) = carbonService.postEnterpriseVerify(body).await()

    suspend fun requestEnterpriseArea() = carbonService.postEnterpriseArea().await()

    /**
     * Takes a typed bean, which the service's Retrofit converter serializes. The delete and insert
     * calls below instead take pre-built JSON strings.
     */
    suspend fun requestUpdateProjects(id: Int, json: ProjectUpdateRequestBean) =
        operationWindowService.requestUpdateProjects(id, json).await()

    suspend fun requestSelectProjects() = operationWindowService.requestSelectProjects().await()
    /**
     * The caller must pass valid JSON text; it is sent as-is. OkHttp's String.toRequestBody
     * encodes it as UTF-8 and adds a charset to a media type that lacks one.
     */
    suspend fun deleteProjectBatch(json: String) =
        operationWindowService.deleteProjectBatch(json.toRequestBody("application/json".toMediaTypeOrNull())).await()

    suspend fun requestSelectShip() = operationWindowService.requestSelectShip().await()
    /**
     * As with deleteProjectBatch, the string becomes the raw request body without any validation
     * here.
     */
    suspend fun requestInsertShip(json: String) =
        operationWindowService.requestInsertShip(json.toRequestBody("application/json".toMediaTypeOrNull())).await()

    /**
     * This and the two password calls share the same string-to-JSON-body wrapping, so field names
     * are set entirely by the caller's JSON.
     */
    suspend fun updateNick(json: String) =
        userService.updateNick(json.toRequestBody("application/json".toMediaTypeOrNull())).await()

    suspend fun updateImproveUserInfo(body: RequestImportUserInfo) =
        userService.updateImproveUserInfo(body).await()

    suspend fun resetForgetPsw(json: String) =
        userService.resetForgetPsw(json.toRequestBody("application/json".toMediaTypeOrNull()))
            .await()

    suspend fun resetPwd(json: String) =
        userService.resetPwd(json.toRequestBody("application/json".toMediaTypeOrNull())).await()

    suspend fun requestLogout() = userService.requestLogout().await()

    suspend fun requestLoginRefresh() = userService.requestLoginRefresh().await()

    /**
     * Login sends a bean, while the logout and refresh calls above send no parameters; any token
     * handling lives in whatever ServiceCreator configures.
     */
    suspend fun requestLogin(bean: LoginRequestBean) = userService.requestLogin(bean).await()

    /**
     * Adapts Retrofit's callback API to coroutines. The Call is enqueued on OkHttp's dispatcher,
     * and the suspended coroutine resumes from whichever callback fires. A Call can be enqueued
     * only once, so each request method must obtain a fresh Call from its service.
     */
    suspend fun <T> Call<T>.await(): T {
        return suspendCoroutine { continuation ->
            enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Retrofit returns a null body for non-2xx responses, with the error content
                    // in errorBody, and for empty bodies such as 204. Both cases land in the else
                    // branch.
                    val body = response.body()
                    if (body != null) continuation.resume(body)
                    else {
                        KLog.e("ApiNetwork 响应 body 对象为空")
                        // The HTTP status code and error body are not carried into this exception,
                        // so callers see the same message for a 404, a 500 or an empty success.
                        continuation.resumeWithException(RuntimeException("ApiNetwork response body is null"))
                    }
                }

                // Reached for transport errors or when the converter fails to parse the body; the
                // same Throwable is rethrown at the caller's await point.
                override fun onFailure(call: Call<T>, t: Throwable) {
                    KLog.e("ApiNetwork 请求失败")
                    continuation.resumeWithException(t)
                }
            })
        }
    }

    /**
     * Same as call.await(), for callers outside this object.
     */
    @JvmName("awaitCall")
    suspend fun <T> await(call: Call<T>): T = call.await()

    //海上风电页面
    suspend fun requestWindFarmProjectList(params: Map<String, String>) =
        grainedService.getWindFarmProjectList(params).await()

    /**
     * Wind-farm methods pass either a query map or a projectId straight through to grainedService,
     * with no defaults or checks added here.
     */
    suspend fun requestForecastProjectList(params: Map<String, String>) =
        grainedService.getForecastProjectList(params).await()

    suspend fun requestWindDailyChange(projectId: String) =
        grainedService.getWindDailyChange(projectId).await()

    suspend fun requestWindAnnualChange(projectId: String) =
        grainedService.getWindAnnualChange(projectId).await()

    suspend fun requestWindDirectionRose(projectId: String) =
        grainedService.getWindDirectionRose(projectId).await()

    suspend fun requestWindPowerRose(projectId: String) =
        grainedService.getWindPowerRose(projectId).await()

    /**
     * This overload and the next one call two different service methods; the one-argument overload
     * further down sends no year.
     */
    suspend fun requestMonthPowerGenerationContrast(projectId: String, year: String) =
        grainedService.getMonthPowerGenerationContrast(projectId, year).await()

    suspend fun requestMonthPowerGenerationChart(projectId: String, year: String) =
        grainedService.getMonthPowerGenerationChart(projectId, year).await()

    /**
     * Kotlin picks this overload when only projectId is given.
     */
    suspend fun requestMonthPowerGenerationChart(projectId: String) =
        grainedService.getMonthPowerGenerationChart(projectId).await()

    suspend fun requestEquipmentHealth(projectId: String) =
        grainedService.getEquipmentHealth(projectId).await()

    suspend fun requestEquipmentHealthBarChart(projectId: String) =
        grainedService.getEquipmentHealthBarChart(projectId).await()

    suspend fun requestBenefitEvaluation(projectId: String) =
        grainedService.getBenefitEvaluation(projectId).await()

    suspend fun requestComprehensiveEvaluation(projectId: String) =
        grainedService.getComprehensiveEvaluation(projectId).await()

    /**
     * All three identifiers are strings passed in this order; tabBar and machineNo are forwarded
     * without checks.
     */
    suspend fun requestEquipmentHealthBox(projectId: String, tabBar: String, machineNo: String) =
        grainedService.getEquipmentHealthBox(projectId, tabBar, machineNo).await()

    suspend fun requestWindSpeedAndDirectionForm(projectId: String) =
        grainedService.getWindSpeedAndDirectionForm(projectId).await()

    suspend fun requestWindSpeedAndDirectionForLineChart(projectId: String) =
        grainedService.getWindSpeedAndDirectionForLineChart(projectId).await()

    suspend fun requestWindSpeedAndDirectionForRose(params: Map<String, String>) =
        grainedService.getWindSpeedAndDirectionForRose(params).await()

    suspend fun requestWavesAndWindLineChart(projectId: String) =
        grainedService.getWavesAndWindLineChart(projectId).await()

    suspend fun requestWavesAndWindForm(projectId: String) =
        grainedService.getWavesAndWindForm(projectId).await()

    suspend fun requestTideLineChart(projectId: String) =
        grainedService.getTideLineChart(projectId).await()

    suspend fun requestTideForm(projectId: String) = grainedService.getTideForm(projectId).await()

    suspend fun requestSurgeLineChart(projectId: String) =
        grainedService.getSurgeLineChart(projectId).await()

    suspend fun requestSurgeForm(projectId: String) = grainedService.getSurgeForm(projectId).await()

    suspend fun requestCurrentLineChart(projectId: String) =
        grainedService.getCurrentLineChart(projectId).await()

    suspend fun requestCurrentForm(projectId: String) =
        grainedService.getCurrentForm(projectId).await()

    suspend fun requestForecastByPointAndDate(map: Map<String, String>) =
        grainedService.getForecastByPointAndDate(map).await()

    /**
     * The four requestKonoItem overloads are picked by argument shape: a map goes to getKonoItem,
     * a bean alone to postKonoItem, an id with a bean to putKonoItem, and an id alone to
     * deleteKonoItem. For example, requestKonoItem("12") sends the delete call, not a lookup.
     */
    suspend fun requestKonoItem(map: Map<String, String>) =
        grainedService.getKonoItem(map).await()

    suspend fun requestKonoItem(bean: GrainedProjectListBean) =
        grainedService.postKonoItem(bean).await()

    suspend fun requestKonoItem(projectId: String, bean: GrainedProjectListBean) =
        grainedService.putKonoItem(projectId, bean).await()

    suspend fun requestKonoItem(projectId: String) =
        grainedService.deleteKonoItem(projectId).await()

    /**
     * Takes one string for a batch delete, so the caller must format any list of ids into that
     * single projectId value.
     */
    suspend fun requestItemBatchDelete(projectId: String) =
        grainedService.deleteItemBatchDelete(projectId).await()

    suspend fun requestForecastWindData(time: String) =
        grainedService.getForecastWindData(time).await()

    /**
     * The first call to any scour method triggers creation of scourProtectionService.
     */
    suspend fun requestWindDeviceList(name: String) =
        scourProtectionService.getWindDeviceList(name).await()

    suspend fun requestWindDeviceMsg(id: String) =
        scourProtectionService.getWindDeviceMsg(id).await()

    suspend fun requestTerrainDetection(id: String) =
        scourProtectionService.getTerrainDetection(id).await()

    suspend fun requestScourTendency(id: String) =
        scourProtectionService.getScourTendency(id).await()

    /**
     * *****************************  台风分析接口  ******************************
     */

    private val typhoonImpactAnalysisService: TyphoonImpactAnalysisService =
        ServiceCreator.createHydro(TyphoonImpactAnalysisService::class.java)

    /**
     * The arguments are swapped on the way through: callers pass year then keywords, while the
     * service receives keywords then year. typhoonImpactAnalysisService, though declared among the
     * methods, is still created eagerly with the object.
     */
    suspend fun requestFindTyphoonDataByWords(year: String, keywords: String) =
        typhoonImpactAnalysisService.postFindTyphoonDataByWords(keywords, year).await()

    /**
     * Coordinates are Doubles while radius and the time bounds are strings, all forwarded in the
     * same order; any format for the time strings is set by the service.
     */
    suspend fun requestFindTyphoonDataByCircle(
        latitude: Double,
        longitude: Double,
        radius: String,
        startTime: String,
        endTime: String
    ) =
        typhoonImpactAnalysisService.postFindTyphoonDataByCircle(
            latitude,
            longitude,
            radius,
            startTime,
            endTime
        ).await()

    /**
     * Same parameters and order as requestFindTyphoonDataByCircle, but it calls the service's
     * separate postFindTyphoonDataByCircle2 method.
     */
    suspend fun requestFindTyphoonDataByCircle2(
        latitude: Double,
        longitude: Double,
        radius: String,
        startTime: String,
        endTime: String
    ) =
        typhoonImpactAnalysisService.postFindTyphoonDataByCircle2(
            latitude,
            longitude,
            radius,
            startTime,
            endTime
        ).await()

    /**
     * Takes no arguments, unlike the other typhoon calls.
     */
    suspend fun requestFindTyphoonYears() = typhoonImpactAnalysisService.getFindTyphoonYears().await()

    /**
     * This and the two statistics calls below share the circle-search parameter list and forward
     * it unchanged, so the three calls can take one set of values.
     */
    suspend fun requestMonthFrequency(
        latitude: Double,
        longitude: Double,
        radius: String,
        startTime: String,
        endTime: String
    ) =
        typhoonImpactAnalysisService.getMonthFrequency(latitude, longitude, radius, startTime, endTime)
            .await()

    suspend fun requestTropicalCycloneIntensity(
        latitude: Double,
        longitude: Double,
        radius: String,
        startTime: String,
        endTime: String
    ) =
        typhoonImpactAnalysisService.getTropicalCycloneIntensity(
            latitude,
            longitude,
            radius,
            startTime,
            endTime
        ).await()

    /**
     * Uses the same latitude, longitude, radius and time window as requestMonthFrequency.
     */
    suspend fun requestYearFrequency(
        latitude: Double,
        longitude: Double,
        radius: String,
        startTime: String,
        endTime: String
    ) =
        typhoonImpactAnalysisService.getYearFrequency(latitude, longitude, radius, startTime, endTime)
            .await()

}
