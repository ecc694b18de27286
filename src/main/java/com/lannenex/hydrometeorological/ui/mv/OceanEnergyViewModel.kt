/*
 * Drives two chart requests from a LatLngBean. Wind chart data is keyed by coordinates, level and
 * windType, and ocean chart data is keyed by coordinates and oceanEnum. Each request method sets
 * its own trigger, and a switchMap swaps in the Repository LiveData for the newest bean.
 */
package com.lannenex.hydrometeorological.ui.mv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.LatLngBean
import com.lannenex.hydrometeorological.logic.model.OceanCharBean
import com.lannenex.hydrometeorological.logic.model.WindCharBean

class OceanEnergyViewModel : ViewModel() {
    private val json = """{"code":200,"message":"操作成功","data":{"xYearLabel":[2010,2011,2012,2013,2014,2015,2016,2017,2018,2019],"avgYear":2.209,"unit":"m","xMonthLabel":[1,2,3,4,5,6,7,8,9,10,11,12],"month":[2.929,2.485,2.248,1.663,1.373,1.576,1.735,1.8,1.878,2.743,2.883,3.233],"hour":[2.178,2.176,2.181,2.189,2.201,2.214,2.217,2.217,2.224,2.234,2.242,2.246,2.245,2.241,2.234,2.227,2.222,2.218,2.203,2.187,2.179,2.176,2.175,2.175],"xHourLabel":[1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24],"year":[2.049,2.433,2.269,2.266,2.118,2.14,2.17,2.273,2.229,2.14],"latitude":21.6,"name":"波高","longitude":116.85}}"""
    /**
     * The wind and ocean triggers are separate, so requesting one chart never cancels or refreshes
     * the other.
     */
    private val latLngLiveData = MutableLiveData<LatLngBean>()
    private val oceanLatLngLiveData = MutableLiveData<LatLngBean>()
    /**
     * Only latitude, longitude and oceanEnum are read from the bean, and its level and windType
     * are ignored here.
     */
    val oceanLinCharData: LiveData<Result<OceanCharBean>> = oceanLatLngLiveData.switchMap {
        Repository.getOceanChartByDistanace(it.latitude, it.longitude, it.oceanEnum)
    }

    val windLinCharData: LiveData<Result<WindCharBean>> = latLngLiveData.switchMap {
        Repository.getMhWindChartByDistanceAndDate(
            it.latitude, it.longitude, it.level, it.windType
        )
    }

    fun requestWindLineChar(bean: LatLngBean) {
        // This must run on the main thread, and a new bean replaces any pending wind chart
        // request.
        latLngLiveData.value = bean
    }

    fun requestOceanLineChar(bean: LatLngBean) {
        oceanLatLngLiveData.value = bean
    }
}
