/*
 * Turns screen actions on projects, addresses, collections, ships, work history and forecasts into
 * Repository requests whose results arrive as LiveData. Each request has a private MutableLiveData
 * trigger. A public switchMap result maps every value set on that trigger to the LiveData returned
 * by the matching Repository call. Because switchMap drops the previous source when a new trigger
 * arrives, a result still pending from an earlier call is no longer delivered once a newer request
 * starts. Triggers are set through LiveData's setValue, so the public request methods must be
 * called on the main thread.
 */
package com.lannenex.hydrometeorological.ui.mv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.AddressAddRequestBean
import com.lannenex.hydrometeorological.logic.model.AddressDeleteRequestBean
import com.lannenex.hydrometeorological.logic.model.AddressListBean
import com.lannenex.hydrometeorological.logic.model.AddressUpdateRequestBean
import com.lannenex.hydrometeorological.logic.model.ForecastBean
import com.lannenex.hydrometeorological.logic.model.ForecastPBean
import com.lannenex.hydrometeorological.logic.model.ForecastRequestBean
import com.lannenex.hydrometeorological.logic.model.HMBaseBean
import com.lannenex.hydrometeorological.logic.model.HistoricalWindowBean
import com.lannenex.hydrometeorological.logic.model.LatLngBean
import com.lannenex.hydrometeorological.logic.model.PageBean
import com.lannenex.hydrometeorological.logic.model.ProjectListBean
import com.lannenex.hydrometeorological.logic.model.ProjectUpdateRequestBean
import com.lannenex.hydrometeorological.logic.model.ShipInsertRequestBean
import com.lannenex.hydrometeorological.logic.model.ShipListBean

class OperationWindowViewModel : ViewModel() {

    /**
     * The trigger carries only the id. The update body travels separately in projectBean, which
     * the switchMap lambda reads when it runs.
     */
    private val projectChangeId = MutableLiveData<Int>()
    private var projectBean: ProjectUpdateRequestBean? = null
    /**
     * The `!!` relies on projectBean being set. Only setProjectChangeId writes this trigger, and
     * it assigns the bean first.
     */
    val projectChangeData: LiveData<Result<String>> = projectChangeId.switchMap {
        Repository.requestUpdateProjects(
            it, projectBean!!
        )
    }

    private val addressChangeId = MutableLiveData<Int>()
    private var addressChangeBean: AddressUpdateRequestBean? = null
    /**
     * Same pairing as the project update: the id comes from the trigger and the body from
     * addressChangeBean, set together in setAddressChangeId.
     */
    val addressChangeData: LiveData<Result<HMBaseBean<String>>> = addressChangeId.switchMap {
        Repository.requestUpdateAddress(
            it, addressChangeBean!!
        )
    }

    private val cancelCollect = MutableLiveData<Int>()
    val cancelCollectData: LiveData<Result<String>> = cancelCollect.switchMap {
        Repository.requestCancelCollect(
            it
        )
    }

    /**
     * The bean must be stored before the id is posted. With an active observer, setValue runs the
     * switchMap lambda at once, and that lambda reads projectBean.
     */
    fun setProjectChangeId(id: Int, bean: ProjectUpdateRequestBean) {
        projectBean = bean
        projectChangeId.value = id
    }

    fun setAddressChangeId(id: Int, bean: AddressUpdateRequestBean) {
        addressChangeBean = bean
        addressChangeId.value = id
    }

    fun requestCancelCollect(id: Int) {
        cancelCollect.value = id
    }

    private val addressAddRequestBean = MutableLiveData<AddressAddRequestBean>()
    /**
     * Every call to requestCollect starts a new request, even if it passes the same bean again,
     * because setValue dispatches regardless of equality.
     */
    val collectData: LiveData<Result<String>> = addressAddRequestBean.switchMap {
        Repository.requestCollect(it)
    }

    fun requestCollect(bean: AddressAddRequestBean) {
        addressAddRequestBean.value = bean
    }

    private val addressSelectBean = MutableLiveData<Any>()
    /**
     * The trigger starts with no value, so no list request happens until requestAddressList is
     * first called. The lambda ignores the trigger's value entirely.
     */
    val addressListData: LiveData<Result<PageBean<AddressListBean>>> = addressSelectBean.switchMap {
        Repository.requestSelectAddress()
    }

    // Re-posting the current value re-triggers the request
    fun requestAddressList() {
        // The value stays null here. LiveData still treats setValue(null) as a new value, so
        // switchMap calls Repository again.
        addressSelectBean.value = addressSelectBean.value
    }

    private val projectSelectBean = MutableLiveData<Any>()
    val projectListData: LiveData<Result<PageBean<ProjectListBean>>> = projectSelectBean.switchMap {
        Repository.requestSelectProjects()
    }

    fun requestProjectListData() {
        projectSelectBean.value = projectSelectBean.value
    }


    /**
     * The bean passes unchanged to Repository.deleteProjectBatch.
     */
    private val deleteProject = MutableLiveData<AddressDeleteRequestBean>()
    val deleteProjectData: LiveData<Result<String>> = deleteProject.switchMap {
        Repository.deleteProjectBatch(
            it
        )
    }

    fun setDeleteProject(bean: AddressDeleteRequestBean) {
        deleteProject.value = bean
    }

    private val deleteAddress = MutableLiveData<AddressDeleteRequestBean>()
    val deleteAddressData: LiveData<Result<String>> = deleteAddress.switchMap { Repository.deleteAddressBatch(it) }

    fun setDeleteAddress(bean: AddressDeleteRequestBean) {
        deleteAddress.value = bean
    }

    private val deleteBatchLiveData = MutableLiveData<AddressDeleteRequestBean>()
    val deleteBatchData: LiveData<Result<String>> = deleteBatchLiveData.switchMap { Repository.deleteBatch(it) }

    fun deleteBatch(bean: AddressDeleteRequestBean) {
        deleteBatchLiveData.value = bean
    }

    /**
     * Works like the address list: the trigger has no initial value, and each requestShipList call
     * re-runs requestSelectShip.
     */
    private val shipSelectBean = MutableLiveData<Any>()
    val shipListData: LiveData<Result<PageBean<ShipListBean>>> = shipSelectBean.switchMap {
        Repository.requestSelectShip()
    }

    fun requestShipList() {
        shipSelectBean.value = shipSelectBean.value
    }

    private val shipRequestBean = MutableLiveData<ShipInsertRequestBean>()
    val addShipData: LiveData<Result<String>> = shipRequestBean.switchMap {
        Repository.requestInsertShip(it)
    }

    fun setAddShip(bean: ShipInsertRequestBean) {
        shipRequestBean.value = bean
    }

    private val workHistoryLiveData = MutableLiveData<LatLngBean>()
    /**
     * LatLngBean bundles both coordinates into one trigger value. For example,
     * requestWorkHistory(30.5, 120.1) leads to a single requestWorkHistory(30.5, 120.1) Repository
     * call.
     */
    val workHistoryData: LiveData<Result<HistoricalWindowBean>> = workHistoryLiveData.switchMap {
        Repository.requestWorkHistory(it.latitude, it.longitude)
    }

    fun requestWorkHistory(lat: Double, lng: Double) {
        workHistoryLiveData.value = LatLngBean(lat, lng)
    }

    private val forecastLiveData = MutableLiveData<ForecastRequestBean>()
    val forecastData: LiveData<Result<ForecastBean>> = forecastLiveData.switchMap {
        Repository.requestForecast(it)
    }

    fun requestForecast(bean: ForecastRequestBean) {
        forecastLiveData.value = bean
    }

    /**
     * This trigger uses the same request type as forecastLiveData but is kept separate. That way,
     * requestForecast and requestForecastAll feed separate LiveData and do not replace each
     * other's pending results.
     */
    private val forecastAllLiveData = MutableLiveData<ForecastRequestBean>()
    val forecastAllData: LiveData<Result<ForecastPBean>> = forecastAllLiveData.switchMap {
        Repository.requestForecastAll(it)
    }

    fun requestForecastAll(bean: ForecastRequestBean) {
        forecastAllLiveData.value = bean
    }
}
