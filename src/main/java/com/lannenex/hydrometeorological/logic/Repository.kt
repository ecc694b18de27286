/*
 * Repository routes app requests to the network layer and to a local typhoon store. It offers
 * three kinds of call. Plain suspend functions hand back whatever ApiNetwork or a service returns
 * and let exceptions reach the calling coroutine. Functions wrapped by fire return a
 * LiveData<Result<T>> that runs the request off the main thread and emits the outcome as a value.
 * The only shared state is two lazy properties, the typhoon DAO and the article service, each
 * built on first use; no other call order is required.
 */
package com.lannenex.hydrometeorological.logic

import android.util.ArrayMap

import androidx.lifecycle.liveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.liveData

import com.lannenex.hydrometeorological.logic.local.sql.dao.TyphoonAnalysisDataDao
import com.lannenex.hydrometeorological.logic.local.sql.entity.TyphoonAnalysisDataBean
import com.lannenex.hydrometeorological.logic.model.AddressAddRequestBean
import com.lannenex.hydrometeorological.logic.model.AddressDeleteRequestBean
import com.lannenex.hydrometeorological.logic.model.AddressInsertRequestBean
import com.lannenex.hydrometeorological.logic.model.AddressUpdateRequestBean
import com.lannenex.hydrometeorological.logic.model.CarbonProjectCalculateReqBean
import com.lannenex.hydrometeorological.logic.model.FeedBackRequestBean
import com.lannenex.hydrometeorological.logic.model.FindTyphoonDataByCircleReqBean
import com.lannenex.hydrometeorological.logic.model.ForecastRequestBean
import com.lannenex.hydrometeorological.logic.model.ForgetPswRequestBean
import com.lannenex.hydrometeorological.logic.model.GrainedProjectListBean
import com.lannenex.hydrometeorological.logic.model.HMBaseBean
import com.lannenex.hydrometeorological.logic.model.LoginRequestBean
import com.lannenex.hydrometeorological.logic.model.NeutralProjectDetailBean
import com.lannenex.hydrometeorological.logic.model.NickOrIconRequestBean
import com.lannenex.hydrometeorological.logic.model.PrizeExchangeReqBean
import com.lannenex.hydrometeorological.logic.model.PrizeListReqBean
import com.lannenex.hydrometeorological.logic.model.ProjectUpdateRequestBean
import com.lannenex.hydrometeorological.logic.model.ReportingLocationBean
import com.lannenex.hydrometeorological.logic.model.RequestImportUserInfo
import com.lannenex.hydrometeorological.logic.model.ResetPwdBean
import com.lannenex.hydrometeorological.logic.model.ShipInsertRequestBean
import com.lannenex.hydrometeorological.logic.model.SwitchUnitRequestBean
import com.lannenex.hydrometeorological.logic.model.TaskAuditReqBean
import com.lannenex.hydrometeorological.logic.model.TaskListReqBean
import com.lannenex.hydrometeorological.logic.model.TaskSubmitReqBean
import com.lannenex.hydrometeorological.logic.model.TyphoonDataBean
import com.lannenex.hydrometeorological.logic.network.ApiNetwork
import com.lannenex.hydrometeorological.logic.network.ServiceCreator
import com.lannenex.hydrometeorological.logic.network.service.WanAndroidService
import com.lannenex.hydrometeorological.test.ArticlePagingSource

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

import okhttp3.MultipartBody

object Repository {

    /**
     * These suspend delegates return the ApiNetwork result unchanged, with no Result wrapper, so
     * any exception reaches the caller's coroutine instead of being caught as the fire functions
     * do.
     */
    suspend fun getCarbonCreditsPersonalInfo() = ApiNetwork.requestPersonalInfo()

    suspend fun getCarbonCreditsAuditInfo() = ApiNetwork.requestAuditInfo()

    /**
     * The query map is built by hand, and numeric paging fields are sent as decimal strings. For
     * example, pageNumber 2 and pageSize 20 become "2" and "20".
     */
    suspend fun getCarbonPrizeList(bean: PrizeListReqBean) =
        ApiNetwork.requestPrizeList(ArrayMap<String, String>().apply {
            put("orderBy", bean.orderBy)
            put("pageNumber", bean.pageNumber.toString())
            put("pageSize", bean.pageSize.toString())
        })

    /**
     * The bare id is wrapped in a PrizeExchangeReqBean, so ApiNetwork receives a request object
     * rather than an Int.
     */
    suspend fun getCarbonPrizeExchange(id: Int) =
        ApiNetwork.requestPrizeExchange(PrizeExchangeReqBean(id))

    /**
     * All seven keys are always put, so the server gets every filter even when a value is empty.
     */
    suspend fun getCarbonTaskList(bean: TaskListReqBean) =
        ApiNetwork.requestTaskList(ArrayMap<String, String>().apply {
            put("pageNumber", bean.pageNumber.toString())
            put("pageSize", bean.pageSize.toString())
            // An id of -1 or below means no id filter and is sent as an empty string. So id 7 goes
            // out as "7", while -1 and -5 both go out as "".
            put("id", if (bean.id <= -1) "" else bean.id.toString())
            put("orderBy", bean.orderBy)
            put("sort", bean.sort)
            put("status", bean.status)
            put("taskType", bean.taskType.toString())
        })

    suspend fun getCarbonTaskDetail(id: String) = ApiNetwork.requestTaskDetail(id)

    suspend fun postCarbonTaskSubmit(body: TaskSubmitReqBean) = ApiNetwork.requestTaskSubmit(body)

    suspend fun postCarbonTaskAudit(body: TaskAuditReqBean) = ApiNetwork.requestTaskAudit(body)

    /**
     * The map carries a single key, type, taken straight from the argument.
     */
    suspend fun getCarbonRankList(type: String) =
        ApiNetwork.requestRankList(ArrayMap<String, String>().apply {
            put("type", type)
        })

    /**
     * Only the paging fields of the TaskListReqBean are read. orderBy and sort are always sent
     * empty, and the bean's id, status and taskType are ignored.
     */
    suspend fun getCarbonPrizeRecord(bean: TaskListReqBean) =
        ApiNetwork.requestPrizeRecord(ArrayMap<String, String>().apply {
            put("pageNumber", bean.pageNumber.toString())
            put("pageSize", bean.pageSize.toString())
            put("orderBy", "")
            put("sort", "")
        })

    /**
     * The DAO is fetched on first typhoon database use, not when Repository is first touched.
     * Network-only callers therefore never open the database.
     */
    private val typhoonDao: TyphoonAnalysisDataDao by lazy { TyphoonDaoProvider() }

    suspend fun requestReportingLocation(bean: ReportingLocationBean) =
        ApiNetwork.requestReportingLocation(bean)

    suspend fun postCommonUploadBatch(body: List<MultipartBody.Part>) = ApiNetwork.requestCommonUploadBatch(body)

    suspend fun getCarbonTypeList() = ApiNetwork.requestTypeList()

    /**
     * The map is passed on as given, so the caller chooses every key and value.
     */
    suspend fun getCarbonProjectPageList(bean: ArrayMap<String, String>) =
        ApiNetwork.requestProjectPage(bean)

    suspend fun getCarbonEnterpriseProject(projectId: Int) =
        ApiNetwork.requestEnterpriseProject(projectId)

    suspend fun postCarbonEnterpriseProjectSave(body: NeutralProjectDetailBean) = ApiNetwork.requestEnterpriseProjectSave(body)

    /**
     * Calculate and verify (below) both wrap the id in the same CarbonProjectCalculateReqBean;
     * only the ApiNetwork request they call differs.
     */
    suspend fun postCarbonEnterpriseProjectCalculate(id: Long) =
        ApiNetwork.requestEnterpriseProjectCalculate(CarbonProjectCalculateReqBean(id))

    suspend fun postCarbonEnterpriseVerify(id: Long) =
        ApiNetwork.requestEnterpriseVerify(CarbonProjectCalculateReqBean(id))

    suspend fun getCarbonEnterpriseArea() =
        ApiNetwork.requestEnterpriseArea()

    /**
     * These two run the top-level functions of the same names in this package. Exceptions from
     * the call are not caught there; fire turns them into Result.failure.
     */
    fun getMhWindChartByDistanceAndDate(latitude: Double, longitude: Double, level: Int, windType: Int) = fire {
        // The package prefix is needed. Inside this object the bare name resolves to this member,
        // which returns LiveData rather than a Result, so the call would not reach the top-level
        // function.
        com.lannenex.hydrometeorological.logic.getMhWindChartByDistanceAndDate(latitude, longitude, level, windType)
    }


    fun getOceanChartByDistanace(latitude: Double, longitude: Double, oceanEnum: Int) = fire {
        com.lannenex.hydrometeorological.logic.getOceanChartByDistanace(latitude, longitude, oceanEnum)
    }

    /**
     * The ocean energy service is called directly, with no ApiNetwork.await step and no fire
     * wrapper. The caller gets the service's return value and any exception unchanged, and
     * oceanEnum is passed by parameter name.
     */
    suspend fun getOceanChartByWaveChart(latitude: Double, longitude: Double, oceanEnum: Int) =
        ApiNetwork.oceanEnergyService.getOceanChartByWaveChart(
            latitude,
            longitude,
            oceanEnum = oceanEnum
        )

    /**
     * Most fire functions below run the top-level request functions of this package (named the
     * same, so called by their full name): each returns the payload of a code-200 answer.
     */
    fun requestDictType() = fire { com.lannenex.hydrometeorological.logic.requestDictType() }

    fun requestAddressSearch(address: String) = fire {
        // The success value is what ApiNetwork.await returns, with no .data() step, so the caller
        // gets the whole answer. Anything await throws is caught by fire and emitted as a failure.
        Result.success(ApiNetwork.await(ApiNetwork.weatherOfSeaService.requestAddressSearch(address)))
    }

    fun requestSwitchUnit(body: SwitchUnitRequestBean) = fire { com.lannenex.hydrometeorological.logic.requestSwitchUnit(body) }

    fun feedbackInsert(body: FeedBackRequestBean) = fire { com.lannenex.hydrometeorological.logic.feedbackInsert(body) }

    fun requestUpdateProjects(id: Int, body: ProjectUpdateRequestBean) = fire { com.lannenex.hydrometeorological.logic.requestUpdateProjects(id, body) }

    fun requestSelectProjects() = fire { com.lannenex.hydrometeorological.logic.requestSelectProjects() }

    fun deleteProjectBatch(body: AddressDeleteRequestBean) = fire { com.lannenex.hydrometeorological.logic.deleteProjectBatch(body) }

    fun requestCancelCollect(id: Int) = fire { com.lannenex.hydrometeorological.logic.requestCancelCollect(id) }

    fun requestCollect(bean: AddressAddRequestBean) = fire { com.lannenex.hydrometeorological.logic.requestCollect(bean) }

    /**
     * Unlike the others, the success value is the whole HMBaseBean, not only its data.
     */
    fun requestUpdateAddress(id: Int, body: AddressUpdateRequestBean) = fire { com.lannenex.hydrometeorological.logic.requestUpdateAddress(id, body) }

    fun requestSelectAddress() = fire { com.lannenex.hydrometeorological.logic.requestSelectAddress() }

    /**
     * This is not wrapped by fire, so a throw from await propagates to the calling coroutine. The
     * full HMBaseBean is returned and the caller inspects it.
     */
    suspend fun requestStorageTyphoon(): HMBaseBean<List<TyphoonDataBean>> {
        return ApiNetwork.await(ApiNetwork.weatherOfSeaService.getStorageTyphoon())
    }

    fun deleteAddressBatch(body: AddressDeleteRequestBean) = fire { com.lannenex.hydrometeorological.logic.deleteAddressBatch(body) }

    fun deleteBatch(body: AddressDeleteRequestBean) = fire { com.lannenex.hydrometeorological.logic.deleteBatch(body) }

    /**
     * isGetAll defaults to null and is passed through unchanged. The suspend variant below asks
     * the service directly and skips both await and fire.
     */
    fun requestForecastByPointAll(lat: Double, lng: Double, isGetAll: Int? = null) = fire {
        Result.success(ApiNetwork.await(ApiNetwork.weatherOfSeaService.requestForecastByPointAll(lat, lng, isGetAll)))
    }

    suspend fun requestForecastByPointAllSuspend(lat: Double, lng: Double, isGetAll: Int? = null) = ApiNetwork.weatherOfSeaService.requestForecastByPointAllSuspend(lat, lng, isGetAll)

    fun requestAddAddress(body: AddressInsertRequestBean) = fire {
        // Here .data() is applied to the awaited answer, so only its payload becomes the success
        // value.
        Result.success(ApiNetwork.await(ApiNetwork.weatherOfSeaService.requestAddAddress(body)).data())
    }

    /** 单时刻预报 */
    fun requestForecastByPointAndDate(date: String, lat: Double, lng: Double) = fire {
        Result.success(ApiNetwork.await(ApiNetwork.weatherOfSeaService.requestForecastByPointAndDate(date, lat, lng)).data())
    }

    /** 单时刻作业窗口预报 */
    fun requestForecast(bean: ForecastRequestBean) = fire {
        // The bean's fields are unpacked in the order date, latitude, longitude, cycle,
        // waveHeight, wind, which must match the parameter order of
        // operationWindowService.requestForecast.
        Result.success(
            ApiNetwork.await(
                ApiNetwork.operationWindowService.requestForecast(
                    bean.date, bean.latitude, bean.longitude, bean.cycle, bean.waveHeight, bean.wind
                )
            ).data()
        )
    }

    fun requestSelectShip() = fire { com.lannenex.hydrometeorological.logic.requestSelectShip() }

    fun requestWorkHistory(latitude: Double, longitude: Double) = fire { com.lannenex.hydrometeorological.logic.requestWorkHistory(latitude, longitude) }

    fun requestWorkHistoryWindows(bean: ForecastRequestBean) = fire { com.lannenex.hydrometeorological.logic.requestWorkHistoryWindows(bean) }

    fun requestForecastAll(bean: ForecastRequestBean) = fire { com.lannenex.hydrometeorological.logic.requestForecastAll(bean) }

    fun requestNewForecastAll(bean: ForecastRequestBean) = fire { com.lannenex.hydrometeorological.logic.requestNewForecastAll(bean) }

    fun requestInsertShip(body: ShipInsertRequestBean) = fire { com.lannenex.hydrometeorological.logic.requestInsertShip(body) }

    fun updateNick(body: NickOrIconRequestBean) = fire { com.lannenex.hydrometeorological.logic.updateNick(body) }

    fun updateImproveUserInfo(body: RequestImportUserInfo) = fire { com.lannenex.hydrometeorological.logic.updateImproveUserInfo(body) }

    /**
     * userInfo and noticeByTypeBean return the user service's result directly, with no await, so
     * checking the answer is left to the caller.
     */
    suspend fun userInfo() = ApiNetwork.userService.userInfo()

    suspend fun noticeByTypeBean() = ApiNetwork.userService.noticeByTypeBean()

    fun resetForgetPsw(body: ForgetPswRequestBean) = fire { com.lannenex.hydrometeorological.logic.resetForgetPsw(body) }

    fun resetPwd(body: ResetPwdBean) = fire { com.lannenex.hydrometeorological.logic.resetPwd(body) }

    fun requestLogout() = fire { com.lannenex.hydrometeorological.logic.requestLogout() }

    /**
     * As with requestUpdateAddress, the success value is the whole HMBaseBean.
     */
    fun requestLogin(body: LoginRequestBean) = fire { com.lannenex.hydrometeorological.logic.requestLogin(body) }

    /**
     * There are two routes to the same request. This one goes through the top-level function and
     * fire; the suspend variant below awaits the service itself and lets exceptions propagate.
     */
    fun windFarmPointGetWindFarmInit() = fire { com.lannenex.hydrometeorological.logic.windFarmPointGetWindFarmInit() }

    suspend fun getWindFarmPointGetWindFarmInit() = ApiNetwork.await(ApiNetwork.weatherOfSeaService.windFarmPointGetWindFarmInit())

    /**
     * Both project-list calls pass the params map on untouched.
     */
    suspend fun getWindFarmProjectList(params: Map<String, String>) =
        ApiNetwork.requestWindFarmProjectList(params)

    suspend fun getForecastProjectList(params: Map<String, String>) =
        ApiNetwork.requestForecastProjectList(params)

    suspend fun getWindDailyChange(projectId: String) =
        ApiNetwork.requestWindDailyChange(projectId)

    suspend fun getWindAnnualChange(projectId: String) =
        ApiNetwork.requestWindAnnualChange(projectId)

    suspend fun getWindDirectionRose(projectId: String) =
        ApiNetwork.requestWindDirectionRose(projectId)

    suspend fun getWindPowerRose(projectId: String) =
        ApiNetwork.requestWindPowerRose(projectId)

    /**
     * The two getMonthPowerGenerationChart overloads below differ only in the year argument, and
     * the ApiNetwork overload is picked by argument count.
     */
    suspend fun getMonthPowerGenerationContrast(projectId: String, year: String) =
        ApiNetwork.requestMonthPowerGenerationContrast(projectId, year)

    suspend fun getMonthPowerGenerationChart(projectId: String, year: String) =
        ApiNetwork.requestMonthPowerGenerationChart(projectId, year)

    suspend fun getMonthPowerGenerationChart(projectId: String) =
        ApiNetwork.requestMonthPowerGenerationChart(projectId)

    suspend fun getEquipmentHealth(projectId: String) =
        ApiNetwork.requestEquipmentHealth(projectId)

    suspend fun getEquipmentHealthBarChart(projectId: String) =
        ApiNetwork.requestEquipmentHealthBarChart(projectId)

    suspend fun getBenefitEvaluation(projectId: String) =
        ApiNetwork.requestBenefitEvaluation(projectId)

    suspend fun getComprehensiveEvaluation(projectId: String) =
        ApiNetwork.requestComprehensiveEvaluation(projectId)

    suspend fun getEquipmentHealthBox(projectId: String, tabBar: String, machineNo: String) =
        ApiNetwork.requestEquipmentHealthBox(projectId, tabBar, machineNo)

    suspend fun getWindSpeedAndDirectionForm(projectId: String) =
        ApiNetwork.requestWindSpeedAndDirectionForm(projectId)

    suspend fun getWindSpeedAndDirectionForLineChart(projectId: String) =
        ApiNetwork.requestWindSpeedAndDirectionForLineChart(projectId)

    suspend fun getWindSpeedAndDirectionForRose(params: Map<String, String>) =
        ApiNetwork.requestWindSpeedAndDirectionForRose(params)

    suspend fun getWavesAndWindLineChart(projectId: String) =
        ApiNetwork.requestWavesAndWindLineChart(projectId)

    suspend fun getWavesAndWindForm(projectId: String) =
        ApiNetwork.requestWavesAndWindForm(projectId)

    suspend fun getTideLineChart(projectId: String) =
        ApiNetwork.requestTideLineChart(projectId)

    suspend fun getTideForm(projectId: String) =
        ApiNetwork.requestTideForm(projectId)

    suspend fun getSurgeLineChart(projectId: String) =
        ApiNetwork.requestSurgeLineChart(projectId)

    suspend fun getSurgeForm(projectId: String) =
        ApiNetwork.requestSurgeForm(projectId)

    suspend fun getCurrentLineChart(projectId: String) =
        ApiNetwork.requestCurrentLineChart(projectId)

    suspend fun getCurrentForm(projectId: String) =
        ApiNetwork.requestCurrentForm(projectId)

    suspend fun getForecastByPointAndDate(map: Map<String, String>) =
        ApiNetwork.requestForecastByPointAndDate(map)

    /**
     * All four Kono calls use one ApiNetwork name, and the overload is chosen by argument type: a
     * map to query, a bean to create, an id string plus a bean to update, and a single string to
     * delete.
     */
    suspend fun getKonoItem(map: Map<String, String>) =
        ApiNetwork.requestKonoItem(map)

    suspend fun postKonoItem(bean: GrainedProjectListBean) =
        ApiNetwork.requestKonoItem(bean)

    /**
     * The path id is the bean's own id turned into a string, so id 42 is sent as "42" together
     * with the full bean.
     */
    suspend fun putKonoItem(bean: GrainedProjectListBean) =
        ApiNetwork.requestKonoItem(bean.id.toString(), bean)

    suspend fun deleteKonoItem(projectId: String) =
        ApiNetwork.requestKonoItem(projectId)

    suspend fun deleteItemBatchDelete(projectId: String) =
        ApiNetwork.requestItemBatchDelete(projectId)

    suspend fun getForecastWindData(time: String) =
        ApiNetwork.requestForecastWindData(time)

    suspend fun getWindDeviceList(name: String) =
        ApiNetwork.requestWindDeviceList(name)

    suspend fun getWindDeviceMsg(id: String) =
        ApiNetwork.requestWindDeviceMsg(id)

    suspend fun getTerrainDetection(id: String) =
        ApiNetwork.requestTerrainDetection(id)

    suspend fun getScourTendency(id: String) =
        ApiNetwork.requestScourTendency(id)

    suspend fun postFindTyphoonDataByWords(year: String, keywords: String) =
        ApiNetwork.requestFindTyphoonDataByWords(year, keywords)

    /**
     * Both circle searches pass the same five bean fields in the same order and differ only in
     * which ApiNetwork request they call.
     */
    suspend fun postFindTyphoonDataByCircle(bean: FindTyphoonDataByCircleReqBean) =
        ApiNetwork.requestFindTyphoonDataByCircle(
            bean.latitude,
            bean.longitude,
            bean.circle,
            bean.startTime,
            bean.endTime
        )

    suspend fun postFindTyphoonDataByCircle2(bean: FindTyphoonDataByCircleReqBean) =
        ApiNetwork.requestFindTyphoonDataByCircle2(
            bean.latitude,
            bean.longitude,
            bean.circle,
            bean.startTime,
            bean.endTime
        )

    suspend fun getFindTyphoonYears() =
        ApiNetwork.requestFindTyphoonYears()

    /**
     * radius is sent as a string. The three statistics calls take the same five arguments in the
     * same order.
     */
    suspend fun getMonthFrequency(
        latitude: Double,
        longitude: Double,
        radius: String,
        startTime: String,
        endTime: String
    ) =
        ApiNetwork.requestMonthFrequency(latitude, longitude, radius, startTime, endTime)

    suspend fun getTropicalCycloneIntensity(
        latitude: Double,
        longitude: Double,
        radius: String,
        startTime: String,
        endTime: String
    ) =
        ApiNetwork.requestTropicalCycloneIntensity(latitude, longitude, radius, startTime, endTime)

    suspend fun getYearFrequency(
        latitude: Double,
        longitude: Double,
        radius: String,
        startTime: String,
        endTime: String
    ) =
        ApiNetwork.requestYearFrequency(latitude, longitude, radius, startTime, endTime)

    // Returns the stored record when one with the same id already exists, otherwise stores the given one.
    suspend fun insertTyphoonAnalysisData(typhoonData: TyphoonAnalysisDataBean): TyphoonAnalysisDataBean {
        // The lookup runs first, and the first typhoon database use creates the lazy DAO. If a
        // record with this id is already stored, it is returned and none of the new argument's
        // fields are written.
        val bean = selectTyphoonAnalysisDataById(typhoonData.id)
        if (bean != null)
            return bean
        typhoonDao.insertTyphoonAnalysisData(typhoonData)
        // After the insert the argument itself is returned, so the caller gets back the same
        // instance it passed in.
        return typhoonData
    }

    /**
     * The return type comes from typhoonDao.selectById, and insertTyphoonAnalysisData treats a
     * null result as no stored record.
     */
    suspend fun selectTyphoonAnalysisDataById(id: String) =
        typhoonDao.selectById(id)

    /**
     * ServiceCreator.createAndroid builds this on the first article call. It is then shared by
     * getArticleList and by every paging source that getWanListData creates.
     */
    private val wanService by lazy { ServiceCreator.createAndroid(WanAndroidService::class.java) }

    /** The article demo: one page of articles, and the whole list paged. */
    fun getArticleList(page: Int) = fire { Result.success(wanService.getArticleList(page, ArticlePagingSource.PAGE_SIZE).data()) }

    /**
     * Every page, including the first load, uses PAGE_SIZE, instead of Paging's default first load
     * of three pages. The factory lambda makes a fresh ArticlePagingSource after each
     * invalidation, and each call to this function builds a separate Pager and stream.
     */
    fun getWanListData() =
        Pager(PagingConfig(ArticlePagingSource.PAGE_SIZE, initialLoadSize = ArticlePagingSource.PAGE_SIZE)) { ArticlePagingSource(wanService) }.liveData

    /**
     * Produces a LiveData that runs block on the given context, Dispatchers.IO by default, once it
     * has an active observer, and emits the Result of that run. Each call builds its own LiveData,
     * so every returned instance makes its own request.
     */
    private fun <T> fire(
        context: CoroutineContext = Dispatchers.IO,
        block: suspend () -> Result<T>
    ) =
        liveData<Result<T>>(context) {
            // Any Exception thrown by block, such as a network error from await, becomes
            // Result.failure, so observers get errors as values. A Result.failure that block
            // itself returns passes through unchanged.
            val result = try {
                block()
            } catch (e: Exception) {
                Result.failure<T>(e)
            }
            // The emit sits after the try, so success and failure reach observers by the same
            // single path.
            emit(result)
        }
}
