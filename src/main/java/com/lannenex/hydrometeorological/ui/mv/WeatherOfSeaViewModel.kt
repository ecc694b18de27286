/*
 * Sea-weather screens use this to add and search addresses and to fetch single-time and all-time
 * forecasts for a coordinate. Each setter stores a request in a private MutableLiveData, and
 * switchMap starts one Repository call per stored value. The search and all-time forecast paths
 * also map each Result through mapCatching, which unwraps the payload with data() and turns an
 * exception there into a failure.
 */
package com.lannenex.hydrometeorological.ui.mv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.AddressInsertRequestBean
import com.lannenex.hydrometeorological.logic.model.ForecastBean
import com.lannenex.hydrometeorological.logic.model.ForecastPBean
import com.lannenex.hydrometeorological.logic.model.RequestForecast
import com.lannenex.hydrometeorological.logic.model.SearchDataBean

class WeatherOfSeaViewModel: ViewModel() {

    //添加地址
    private val addressBean = MutableLiveData<AddressInsertRequestBean>()
    val addAddressData:LiveData<Result<String>> = addressBean.switchMap {
        Repository.requestAddAddress(it)
    }

    //搜索地址
    private val search = MutableLiveData<String>()
    /**
     * mapCatching passes failures through unchanged and calls data() only on success.
     */
    val searchAddressData:LiveData<Result<List<SearchDataBean>>> = search.switchMap { s ->
        Repository.requestAddressSearch(s).map { r -> r.mapCatching { it.data() } }
    }

    fun setAddress(bean: AddressInsertRequestBean){
        addressBean.value = bean
    }

    //搜索地址
    fun searchAddress(address:String){
        search.value = address
    }

    //查询预报数据（单时刻）
    private val forecastLiveData = MutableLiveData<RequestForecast>()
    val forecastData:LiveData<Result<ForecastBean>> = forecastLiveData.switchMap {
        // Only the date, latitude and longitude of the request are forwarded to the Repository.
        Repository.requestForecastByPointAndDate(it.date,it.latitude,it.longitude)
    }
    fun setForecast(date:String,lat:Double,lng:Double){
        forecastLiveData.value = RequestForecast(date,lat,lng)
    }

    //查询预报数据（所有）
    private val forecastAllLiveData = MutableLiveData<RequestForecast>()
    val forecastAllData:LiveData<Result<ForecastPBean>> = forecastAllLiveData.switchMap {
        Repository.requestForecastByPointAll(it.latitude,it.longitude).map { r -> r.mapCatching { it.data() } }
    }
    fun setForecastAll(lat:Double,lng:Double){
        // The date is left empty because forecastAllData reads only the latitude and longitude.
        forecastAllLiveData.value = RequestForecast("",lat,lng)
    }


}
