/*
 * Turns map screen requests into repository calls, where each private trigger LiveData feeds a
 * switchMap that swaps in a fresh Repository LiveData. The wind-farm init, address list and
 * project list requests need no input, so their Any triggers are never given a real value and are
 * re-posted to start a request. Adding an address, looking up by coordinates and looking up by
 * date pass their argument straight through. Every setter assigns value, so it must run on the
 * main thread.
 */
package com.lannenex.hydrometeorological.ui.mv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.amap.api.maps.model.LatLng
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.AddressInsertRequestBean
import com.lannenex.hydrometeorological.logic.model.AddressListBean
import com.lannenex.hydrometeorological.logic.model.PageBean
import com.lannenex.hydrometeorological.logic.model.ProjectListBean
import com.lannenex.hydrometeorological.logic.model.WinBean
import com.lannenex.hydrometeorological.logic.model.WindFarmInitBean

class MapViewModel : ViewModel() {
    private val windFarmInitLiveData = MutableLiveData<Any>()
    /**
     * Nothing is fetched until the trigger is first assigned, even while this LiveData is
     * observed.
     */
    val windFarmInitData: LiveData<Result<List<List<WindFarmInitBean>>>> = windFarmInitLiveData.switchMap {
        Repository.windFarmPointGetWindFarmInit()
    }
    private val addressBean = MutableLiveData<AddressInsertRequestBean>()
    val addAddressData: LiveData<Result<String>> = addressBean.switchMap { query ->
        Repository.requestAddAddress(query)
    }
    private val addressSelectBean = MutableLiveData<Any>()
    val addressListData: LiveData<Result<PageBean<AddressListBean>>> = addressSelectBean.switchMap {
        Repository.requestSelectAddress()
    }

    private val projectSelectViewModel = MutableLiveData<Any>()
    val projectListData: LiveData<Result<PageBean<ProjectListBean>>> = projectSelectViewModel.switchMap {
        Repository.requestSelectProjects()
    }

    private val latLngLiveData = MutableLiveData<LatLng>()
    private val latLngDateLiveData = MutableLiveData<String>()
    /**
     * Coordinate and date lookups use separate triggers, so one never cancels the other.
     */
    val latLngData: LiveData<Result<List<WinBean>>> = latLngLiveData.switchMap {
        Repository.requestByDistanceAndDate(it.latitude, it.longitude)
    }
    val latLngDataByDate: LiveData<Result<List<WinBean>>> = latLngDateLiveData.switchMap {
        Repository.requestWindByDate(it)
    }

    // Re-emits the current value so the switchMap triggers a new request
    fun requestWindFarmInit() {
        windFarmInitLiveData.value = windFarmInitLiveData.value
    }

    fun setAddress(bean: AddressInsertRequestBean) {
        addressBean.value = bean
    }

    fun requestAddressList() {
        // This uses the same re-emit pattern as requestWindFarmInit, so each call issues a new
        // request even though the value (null) is unchanged.
        addressSelectBean.value = addressSelectBean.value
    }

    fun requestProjectListData() {
        projectSelectViewModel.value = projectSelectViewModel.value
    }

    fun requestLatLng(latLng: LatLng) {
        // A new coordinate replaces any pending distance lookup, and latitude is passed before
        // longitude.
        latLngLiveData.value = latLng
    }

    fun requestByDate(data: String) {
        latLngDateLiveData.value = data
    }
}
