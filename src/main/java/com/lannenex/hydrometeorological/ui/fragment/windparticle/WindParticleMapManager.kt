/*
 * Sets up an AMap view for the wind particle screen and reports the visible map area to one
 * registered listener. setDefaultMapType sets the default zoom, bounds, gestures and location
 * style, then hooks the map-loaded and camera-finish events. Both events lead to loadExtend, which
 * reads the visible region and sends a flat longitude/latitude list with a type code: -2 after the
 * map loads, and -1 after a zoom change, which is preceded by a type 1 call with null. The camera
 * callback shares isFirst and lastZoom as state. getAutoZoom is a separate helper that turns a
 * centre and a radius in metres into a zoom level.
 */
package com.lannenex.hydrometeorological.ui.fragment.windparticle

import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MyLocationStyle
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.sdklibrary.gaode.GaoDeMapViewManager

class WindParticleMapManager(private val mapView: MapView) :
    GaoDeMapViewManager(mapView) {

    /**
     * 台风定位记录
     */
    val typhoonRecord by lazy { arrayListOf<String>() }

    /**
     * Integer part of the zoom at the last reload; since it starts at 0, a first counted stop at
     * zoom below 1 is treated as unchanged.
     */
    private var lastZoom: Int = 0

    /**
     * 半径默认增量
     */
    val RADIUS_DEFAULT_INTERVAL = 1000

    /**
     * 默认半径
     */
    val RADIUS_DEFAULT = 180.0

    /**
     * 自动缩放最大级别
     */
    val ZOOM_AUTO_MAX: Float by lazy { 13f }

    /**
     * 自动缩放最小级别
     */
    val ZOOM_AUTO_MIN: Float by lazy { 3f }

    /**
     * Makes the camera listener swallow its first finish event without updating lastZoom.
     */
    private var isFirst = true

    override fun setDefaultMapType() {
        this.DEFAULT_ZOOM_LEVEL = 3f
        this.latLngBounds = LatLngBounds(LatLng(17.5, 106.0), LatLng(41.0, 125.0))
        with(aMap) {
            uiSettings.apply {
                zoomPosition = 2
                // All gestures are switched off first and scrolling is turned back on below, which
                // leaves panning as the only gesture; swapping the two calls would disable
                // scrolling too.
                setAllGesturesEnabled(false)//关闭所有手势
                isZoomControlsEnabled = true
                isScrollGesturesEnabled = true
            }
            mapType = DEFAULT_TYPE_MAP
            showMapText(true)
            isTrafficEnabled = false
            val myLocationStyle = MyLocationStyle()//定位蓝点样式
            myLocationStyle.myLocationIcon(
                BitmapDescriptorFactory.fromResource(
                    R.mipmap.ic_location_gps_point
                )
            )
            myLocationStyle.strokeColor(STROKE_COLOR)
            myLocationStyle.strokeWidth(5f)
            myLocationStyle.radiusFillColor(FILL_COLOR)
            myLocationStyle.myLocationIcon(null)
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
            addOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                override fun onCameraChange(p0: CameraPosition?) {
                }

                override fun onCameraChangeFinish(p0: CameraPosition?) {
                    if (isFirst) {
                        isFirst = false
                        return
                    }
                    // Only the integer part of the zoom is compared: a move from 5.2 to 5.8
                    // returns early, while 5.8 to 6.1 stores 6 and reloads; panning at the same
                    // level never reloads.
                    val zoom = aMap.cameraPosition.zoom
                    if (lastZoom == zoom.toInt()) {
                        return
                    }
                    lastZoom = zoom.toInt()
                    // The listener first gets type 1 with a null extent, then type -1 with the
                    // list built by loadExtend.
                    onCameraChangeFinishStatusListener?.status(1, null)
                    loadExtend(-1)
                }
            })
            this.setOnMapLoadedListener {
                /*确定区域范围*/
                loadExtend(-2)
            }
            isMyLocationEnabled = true//需要获取定位权限
            setMyLocationStyle(myLocationStyle)//重置自定义蓝点样式
        }
        /* 改变地图中心点 */
        changeCameraPosition(LatLng(DEFAULT_LAT, DEFAULT_LON))
    }

    /*获取当前可视范围*/
    fun loadExtend(type: Int) {
        // Only the nearLeft (lower-left) and farRight (upper-right) corners feed the extent; the
        // other two corners are only logged.
        val visibleRegion = aMap.getProjection().visibleRegion
        val farLeft = visibleRegion.farLeft
        val farRight = visibleRegion.farRight
        val nearLeft = visibleRegion.nearLeft
        val nearRight = visibleRegion.nearRight
        // Holds groups of four values: west longitude, east longitude, lower latitude, upper
        // latitude.
        val extent: MutableList<Double> = mutableListOf()
        val extentPre5min = doubleArrayOf(nearLeft.longitude, nearLeft.latitude)
        val extentNow: DoubleArray = doubleArrayOf(farRight.longitude, farRight.latitude)
        // A west edge lying east of the east edge means the view crosses the 180° meridian, so two
        // boxes are sent; for example, west 170 and east -170 give [170, 180, s, n, -180, -170, s,
        // n].
        if (extentPre5min[0] > extentNow[0]) {
            /*跨两个经度 范围*/
            extent.add(extentPre5min[0])
            extent.add(180.0)
            extent.add(extentPre5min[1])
            extent.add(extentNow[1])
            extent.add(-180.0)
            extent.add(extentNow[0])
            extent.add(extentPre5min[1])
            extent.add(extentNow[1])
        } else {
            extent.add(extentPre5min[0])
            extent.add(extentNow[0])
            extent.add(extentPre5min[1])
            extent.add(extentNow[1])
        }
        /*回调当前范围*/
        onCameraChangeFinishStatusListener?.status(type, extent)
        KLog.d(
            "$type====" + "loadExtend==" +
                    "getNowCenterTarget:${getNowCenterTarget()}\n" +
                    "farLeft:$farLeft,farRight:$farRight,nearLeft:$nearLeft,nearRight:$nearRight\n"
                    + " zoom:${getNowZoom()}"
        )
    }

    /**
     * 回调接口
     */
    private var onCameraChangeFinishStatusListener: OnCameraChangeFinishStatusListener? = null
    fun getOnCameraChangeFinishStatusListener(): OnCameraChangeFinishStatusListener? {
        return onCameraChangeFinishStatusListener
    }

    /**
     * Only one listener is held: setting a new one replaces the old one, and null stops all
     * callbacks.
     */
    fun setOnCameraChangeFinishStatusListener(onCameraChangeFinishStatusListener: OnCameraChangeFinishStatusListener?) {
        this.onCameraChangeFinishStatusListener = onCameraChangeFinishStatusListener
    }

    /**
     * A fun interface, so callers can pass a lambda; extent is null only in the type 1 call.
     */
    fun interface OnCameraChangeFinishStatusListener {
        fun status(type: Int, extent: List<Double>?)
    }

    //地球赤道圆周长 4.003017359204114E7 米
    fun getAutoZoom(center: LatLng, radius: Double): Float {
        val latitude = center.latitude//纬度
        val longitude = center.longitude//经度
        //圆周率 PI 3.141592653589793
        //小圆半径 = 大圆半径 * COS(纬度 * PI / 180
        // 1M 等多少度经纬度
        // 360度 = 4.003017359204114E7
        val perLonMetre = 360 / (4.003017359204114E7 * Math.cos(Math.PI * latitude / 180))
        // About 8.99e-6 degrees of latitude per metre at any latitude, so a radius of 100000 m
        // gives dLat ≈ 0.90 degrees.
        val perLatMetre = 360 / 4.003017359204114E7
        KLog.d("经度（东西方向）1M实际度==" + perLonMetre + " ")
        KLog.d("纬度（南北方向）1M实际度==" + perLatMetre + " ")
        // 1M 乘以 多少 M 等于 公里,就是经纬度差
        //经度差
        val dLon = perLonMetre * radius
        //纬度差
        val dLat = perLatMetre * radius
        val left = LatLng(latitude, longitude - dLon)
        val right = LatLng(latitude, longitude + dLon)
        val top = LatLng(latitude + dLat, longitude)
        val bottom = LatLng(latitude - dLat, longitude)
        KLog.d("left==" + left)
        KLog.d("right==" + right)
        KLog.d("top==" + top)
        KLog.d("bottom==" + bottom)
        KLog.d(
            "getZoomToSpanLevel==" + getZoomToSpanLevel(top, bottom) +
                    ",latitude:" + latitude + ",longitude:" + longitude + ",radius:" + radius
        )
        // Only the north and south points are passed, so dLon and the left/right points affect
        // nothing but the logs.
        return getZoomToSpanLevel(top, bottom)
    }
}
