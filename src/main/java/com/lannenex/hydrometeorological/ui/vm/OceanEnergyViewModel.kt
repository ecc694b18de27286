/*
 * Serves two chart data streams for one screen, both requested with a LatLngBean. Wind line chart
 * data is re-fetched through switchMap each time a new bean is posted. Wave chart data is fetched
 * on demand through BaseViewModel.request and published only on success.
 */
package com.lannenex.hydrometeorological.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.lannenex.hydrometeorological.base.BaseViewModel
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.LatLngBean
import com.lannenex.hydrometeorological.logic.model.OceanCharBean

class OceanEnergyViewModel : BaseViewModel() {

    private val latLngLiveData = MutableLiveData<LatLngBean>()
    /**
     * switchMap stops observing the previous repository LiveData and follows only the one built
     * for the newest bean.
     */
    val windLinCharData = latLngLiveData.switchMap {
        Repository.getMhWindChartByDistanceAndDate(
            it.latitude,
            it.longitude,
            it.level,
            it.windType
        )
    }

    fun requestWindLineChar(bean: LatLngBean) {
        // setValue must run on the main thread; each call starts a new wind chart fetch.
        latLngLiveData.value = bean
    }

    private val mOceanChartByWaveChartLiveData = MutableLiveData<OceanCharBean>()
    val oceanChartByWaveChartLiveData: LiveData<OceanCharBean>
        get() = mOceanChartByWaveChartLiveData

    fun requestOceanChartByWaveChart(bean: LatLngBean) {
        // Response codes, account errors and failures are handled by BaseViewModel.request
        this.request({
            Repository.getOceanChartByWaveChart(
                bean.latitude,
                bean.longitude,
                bean.oceanEnum
            )
        }) {
            onSuccess {
                // A failed request leaves the last published chart unchanged.
                mOceanChartByWaveChartLiveData.value = it
            }
        }
    }

}
