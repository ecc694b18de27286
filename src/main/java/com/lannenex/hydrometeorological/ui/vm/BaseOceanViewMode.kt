/*
 * Serves ocean monitoring screens by sending caller-supplied AppService requests through one
 * lazily created HydroReactiveRemoteDataSource and publishing the results to LiveData.
 * requestAllData derives isRequestAll from propertyName, then parsingData feeds the adapter list
 * and builds chart entries plus the map from x index to item time. requestDevicesType chooses
 * series from the device list, and resetProperty and initDate reset the shared query fields.
 */
package com.lannenex.hydrometeorological.ui.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.github.mikephil.charting.data.Entry
import com.lannenex.hydrometeorological.logic.model.HydroBaseBean
import com.lannenex.hydrometeorological.logic.model.IOceanMonitoringBean
import com.lannenex.hydrometeorological.logic.model.MonitoringFieldBean
import com.lannenex.hydrometeorological.logic.network.reactive.HydroReactiveRemoteDataSource
import com.lannenex.hydrometeorological.logic.network.service.AppService
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import github.leavesc.reactivehttp.base.BaseReactiveViewModel

/**
 * 海洋数据基类
 */
open class BaseOceanViewMode<T : IOceanMonitoringBean>(private val defaultValueName: String) : BaseReactiveViewModel() {

    private val remoteHydro: HydroReactiveRemoteDataSource by lazy {
        HydroReactiveRemoteDataSource(this)
    }

    var startTime = ""

    var endTime = ""

    /**   查询的要素属性*/
    var propertyName: String? = null

    /**再多要素情况下的默认显示*/
    var propertyValue = defaultValueName

    /**  记录所有要素重组数据*/
    val map = HashMap<Float, String>()

    //  是否显示所有要素
    var isRequestAll = true

    /**
     * 初始化日期
     */
    fun initDate(date: String) {
        // A date string X gives the whole-day window "X 00:00" to "X 23:59".
        startTime = "${date} 00:00"
        endTime = "${date} 23:59"
    }

    /**
     * 重置性质
     */
    fun resetProperty() {
        // With propertyName null, the next requestAllData sets isRequestAll to true.
        propertyName = null
        propertyValue = defaultValueName
    }

    /**图表数据*/
    val charLiveData = MutableLiveData<ArrayList<Entry>>()

    /**列表适配器数据*/
    val adapterLiveData = MutableLiveData<List<T>>()

    /**要素字段*/
    val valueTypeLiveData = MutableLiveData<List<MonitoringFieldBean>>()

    /**设备类型*/
    val devicesLiveData = MutableLiveData<List<String>>()

    // 当前监测设备
    var series: String? = null

    /**
     * 请求列表
     */
    fun requestAllData(requestApi: suspend (service: AppService) -> HydroBaseBean<List<T>>) {
        // This is recomputed on every call, so a value assigned to isRequestAll by hand is
        // overwritten here.
        isRequestAll = propertyName == null
        // WPopup.wd is called later on failure, on non-empty data and on exceptions, but not on
        // null or empty data, where only the TipDialog is shown.
        WPopup.ws()
        remoteHydro.enqueue({ requestApi(this) }) {
            onSuccess {
                parsingData(it)
            }
            onFailed {
                WPopup.wd()
            }
        }
    }

    private fun parsingData(it: List<T>?) {
        try {
            // This runs before the empty check, so an empty or null result also reaches the
            // adapter.
            if (isRequestAll) adapterLiveData.value = it
            if (it.isNullOrEmpty()) {
                TipDialog.show("所选日期暂无数据", WaitDialog.TYPE.ERROR)
                return
            }
            WPopup.wd()
            // This counts only kept points, so x runs 1..n without gaps: reversed values [0, 2.5,
            // 3] give entries (1, 2.5) and (2, 3), and map holds the item times for 1f and 2f.
            var xValues = 0
            val value = ArrayList<Entry>(it.size)
            map.clear()
            // Items are taken back to front, so x order is the reverse of the list order.
            it.reversed().forEach { item ->
                val ItemValue = if (isRequestAll) item.listDefaultValue else item.listValue
                // 把没有检测的数据过滤掉
                if (ItemValue > 0f) {
                    // Values of zero or below are skipped and use no x index.
                    xValues++
                    val xValue = xValues.toFloat()
                    map[xValue] = item.itemTime
                    value.add(Entry(xValue, ItemValue))
                }
            }
            // If every value was filtered out, the chart still gets an empty list.
            charLiveData.value = value
        } catch (e: Exception) {
            // Any exception while parsing is only logged, and the chart and map keep whatever
            // state they reached.
            e.printStackTrace()
            WPopup.wd()
            KLog.e("波数据处理失败:${e.message}")
        }
    }

    /**
     * 要素字段
     */
    fun requestValueType(requestApi: suspend (service: AppService) -> HydroBaseBean<List<MonitoringFieldBean>>) {
        // Only success is handled, so a failed request leaves valueTypeLiveData unchanged.
        remoteHydro.enqueue({ requestApi(this) }) {
            onSuccess {
                valueTypeLiveData.value = it
            }
        }
    }


    /**
     * 监测设备，默认第二个
     */
    fun requestDevicesType(
        markerTitle: String = "",
        requestApi: suspend (service: AppService) -> HydroBaseBean<List<String>>,
    ) {
        remoteHydro.enqueue({ requestApi(this) }) {
            onSuccess {
                // An empty list leaves both series and devicesLiveData unchanged.
                if (it.isEmpty()) return@onSuccess
                var defaultDevices = ""
                //查询的风设备
                if (!TextUtils.isEmpty(markerTitle)) {
                    KLog.e("查询风设备:${markerTitle}")
                    // Without a markerTitle, series is not cleared and a previous choice is kept.
                    series = null
                    it.forEach { value ->
                        if (markerTitle == value) {
                            series = value
                            // This only ends the current lambda call, so the loop goes on over the
                            // remaining items.
                            return@forEach
                        }
                    }
                }
                // 未找到该设备，则加载默认
                if (TextUtils.isEmpty(series)) {
                    // ["A", "B", "C"] gives "B", and ["A"] gives "A".
                    defaultDevices = if (it.size > 1) it[1] else it[0]
                    series = defaultDevices
                    KLog.e("默认设备:${defaultDevices}")
                }
                devicesLiveData.value = it
            }
        }
    }


}
