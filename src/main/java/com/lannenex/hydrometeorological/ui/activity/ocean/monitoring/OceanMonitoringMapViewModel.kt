/*
 * Fetches monitoring series addresses, drops entries without coordinates, and publishes matching
 * lists of map markers and text labels through LiveData. Hydrology, meteorology and wave entries
 * are merged in that order, and both option lists are built from the same merged list. The map
 * screen must hand each added Marker back through addMarkerMap before parsingMarker can turn a tap
 * into a selectMarker position.
 */
package com.lannenex.hydrometeorological.ui.activity.ocean.monitoring

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.TextOptions
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.model.SeriesAddressAllBean
import com.lannenex.hydrometeorological.logic.model.SeriesAddressBean
import com.lannenex.hydrometeorological.logic.network.reactive.HydroReactiveRemoteDataSource
import com.lannenex.hydrometeorological.utils.WPopup
import github.leavesc.reactivehttp.base.BaseReactiveViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OceanMonitoringMapViewModel : BaseReactiveViewModel() {

    /**
     * Built on first use with this view model passed in, so requests go through this view model's
     * own data source.
     */
    private val remoteHydro by lazy { HydroReactiveRemoteDataSource(this) }

    private val _markerList: MutableLiveData<List<MarkerOptions>> = MutableLiveData()
    val markerList: LiveData<List<MarkerOptions>> = _markerList

    private val _textMarkerList: MutableLiveData<List<TextOptions>> = MutableLiveData()
    val textMarkerList: LiveData<List<TextOptions>> = _textMarkerList

    private val _selectMarker: MutableLiveData<LatLng> = MutableLiveData()
    val selectMarker: LiveData<LatLng> = _selectMarker

    /**
     * Title of the last tapped registered marker; stays empty until such a tap.
     */
    var selectMarkerTitle = ""

    /**
     * Keyed by the Marker objects the map returned, so only markers registered here are recognised
     * on tap.
     */
    private val pointMap = mutableMapOf<Marker, LatLng>()

    companion object {
        // 只有坐标的默认点
        val HUANENG_YD6_FBC1 = LatLng(22.8883395, 117.3976062)
        val HUANENG_YD6_FBC2 = LatLng(23.0087624, 117.5566991)
        val HUANENG_YD6_FBC3 = LatLng(22.900955, 117.7157663)
        val HUANENG_YD6_FBC4 = LatLng(22.4833821, 118.048692)
    }

    /**
     * Null or unregistered markers are ignored. The title is set before the LiveData value because
     * setValue notifies active observers at once, and they may read selectMarkerTitle.
     */
    fun parsingMarker(marker: Marker?) {
        marker?.let { new ->
            if (pointMap.containsKey(new)) {
                selectMarkerTitle = new.title
                pointMap[new]?.let { _selectMarker.value = it }
            }
        }
    }

    /**
     * 创建marker样式
     * @param latLng LatLng
     * @param name String 标题
     * @param src Int 图标资源
     * @return MarkerOptions
     */
    private fun createMarker(latLng: LatLng, name: String, src: Int = R.mipmap.ic_location_hyjc): MarkerOptions {
        return MarkerOptions()
            .icon(BitmapDescriptorFactory.fromResource(src))
            .title(name)
            .position(latLng)
            .draggable(true)
    }

    private fun createTextMarker(latLng: LatLng, name: String): TextOptions {
        return TextOptions().position(latLng)
            .text(name)
            .fontColor(Color.BLACK)
            .fontSize(30)
            .rotate(20f)
            .align(4, 32)
            .zIndex(1f)
            .typeface(Typeface.DEFAULT_BOLD)
    }

    /**
     * Does nothing if either argument is null. A marker registered again has its position
     * replaced.
     */
    fun addMarkerMap(marker: Marker?, position: LatLng?) {
        if (marker != null && position != null)
            pointMap[marker] = position
    }

    fun getSeriesAddress() {
        WPopup.ws()
        remoteHydro.enqueue({ getSeriesAddress() }) {
            onSuccess { bean ->
                viewModelScope.launch {
                    val resultList = onSeriesAddressSuccess(bean)
                    val markerList = getMarkerOptions(resultList)
                    // Markers are published before labels; an observer of markerList alone sees
                    // the markers first.
                    _markerList.value = markerList

                    val textList = getTextOptions(resultList)
                    _textMarkerList.value = textList

                    WPopup.wd()
                }
            }
            onFailed {
                // Falls back to the fixed text when the error message is null or empty.
                TipDialog.show(
                    (if (TextUtils.isEmpty(it.message)) "服务器维护中" else it.message).toString(),
                    WaitDialog.TYPE.ERROR
                )
            }
        }
    }

    /**
     * An empty or all-invalid group adds nothing. For example, two valid hydrology entries, no
     * meteorology list and one valid wave entry give three items, hydrology first.
     */
    private suspend fun onSeriesAddressSuccess(bean: SeriesAddressAllBean): List<SeriesAddressBean> =
        withContext(Dispatchers.IO) {
            val hydrologyList = getNutNullSeriesList(bean.hydrology)
            val meteorologyList = getNutNullSeriesList(bean.meteorology)
            val waveList = getNutNullSeriesList(bean.wave)
            val list = mutableListOf<SeriesAddressBean>()
            hydrologyList?.let {
                list.addAll(it)
            }
            meteorologyList?.let {
                list.addAll(it)
            }
            waveList?.let {
                list.addAll(it)
            }
            list
        }

    /**
     * Returns null for a null list, an empty list, or a list where every entry lacks latitude or
     * longitude. For example, three entries where one has no longitude give two entries back.
     */
    private fun getNutNullSeriesList(list: List<SeriesAddressBean>?): List<SeriesAddressBean>? {
        if (list?.isNotEmpty() == true) {
            val tempList = list.filter { it.latitude != null && it.longitude != null }
            if (tempList.isNotEmpty()) {
                return tempList
            }
        }
        return null
    }

    private suspend fun getMarkerOptions(allList: List<SeriesAddressBean>): List<MarkerOptions> =
        withContext(Dispatchers.IO) {
            allList.map {
                // Entries were filtered for coordinates before this call, so the 0.0 fallbacks
                // only satisfy the nullable types. An entry with no series name gets an empty
                // title.
                val latlng = LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0)
                createMarker(latlng, it.series ?: "")
            }
        }

    private suspend fun getTextOptions(allList: List<SeriesAddressBean>): List<TextOptions> =
        withContext(Dispatchers.IO) {
            // Maps the same list in the same order as getMarkerOptions, so each label sits at the
            // position of its marker.
            allList.map {
                val latlng = LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0)
                createTextMarker(latlng, it.series ?: "")
            }
        }

    private fun initDefaultOption() {
        //默认四个marker
        _markerList.value = listOf(
            createMarker(HUANENG_YD6_FBC1, "STATION_YD6_FBC1"),
            createMarker(HUANENG_YD6_FBC2, "STATION_YD6_FBC2"),
            createMarker(HUANENG_YD6_FBC3, "STATION_YD6_FBC3"),
            createMarker(HUANENG_YD6_FBC4, "STATION_YD6_FBC4"),
        )
        _textMarkerList.value = listOf(
            createTextMarker(HUANENG_YD6_FBC1, "STATION_YD6_FBC1"),
            createTextMarker(HUANENG_YD6_FBC2, "STATION_YD6_FBC2"),
            createTextMarker(HUANENG_YD6_FBC3, "STATION_YD6_FBC3"),
            createTextMarker(HUANENG_YD6_FBC4, "STATION_YD6_FBC4"),
        )
    }
}
