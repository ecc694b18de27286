/*
 * Wraps an AMap instance with camera, map-type, shape and event helpers that concrete subclasses
 * build on through IGaodeMapControl. Most camera moves go through changeCameraPosition, which
 * builds a CameraPosition with zero tilt and bearing and either jumps there or animates for 500
 * ms. setDefaultMapType sets up the UI settings, the pan limits and the location layer, then jumps
 * to the default point. Assigning mapListener registers the SDK callbacks, which log each event
 * and forward camera, marker, info-window and map-click events to that listener.
 */
package com.lannenex.sdklibrary.gaode

import android.graphics.Color
import android.util.Log

import com.amap.api.fence.GeoFence
import com.amap.api.location.DPoint
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.animation.AlphaAnimation
import com.lannenex.sdklibrary.R

abstract class AmapManager(protected val aMap: AMap) : IGaodeMapControl {

    protected val TAG2 = "AmapManager"
    /**
     * Read by setDefaultMapType, so a subclass that changes it must do so before that call.
     */
    protected var DEFAULT_TYPE_MAP = AMap.MAP_TYPE_SATELLITE

    /**
     * Read only by moveCameraToCenter and start at 0.0, so centring does nothing until a subclass
     * stores a positive position.
     */
    protected var latitudeMoment: Double = 0.0
    protected var longitudeMoment: Double = 0.0

    /**
     * Only written, by changeTextSizeByZoom; nothing here reads it back.
     */
    private var currentZoomLevel: Float? = null

    /**
     * Lazily built fade from alpha 0 to 1, available to subclasses.
     */
    protected val mADDAnimation by lazy { AlphaAnimation(0f, 1f) }

    protected var DEFAULT_ZOOM_LEVEL = 6f
    val DEFAULT_LAT = 22.260
    val DEFAULT_LON = 112.977

    private val southwestLimitsLatLng = LatLng(-32.000000, 70.000000)
    private val northeastLimitsLatLng = LatLng(63.000000, 153.000000)
    /**
     * Passed to setMapStatusLimits in setDefaultMapType to bound where the map can be panned.
     */
    protected var latLngBounds = LatLngBounds(southwestLimitsLatLng, northeastLimitsLatLng)

    /**
     * Stroke and fill colours are used by the MyLocationStyle in setDefaultMapType.
     */
    protected val STROKE_COLOR by lazy { Color.argb(180, 3, 145, 255) }

    protected val FILL_COLOR by lazy { Color.argb(10, 0, 0, 180) }

    override fun setMapType(type: Int) {
        // The type is stored in the shared companion field before the switch, so values other than
        // 1 or 2 are still stored but leave the map type unchanged.
        IGaodeMapControl.Companion.maoType = type
        when (type) {
            1 -> {
                aMap.mapType = AMap.MAP_TYPE_NORMAL
            }
            2 -> {
                aMap.mapType = AMap.MAP_TYPE_SATELLITE
            }
        }
    }

    override fun moveCamera(lat: Double, lon: Double) {
        changeCameraPosition(LatLng(lat , lon), useAnimate = true)
    }

    override fun moveCameraByZoom(lat: Double, lon: Double, zoom: Float) {
        changeCameraPosition(LatLng(lat , lon), zoom, true)
    }

    override fun moveCameraToCenter() {
        // Both values must be strictly positive, so a position with a negative latitude or
        // longitude, or the initial 0.0, is never centred.
        if (latitudeMoment > 0 && longitudeMoment > 0)
            changeCameraPosition(LatLng(latitudeMoment, longitudeMoment), useAnimate = true)
    }

    override fun clearMap() {
        aMap.clear()
    }

    override fun changeTextSizeByZoom(zoom : Float){
        currentZoomLevel = zoom
    }

    /**
     * Steps one zoom level around the current target with an animation, for example zoom 10
     * becomes 11 when enlarging and 9 otherwise.
     */
    override fun changeZoomByBtn(isLarge: Boolean) {
        val nowCamera = aMap.cameraPosition
        if (nowCamera != null) {
            val currentZoom = nowCamera.zoom
            if (isLarge) {
                scaleLargeMap(nowCamera.target, currentZoom + 1f)
            } else {
                scaleLargeMap(nowCamera.target, currentZoom + -1f)
            }
        }
    }

    override fun getNowZoom(): Float = aMap.cameraPosition.zoom

    override fun getNowCenterTarget(): LatLng = aMap.cameraPosition.target

    private fun scaleLargeMap(nowLocation: LatLng, scaleValue: Float){
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(nowLocation, scaleValue))
    }

    /**
     * Bearing and tilt are fixed at 0, so every call also resets any rotation or tilt. Without
     * arguments it jumps to zoom DEFAULT_ZOOM_LEVEL (6) with no animation.
     */
    protected fun changeCameraPosition(l: LatLng, zoom: Float = DEFAULT_ZOOM_LEVEL, useAnimate: Boolean = false) {
        val cu = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                l,
                zoom,
                0f,
                0f
            )
        )
        if (!useAnimate)
            aMap.moveCamera(cu)
        else {
            // Animates over 500 ms. The callbacks are empty, so nothing runs when the animation
            // finishes or is cancelled.
            aMap.animateCamera(cu, 500, object : AMap.CancelableCallback {
                override fun onCancel() {

                }

                override fun onFinish() {
                }
            })
        }
    }


    fun addMarker(options: MarkerOptions): Marker = aMap.addMarker(options)

    /**
     * Open so that subclasses can replace the whole default setup.
     */
    open fun setDefaultMapType() {
        aMap.run {
            uiSettings.run {
                //缩放按钮放右边
                zoomPosition = 1
                //隐藏缩放按钮
                isZoomControlsEnabled = false
                //false-控制按钮以地图屏幕中心点缩小放大
                isZoomInByScreenCenter = false
                //比例尺
                isScaleControlsEnabled = false
                //MyLocationButton是否显示
                isMyLocationButtonEnabled = false
                //地图默认可旋转
                isRotateGesturesEnabled = true
                //地图默认可倾斜
                isTiltGesturesEnabled = true
                //在缩放的时候是否以地图中心为参考点
                isGestureScaleByMapCenter = true
            }
            //设置地图模式  MAP_TYPE_NIGHT/MAP_TYPE_NORMAL/卫星图
            mapType = DEFAULT_TYPE_MAP
            //设置掩藏或显示地图文字
            showMapText(true)
            //设置交通图
            isTrafficEnabled = false
            //设置地图显示区域范围
            setMapStatusLimits(latLngBounds)

            val myLocationStyle = MyLocationStyle().apply {
                //自定义定位施法的图标
                myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_gps_point))
                //圆圈的边框颜色
                strokeColor(STROKE_COLOR)
                //圆圈的边框宽度
                strokeWidth(5f)
                //圆圈的填充颜色
                radiusFillColor(FILL_COLOR)
                //定位图标隐藏
                myLocationIcon(null)
                //定位模式
                myLocationType(0)
            }
            //设置定位蓝点
            setMyLocationStyle(myLocationStyle)
            // The location layer is turned on before the jump, which is made at the default zoom
            // without animation.
            isMyLocationEnabled = true
            changeCameraPosition(LatLng(DEFAULT_LAT, DEFAULT_LON))
        }
    }

    /**
     * Replaces any callbacks already set on aMap. Each callback reads mapListener when it fires,
     * so it uses the listener current at that time.
     */
    fun initMapListener() {
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(operation: CameraPosition?) {
                Log.d(
                    TAG2,
                    "onCameraChange:${operation}"
                )
                mapListener?.onCameraChange(operation)
            }

            override fun onCameraChangeFinish(operation: CameraPosition?) {
                Log.d(
                    TAG2,
                    "onCameraChangeFinish:${operation}"
                )
                mapListener?.onCameraChangeFinish(operation)
            }
        })
        aMap.setOnMarkerClickListener { marker ->
            Log.d(
                TAG2,
                "setOnMarkerClickListener:${marker}"
            )
            // A marker click counts as handled only when the listener returns true. A missing
            // listener gives false, which leaves the SDK's default marker handling in place.
            return@setOnMarkerClickListener mapListener?.onMarkerClickListener(marker) == true
        }
        aMap.setOnInfoWindowClickListener { marker ->
            if (mapListener?.onInfoWindowClickListener(marker) != true) {
                // Runs only when no listener handled the click, and then hides an info window that
                // is showing.
                if (marker.isInfoWindowShown) {
                    marker.hideInfoWindow()
                }
            }
        }
        // Passes the tapped LatLng to the listener.
        aMap.setOnMapClickListener { lng ->
            mapListener?.onMapClickListener(lng) != false
        }
    }


    // Can only be set once; setting it registers the map listeners.
    var mapListener: MapListener? = null
        set(value) {
            // Once a non-null listener is stored, later assignments are ignored. Assigning null
            // still registers the callbacks but leaves the field empty, so a later non-null value
            // is stored and registers them again.
            if (field != null) {
                return
            }
            field = value
            initMapListener()
        }

    fun getNowTarget(): LatLng {
        return aMap.cameraPosition.target
    }

    /**
     * 判断当前地图层级(是否是大范围地图范围)
     */
    fun isLargeZoom(): Boolean = getNowZoom().toInt() > 6

    //自定义位置
    fun setMapToCenter(width: Int, height: Int) {
        aMap.setPointToCenter(width, height)
    }

    /**
     * When asked, the camera animates to the circle's centre at the given zoom before the circle
     * is added. The new Circle is returned so that callers can remove or change it later.
     */
    fun drawCircleByZoom(latlng: LatLng, radius: Double, isMoveCamera: Boolean, zoom: Float) : Circle {
        if(isMoveCamera) {
            moveCameraByZoom(latlng.latitude, latlng.longitude, zoom)
        }

        return aMap.addCircle(
            CircleOptions().center(latlng).radius(radius).strokeColor(
                Color.parseColor("#8000A1FF")
            ).fillColor(
                Color.parseColor("#1A00A1FF")
            ).strokeWidth(2F)
        )
    }

    /**
     * Same as drawCircleByZoom with the zoom fixed at 8.
     */
    override fun drawCircle(latlng: LatLng, radius: Double, isMoveCamera: Boolean) : Circle =drawCircleByZoom(latlng, radius, isMoveCamera, 8f)

    override fun showDefaultMarker(lat : LatLng? ) {

    }

    override fun addMarkerByOptions(markerOptions: MarkerOptions): Marker {
        return aMap.addMarker(markerOptions)
    }

    /**
     * 绘制多边形
     */
    private fun drawPolygon(fence: GeoFence) {
        // A null or empty point list draws nothing. Each non-null sub-list becomes its own
        // polygon.
        val points: List<List<DPoint>>? = fence.pointList
        if (points != null && !points.isEmpty()) {
            val aMapPolygons: MutableList<Polygon> = ArrayList<Polygon>()
            for (subList in points) {
                if (subList == null) {
                    continue
                }
                val polygonOptionsList = ArrayList<LatLng>()
                val polygonOptions = PolygonOptions()
                for (point in subList) {
                    polygonOptionsList.add(LatLng(point.latitude, point.longitude))
                }
                polygonOptions.addAll(polygonOptionsList)
                //填充颜色
                polygonOptions.fillColor(Color.parseColor("#"))
                //边线颜色
                polygonOptions.strokeColor(Color.parseColor("#"))
                //设置border的宽度
                polygonOptions.strokeWidth(4f)
                val polygon = aMap.addPolygon(polygonOptions)
                aMapPolygons.add(polygon)
            }
        }
    }

    /**
     * 绘制圆形围栏
     */
    private fun drawCircle(fence: GeoFence) {
        val options = CircleOptions()
        //圆形的填充颜色
        options.fillColor(Color.parseColor("#"))
        options.strokeColor(Color.parseColor("#"))
        options.strokeWidth(4f)
        options.radius(fence.radius.toDouble())
        val point = fence.center
        options.center(LatLng(point.latitude, point.longitude))
        aMap.addCircle(options)
    }

    /**
     * Type codes other than the four handled here draw nothing.
     */
    private fun drawFence(fence: GeoFence) {
        when (fence.type) {
            1 -> drawPolygon(fence)
            0 -> drawCircle(fence)
            2 -> drawCircle(fence)
            3 -> drawPolygon(fence)
        }
    }

    fun setInfoWindowAdapter(adapter: AMap.InfoWindowAdapter) {
        aMap.setInfoWindowAdapter(adapter)
    }

    fun getZoomToSpanLevel(latlng1 : LatLng , latlng2 : LatLng) : Float{
        return aMap.getZoomToSpanLevel(latlng1, latlng2)
    }

    /**
     * Returns this same instance, typed as AmapManager.
     */
    val mapControl : AmapManager
        get() = this

    /**
     * Implemented by callers and fed by the callbacks in initMapListener. For marker and
     * info-window clicks, returning true marks the event as handled.
     */
    interface MapListener {

        fun onCameraChange(cameraPosition: CameraPosition?)

        fun onCameraChangeFinish(cameraPosition: CameraPosition?)

        fun onMarkerClickListener(marker: Marker?): Boolean

        fun onInfoWindowClickListener(marker: Marker?): Boolean

        fun onMapClickListener(latlng: LatLng): Boolean

    }
}
