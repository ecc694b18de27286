/*
 * Handles adding an address and loading a point's full forecast. The address goes through a
 * switchMap LiveData. The forecast uses BaseViewModel's request helper, which writes the result
 * into forecastAllDataSuspend and shows empty or failed results as dialogs.
 */
package com.lannenex.hydrometeorological.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.google.gson.JsonSyntaxException
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.BaseViewModel
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.AddressInsertRequestBean
import com.lannenex.hydrometeorological.logic.model.ForecastPBean

class WeatherOfSeaViewModel : BaseViewModel() {

    /**
     * 地址
     */
    private val addressBean = MutableLiveData<AddressInsertRequestBean>()
    val addAddressData = addressBean.switchMap {
        Repository.requestAddAddress(it)
    }

    fun setAddress(bean: AddressInsertRequestBean) {
        addressBean.value = bean
    }

    val forecastAllDataSuspend = MutableLiveData<ForecastPBean>()

    fun getForecastAll(lat: Double, lng: Double) {
        request({
            Repository.requestForecastByPointAllSuspend(
                lat = lat, lng = lng,
            )
        }) {
            onSuccess { data ->
                forecastAllDataSuspend.value = data
            }
            onEmpty {
                showDialog(R.string.data_null_show_msg)
            }
            onFailure { e ->
                if (e is IllegalStateException || e is JsonSyntaxException) {
                    showDialog(R.string.data_null_show_msg)
                } else {
                    showErrorDialog(e)
                }
            }
        }
    }
}
