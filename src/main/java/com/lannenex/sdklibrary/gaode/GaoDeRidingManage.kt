/*
 * Records a riding track from location fixes. initView registers a listener that passes each
 * error-free fix to checkRiding. While a start point is being searched for, checkRiding gathers
 * five accurate GPS samples to set the start point and its marker. After that, it accepts a fix
 * only when the step from the previous fix lies between DISTANCE_MIN and DISTANCE_MAX, appends the
 * fix to latlngList and redraws the whole track as one polyline. Step distances go to the
 * LocationListener, with -1 or 0 for rejected steps. startRecord must run first so the start
 * search is active, isStop pauses intake, and stopRecord or clearData drops the track, markers and
 * lines.
 */
package com.lannenex.sdklibrary.gaode

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.lannenex.sdklibrary.R

//自定义轨迹

class GaoDeRidingManage(private val mapView: MapView) : GaoDeMapViewManager(mapView) {
    private val TAG = "GaoDeRidingManage"

    private val mpathSmoothTool: PathSmoothTool by lazy { PathSmoothTool() }

    /**
     * True only while a start point is being searched for. startRecord sets it, and it is cleared
     * when a start point is found, on resume from a pause, and by clearData.
     */
    private var isFirstPoint = false
    private var isStart = false //是否开始定位?
    /**
     * While true, checkRiding ignores fixes, so lastLatLng keeps the last fix seen before the
     * pause. Going from true to false skips a new start search, so the first fix after resuming is
     * measured from that point.
     */
    var isStop = false
        set(value) {
            Log.d(TAG, "isStop:$isStop, value:$value")
            if (isStop && !value) {//从暂停转为开始
                isFirstPoint = false
            }
            field = value
        }

    val RIDING_ZOOM_LEVEL by lazy { 16f }//骑行地图默认级别

    private var latlngList = mutableListOf<LatLng>()
    private val startSearchList = mutableListOf<LatLng>()

    /**
     * Origin of the next step distance. Every counted start sample and every later fix moves it,
     * rejected ones included, so a step is always measured from the immediately previous fix.
     */
    var lastLatLng = LatLng(0.0, 0.0)//最后一个点

    /**
     * Step limits in metres between consecutive fixes. Steps above DISTANCE_MAX (15 unless
     * setDistanceMax changes it) or below DISTANCE_MIN are not added to the track.
     */
    private val DISTANCE_MAX_DEFAULT by lazy { 15 }
    private var DISTANCE_MAX: Int = DISTANCE_MAX_DEFAULT
    val DISTANCE_MIN by lazy { 0.2 }
    val DISTANCE_MIN_DRAW by lazy { 5 }

    init {
        // Replaces the inherited default zoom with the riding level of 16.
        DEFAULT_ZOOM_LEVEL = RIDING_ZOOM_LEVEL
    }

    /**
     * Fixes whose reported accuracy is above this many metres are dropped during the start search.
     */
    private val LOCATION_DEFAULT_ACCURACY by lazy { 25 }

    /**
     * Polylines drawn by drawSmoothLine. Each redraw removes every one of them from the map before
     * adding the new line.
     */
    private val polyLineList = mutableListOf<Polyline?>()
    val markerList = ArrayList<Marker>()

    /**
     * 检测有效骑行点位
     */
    fun checkRiding(location: AMapLocation) {
        Log.d(TAG, "卫星信号强度不为空,locationType:${location.locationType}")

        // 只处理类型 1（GPS）和类型 4 的定位结果
        if (location.locationType == AMapLocation.LOCATION_TYPE_GPS || location.locationType == 4) {
            if (isStop) return
            if (isFirstPoint) {//第一个点
                // Type 4 fixes reach this call, but it returns null for any type other than GPS,
                // so only GPS fixes can set the start point. Until one is found, the listener
                // receives zeros.
                val firstPoint = getMostAccuracyLocation(location)
                if (firstPoint == null) {
                    locationListener?.onDistance(0f)
                    locationListener?.onLocationDetail(0f, 0.0, 0.0)
                } else {
                    isFirstPoint = false
                    // The start point is appended after any preset track points in latlngList.
                    latlngList.add(firstPoint)
                    lastLatLng = firstPoint
                    //在地图上标记开始点
                    addStartMarker(firstPoint)
                }
            } else {
                //1、获取最新有效点
                var latLng = LatLng(location.latitude, location.longitude)
                // Returns 0 for a rejected step, so the polyline is redrawn only when a point was
                // appended.
                var distance = getMostAccuracyLocation(latLng)
                if (distance > 0) {//大于0画线 否则旧的点服务已在原地
                    // The whole list is redrawn on each accepted fix, so the cost of drawing grows
                    // with the length of the track.
                    drawSmoothLine(latlngList)
                }
                Log.d(TAG, "")
            }
        } else {
            locationListener?.onDistance(0f)
            locationListener?.onLocationDetail(0f, 0.0, 0.0)
        }
    }


    /**
     * 满足精度，补充5个点
     * 方向不能盲目变化  真实状态肯定是匀速移动，完全定位到静止不动，除非停车，否则不会出现那种情况
     */
    fun getMostAccuracyLocation(location: AMapLocation): LatLng? {
        if (location.locationType != AMapLocation.LOCATION_TYPE_GPS) return null
        if (location.accuracy > LOCATION_DEFAULT_ACCURACY) {
            Log.d(TAG, "精度大于${LOCATION_DEFAULT_ACCURACY}米的点直接弃用")
            return null
        }
        val latLng = LatLng(location.latitude, location.longitude)
        // Start-search samples go into a separate list. For example, fixes at 10, 20, 8, 15
        // and 12 m accuracy fill it to five; it is then cleared and the fifth is returned. A 30 m
        // fix is dropped and not counted.
        startSearchList.add(latLng)
        // lastLatLng follows every counted sample, so the first step after the start is measured
        // from the fifth sample, which is also the start point.
        lastLatLng = latLng
        if (startSearchList.size >= 5) {
            startSearchList.clear()
            return latLng
        }
        return null

    }

    private fun getDistance(lat1: LatLng, lat2: LatLng): Float {
        var distance = AMapUtils.calculateLineDistance(lat1, lat2)
        return distance
    }

    private fun locateAndZoom(location: AMapLocation, ll: LatLng) {
        location.latitude
        location.longitude
    }


    fun setDistanceMax(max: Int) {
        DISTANCE_MAX = max
    }

    override fun initView(lifecycle: Lifecycle, savedInstanceState: Bundle?) {
        initLocationManager()
        setLocationManagerListener(object : LocationManager.LocationListener {
            override fun onLocationChanged(location: AMapLocation?): Boolean {
                Log.d(
                    TAG, "location:${location}\n卫星信号强度:${location?.gpsAccuracyStatus},GPS状态：${location?.locationQualityReport?.gpsStatus},星数:${location?.satellites}"
                )
                // Only fixes with errorCode 0 update the inherited current coordinates and reach
                // checkRiding. The callback returns true in every case.
                if (location != null) {
                    if (location.errorCode == 0) {
                        latitudeMoment = location.latitude
                        longitudeMoment = location.longitude
                        checkRiding(location)
                    }

                    Log.d(TAG, location.toString())
                } else {
                    Log.d(TAG, "定位失败，loc is null")
                }
                return true
            }
        })

    }

    /**
     * 连续两点最远误差
     */
    private fun getMostAccuracyLocation(latlng: LatLng): Float {
        // With the default limits, a 10 m step is appended and reported as 10. A 20 m step reports
        // -1 and a 0.1 m step reports 0, and both return 0 without touching latlngList. lastLatLng
        // moves to the new point either way.
        var distance = getMostAccuracyLocation(lastLatLng, latlng)
        lastLatLng = latlng
        if (distance > DISTANCE_MAX || distance < DISTANCE_MIN) {
            if (distance > DISTANCE_MAX) {
                locationListener?.onDistance(-1f)
                locationListener?.onLocationDetail(-1f, latlng.latitude, latlng.longitude)
            } else {
                locationListener?.onDistance(0f)
                locationListener?.onLocationDetail(0f, latlng.latitude, latlng.longitude)
            }
            return 0f
        } else {
            latlngList.add(latlng)
            locationListener?.onDistance(distance)
            locationListener?.onLocationDetail(distance, latlng.latitude, latlng.longitude)
            return distance
        }
    }

    private fun getMostAccuracyLocation(lat1: LatLng, lat2: LatLng): Float {
        var distance = AMapUtils.calculateLineDistance(lat1, lat2)
        return distance
    }

    fun drawSmoothLine(mOriginList: List<LatLng>) {
        // An empty list draws and clears nothing, so earlier lines stay on the map.
        if (!mOriginList.isNullOrEmpty()) {
            clearPolyLineList()
            val polyline = aMap.addPolyline(
                PolylineOptions().addAll(mOriginList).color(Color.parseColor("#02A8FF"))
                    .width(13f)
            )
            polyLineList.add(polyline)
        }
    }

    fun clearPolyLineList() {
        if (!polyLineList.isNullOrEmpty()) {
            for (i in polyLineList) {
                i?.remove()
            }
        }
    }

    fun pathOptimize(originlist: MutableList<LatLng>): List<LatLng>? {
        // Delegates to the lazily created PathSmoothTool and returns its result unchanged.
        return mpathSmoothTool.pathOptimize(originlist)
    }

    private fun drawTrackOnMap(rectifications: List<LatLng>) {
        /**
        绘制轨迹
         */
        val polylineOptions = PolylineOptions()
        // Draws a separate polyline of width 15 from copies of each point. Unlike drawSmoothLine,
        // it neither removes earlier lines nor records the new one in polyLineList.
        polylineOptions.color(Color.parseColor("#02A8FF")).width(15f)
        for (i in rectifications) {
            polylineOptions.add(LatLng(i.latitude, i.longitude))
        }
        aMap.addPolyline(polylineOptions)
    }


    private fun addStartMarker(lat: LatLng) {
        val bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_gps_point)
        addStartMarker(lat, bitmap)
    }

    private fun addStartMarker(lat: LatLng, bitmap: BitmapDescriptor) {
        aMap.let { aMap ->
            val options = MarkerOptions()
            options.title("start")
            options.position(lat)
            options.icon(bitmap)
            options.zIndex(1f)
            // The 0.5, 0.5 anchor centres the icon on the position.
            options.anchor(0.5f, 0.5f)
            // Markers are kept so that clearData can remove them from the map.
            markerList.add(aMap.addMarker(options))
        }
    }

    /**
     * Both methods are always called together with the same value: a step in metres, 0 for no
     * movement or no start point yet, or -1 for a step above DISTANCE_MAX.
     */
    interface LocationListener {
        fun onDistance(distance: Float)
        fun onLocationDetail(distance: Float, latitude: Double, longitude: Double)
    }

    private var locationListener: LocationListener? = null
    fun setLocationListener(listener: LocationListener) {
        this.locationListener = listener
    }

    private var changeListener: AMap.OnCameraChangeListener? = null
    fun setListener(l: AMap.OnCameraChangeListener) {
        changeListener = l
        // The map holds one wrapper that forwards to changeListener, so a later call only swaps
        // the target.
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(p0: CameraPosition?) {
                changeListener?.onCameraChange(p0)
            }

            override fun onCameraChangeFinish(p0: CameraPosition?) {
                changeListener?.onCameraChangeFinish(p0)
            }
        })
    }

    /**
     * 记录
     */
    fun startRecord() {
        locationManager?.startLocation()
        isStart = true
        // Sending the next GPS fixes to the start search instead of the distance check.
        isFirstPoint = true
    }

    /**
     * 停止
     */
    fun stopRecord() {
        locationManager?.stopLocation()
        clearData()
    }

    /**
     * Resets flags, track points, start samples, markers and lines. lastLatLng is left as it was.
     */
    override fun clearData() {
        isFirstPoint = false
        isStart = false
        latlngList.clear()
        startSearchList.clear()
        markerList.forEach { it.remove() }
        markerList.clear()
        clearPolyLineList()
    }

    /**
     * 初始化外部预设数据，画线
     */
    fun drawLineOutData(outDataList: List<LatLng>) {
        // Any points already recorded are dropped before the preset list is copied in and drawn.
        latlngList.clear()
        latlngList.addAll(outDataList)
        drawSmoothLine(latlngList)
    }

    /**
     * 初始预设图点位
     */
    fun drawLineOutDataStart(outDataPoint: LatLng) {
        // Makes the preset point the origin of the next step distance and marks it. isFirstPoint
        // is left unchanged.
        lastLatLng = outDataPoint
        addStartMarker(outDataPoint)
    }
}
