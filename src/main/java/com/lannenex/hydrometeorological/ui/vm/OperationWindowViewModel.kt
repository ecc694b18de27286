/*
 * Turns UI calls into Repository requests. Each public method writes a value into a private
 * MutableLiveData trigger. A switchMap on that trigger calls the matching Repository function and
 * exposes the LiveData it returns. A new trigger value replaces the previous request's source, so
 * a result still pending from an earlier call is no longer delivered. Requests run only while the
 * matching result LiveData has an active observer. The setters use setValue, so they must be
 * called on the main thread.
 */
package com.lannenex.hydrometeorological.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.AddressAddRequestBean
import com.lannenex.hydrometeorological.logic.model.AddressDeleteRequestBean
import com.lannenex.hydrometeorological.logic.model.AddressListBean
import com.lannenex.hydrometeorological.logic.model.AddressUpdateRequestBean
import com.lannenex.hydrometeorological.logic.model.ForecastNewBean
import com.lannenex.hydrometeorological.logic.model.ForecastPBean
import com.lannenex.hydrometeorological.logic.model.ForecastRequestBean
import com.lannenex.hydrometeorological.logic.model.ForecastWindowSelectBeanItem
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
     * Request bodies for the two update calls. The switchMap lambdas read them with !!, so each
     * must be set before its id trigger fires.
     */
    private var addressChangeBean: AddressUpdateRequestBean? = null
    private var projectBean: ProjectUpdateRequestBean? = null

    /**
     * Kept here so the values outlive configuration changes; this class itself never reads either
     * field.
     */
    var requestBean: ForecastRequestBean? = null
    var isForecast = true

    private val projectChangeId = MutableLiveData<Int>()
    /**
     * Runs safely only after setProjectChangeId has stored projectBean; an id emitted any other
     * way would hit the !! on a null bean.
     */
    val projectChangeData: LiveData<Result<String>> = projectChangeId.switchMap {
        Repository.requestUpdateProjects(it, projectBean!!)
    }

    private val addressChangeId = MutableLiveData<Int>()
    val addressChangeData: LiveData<Result<HMBaseBean<String>>> = addressChangeId.switchMap {
        Repository.requestUpdateAddress(it, addressChangeBean!!)
    }

    private val cancelCollect = MutableLiveData<Int>()
    val cancelCollectData: LiveData<Result<String>> = cancelCollect.switchMap {
        Repository.requestCancelCollect(it)
    }

    private val addressAddRequestBean = MutableLiveData<AddressAddRequestBean>()
    val collectData: LiveData<Result<String>> = addressAddRequestBean.switchMap {
        Repository.requestCollect(it)
    }

    /**
     * The value type is Any and the value is never read. It serves only as a trigger, so the null
     * it starts with is enough.
     */
    private val addressSelectBean = MutableLiveData<Any>()
    val addressListData: LiveData<Result<PageBean<AddressListBean>>> = addressSelectBean.switchMap {
        Repository.requestSelectAddress()
    }

    private val projectSelectBean = MutableLiveData<Any>()
    val projectListData: LiveData<Result<PageBean<ProjectListBean>>> = projectSelectBean.switchMap {
        Repository.requestSelectProjects()
    }

    private val deleteProject = MutableLiveData<AddressDeleteRequestBean>()
    val deleteProjectData: LiveData<Result<String>> = deleteProject.switchMap {
        Repository.deleteProjectBatch(it)
    }

    private val deleteAddress = MutableLiveData<AddressDeleteRequestBean>()
    val deleteAddressData: LiveData<Result<String>> = deleteAddress.switchMap {
        Repository.deleteAddressBatch(it)
    }

    /**
     * Takes the same request type as deleteProject and deleteAddress but is routed to
     * Repository.deleteBatch.
     */
    private val deleteBatchLiveData = MutableLiveData<AddressDeleteRequestBean>()
    val deleteBatchData: LiveData<Result<String>> = deleteBatchLiveData.switchMap {
        Repository.deleteBatch(it)
    }

    private val shipSelectBean = MutableLiveData<Any>()
    val shipListData: LiveData<Result<PageBean<ShipListBean>>> = shipSelectBean.switchMap {
        Repository.requestSelectShip()
    }

    private val shipRequestBean = MutableLiveData<ShipInsertRequestBean>()
    val addShipData: LiveData<Result<String>> = shipRequestBean.switchMap {
        Repository.requestInsertShip(it)
    }

    /**
     * Latitude and longitude travel together as one LatLngBean, so a single emission carries both.
     */
    private val workHistoryLiveData = MutableLiveData<LatLngBean>()
    val workHistoryData: LiveData<Result<HistoricalWindowBean>> = workHistoryLiveData.switchMap {
        Repository.requestWorkHistory(it.latitude, it.longitude)
    }

    private val mWorkHistoryWindowsLiveData = MutableLiveData<ForecastRequestBean>()
    val mWorkHistoryWindowsData: LiveData<Result<List<ForecastWindowSelectBeanItem>>> = mWorkHistoryWindowsLiveData.switchMap {
        Repository.requestWorkHistoryWindows(it)
    }
    /**
     * forecastAllData and mNewForecastAllData take the same request type but call different
     * Repository functions with different result types.
     */
    private val forecastAllLiveData = MutableLiveData<ForecastRequestBean>()
    val forecastAllData: LiveData<Result<ForecastPBean>> = forecastAllLiveData.switchMap {
        Repository.requestForecastAll(it)
    }
    private val mNewForecastAllLiveData = MutableLiveData<ForecastRequestBean>()
    val mNewForecastAllData: LiveData<Result<ForecastNewBean>> = mNewForecastAllLiveData.switchMap {
        Repository.requestNewForecastAll(it)
    }

    fun setProjectChangeId(id: Int, bean: ProjectUpdateRequestBean) {
        // Order matters: the bean must be stored before the id is emitted. While observed, setting
        // value runs the switchMap lambda synchronously, and that lambda reads projectBean.
        projectBean = bean
        projectChangeId.value = id
    }

    fun setAddressChangeId(id: Int, bean: AddressUpdateRequestBean) {
        // Same ordering as setProjectChangeId, here for addressChangeBean.
        addressChangeBean = bean
        addressChangeId.value = id
    }

    fun requestCancelCollect(id: Int) {
        cancelCollect.value = id
    }

    fun requestCollect(bean: AddressAddRequestBean) {
        addressAddRequestBean.value = bean
    }

    // Re-emitting the current value triggers a fresh request
    fun requestAddressList() {
        addressSelectBean.value = addressSelectBean.value
    }

    fun requestProjectListData() {
        // Emits the current value, which stays null, so requestSelectProjects runs again on every
        // call.
        projectSelectBean.value = projectSelectBean.value
    }

    fun setDeleteProject(bean: AddressDeleteRequestBean) {
        deleteProject.value = bean
    }

    fun setDeleteAddress(bean: AddressDeleteRequestBean) {
        deleteAddress.value = bean
    }

    fun deleteBatch(bean: AddressDeleteRequestBean) {
        deleteBatchLiveData.value = bean
    }

    fun requestShipList() {
        // Same re-emit trigger as the address and project lists, here rerunning requestSelectShip.
        shipSelectBean.value = shipSelectBean.value
    }

    fun setAddShip(bean: ShipInsertRequestBean) {
        shipRequestBean.value = bean
    }

    fun requestWorkHistory(lat:Double,lng:Double) {
        // For example, (30.5, 120.2) becomes LatLngBean(30.5, 120.2), which the switchMap unpacks
        // back into the two coordinates for requestWorkHistory.
        workHistoryLiveData.value = LatLngBean(lat,lng)
    }


    fun requestWorkHistoryWindows(bean: ForecastRequestBean){
        mWorkHistoryWindowsLiveData.value = bean
    }
    fun requestForecastAll(bean: ForecastRequestBean){
        forecastAllLiveData.value = bean
    }
    fun requestNewForecastAll(bean: ForecastRequestBean){
        mNewForecastAllLiveData.value = bean
    }
}
