package com.lannenex.hydrometeorological.ui.activity.ewather

import androidx.lifecycle.MutableLiveData
import com.lannenex.hydrometeorological.logic.model.ForecastPBean
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel

/**
 * Location, date and hour stay null until the caller sets them. Each LiveData is created on first
 * access, so observers and setters share one instance.
 */
class WeatherOfSeaDetailProViewModel : BaseCarbonViewModel() {
    /**请求的经度*/
    var longitude: Double? = null

    /**请求的纬度*/
    var latitude: Double? = null

    /**开始的预测日期*/
    var date: String? = null

    /**预测的总时长 小时*/
    var hour: String? = null

    /**时间*/
    var time: String? = null

    /**是否是网格二级页面*/
    var isGrainedMap: Boolean = false

    /**横向滑动位置*/
    val scrollerToPosition: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**所有预测的结果 挂起*/
    // Kept for the pager's pages, which may subscribe after the forecast has come.
    val forecastAllDataSuspend: MutableLiveData<ForecastPBean> by lazy { MutableLiveData<ForecastPBean>() }

    /**结束当前二级页面*/
    val fragmentFinish: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
}
