/*
 * Fetches the full forecast for one map point. setForecastAllDate stores a request, and
 * forecastAllData uses switchMap to ask the Repository for that latitude and longitude while it is
 * observed.
 */
package com.lannenex.hydrometeorological.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel

import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.RequestForecast

class WeatherOfSeaLineDetailViewModel : ViewModel() {

    /**
     * 获取全看数据
     */
    private val forecastAllLiveData = MutableLiveData<RequestForecast>()

    val forecastAllData = forecastAllLiveData.switchMap {
        Repository.requestForecastByPointAll(it.latitude, it.longitude, it.isGetAll)
    }

    /**
     * 全看
     */
    fun setForecastAllDate(lat: Double,lng: Double){
        // Each call replaces the previous request, so switchMap drops the earlier result and
        // follows only the latest one.
        forecastAllLiveData.value = RequestForecast(date = "", latitude = lat, longitude = lng, isGetAll = 1)
    }
}
