/*
 * Records a riding track on an AMap map view. The constructor sets up the map and subscribes to
 * its my-location updates. After startRecord, the first fix clears latlngList and places a start
 * marker. Each later fix is checked by its distance from the previous fix, and accepted fixes are
 * appended and redrawn as one polyline. Lifecycle events reach the MapView only after initView
 * registers this object as an observer, and clearData ends recording and wipes all map overlays.
 * Camera moves and zoom steps are exposed through mapControl.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.amap.api.maps.AMap
import com.amap.api.maps.AMap.OnCameraChangeListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.model.WindFarmInitBean
import com.lannenex.hydrometeorological.sdk.map.IMapControl
import com.lannenex.hydrometeorological.sdk.map.cluster.RegionItem
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.sdklibrary.gaode.PathSmoothTool

class GaoDeRidingManage(private val mapView: MapView) : LifecycleObserver {
    /**
     * isStart gates all track recording; isFirstPoint is set together with it by startRecord and
     * cleared by the first fix that follows, so the start marker is placed once per recording.
     */
    private var isStart: Boolean = false
    private var isFirstPoint: Boolean = false

    private val southwestLimitsLatLng = LatLng(-32.0, 70.0) //西南角 地图允许的最南面的位置
    private val northeastLimitsLatLng = LatLng(63.0, 153.0) //东北角 地图允许的最北面的位置
    /**
     * Latest reported position, stored even when a coordinate is 0.0 and the fix is otherwise
     * ignored; moveCameraToCenter reads these two values.
     */
    private var latitudeMoment = 0.0
    private var longitudeMoment = 0.0
    /**
     * Given to mapStatusLimits in setDefaultMapType, which keeps the visible map inside these two
     * corners.
     */
    private val latLngBounds = LatLngBounds(
        southwestLimitsLatLng, northeastLimitsLatLng
    )

    /**
     * Collects every marker added by addStartMarker; clearData empties it along with the map
     * overlays.
     */
    val markerList by lazy {arrayListOf<Marker>()}

    protected var aMap: AMap

    private val STROKE_COLOR = Color.argb(180, 3, 145, 255)
    private val FILL_COLOR = Color.argb(10, 0, 0, 180)


    private var changeListener: OnCameraChangeListener? = null

    private val mpathSmoothTool by lazy { PathSmoothTool() }

    private var trackPolyline: Polyline? = null

    /**
     * A step between consecutive fixes, in metres as returned by AMapUtils.calculateLineDistance,
     * is kept only when it lies from DISTANCE_MIN to DISTANCE_MAX inclusive.
     */
    val DISTANCE_MIN = 0.2
    private val DISTANCE_MAX_DEFAULT = 15
    private var DISTANCE_MAX = DISTANCE_MAX_DEFAULT
    /**
     * Reference point for the next distance check; it starts at 0,0 and is set to the first fix of
     * each recording.
     */
    var lastLatLng = LatLng(0.0, 0.0)

    val RIDING_ZOOM_LEVEL = 16f
    protected var DEFAULT_ZOOM_LEVEL = RIDING_ZOOM_LEVEL
    private var latlngList = mutableListOf<LatLng>()

    init {
        MapsInitializer.setApiKey(mapView.resources.getString(R.string.gao_de_map))
        aMap = this.mapView.map
        setDefaultMapType()
        aMap.setOnMapLoadedListener {
        }

        // A fix with a zero latitude or longitude only updates latitudeMoment and longitudeMoment.
        // Other fixes update AppState.nowLocation even when no recording is running.
        aMap.setOnMyLocationChangeListener {
            latitudeMoment = it.latitude
            longitudeMoment = it.longitude
            if (it.latitude != 0.0 && it.longitude != 0.0) {
                val lng = LatLng(it.latitude, it.longitude)
                AppState.nowLocation.latitude = it.latitude
                AppState.nowLocation.longitude = it.longitude

                if (isStart) {
                    // The first fix seeds the list and also becomes lastLatLng, so the check below
                    // measures 0 m, which is under DISTANCE_MIN. It therefore reports
                    // onDistance(0f), is not added twice and draws nothing.
                    if (isFirstPoint) {
                        latlngList.clear()
                        lastLatLng = lng
                        isFirstPoint = false
                        val  discripter = BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_gps_point)
                        addStartMarker(lng, discripter)
                        latlngList.add(lng)
                    }
                    // Only a fix that passed the distance check, and so was appended to
                    // latlngList, causes a redraw.
                    if (getMostAccuracyLocation(lng) > 0) {
                        drawSmoothLine(latlngList)
                    }
                }
            }
        }
    }

    /**
     * lastLatLng moves to every checked fix, including rejected ones, so the next step is measured
     * from the rejected point. With the default max of 15, a fix 20 m away returns 0 and reports
     * onDistance(0f), while a fix 8 m away is appended and reports 8.
     */
    private fun getMostAccuracyLocation(latlng: LatLng): Float {
        val distance = getMostAccuracyLocation(lastLatLng, latlng)
        lastLatLng = latlng
        if (distance > DISTANCE_MAX || distance < DISTANCE_MIN) {
            locationListener?.onDistance(0f)
            return 0f
        }
        locationListener?.onDistance(distance)
        latlngList.add(latlng)
        return distance
    }

    private fun getMostAccuracyLocation(lat1: LatLng, lat2: LatLng): Float {
        //取出两次点之间的距离
        return AMapUtils.calculateLineDistance(lat1, lat2)
    }

    /**
     * Applies from the next fix on; DISTANCE_MIN does not change.
     */
    fun setDistanceMax(max: Int) {
        DISTANCE_MAX = max
    }

    /**
     * Registers this object so the annotated methods below forward resume, pause and destroy to
     * the MapView, and forwards onCreate with the saved state.
     */
    fun initView(lifecycle: Lifecycle, savedInstanceState: Bundle?) {
        lifecycle.addObserver(this)
        mapView.onCreate(savedInstanceState)
    }

    //绘制平滑曲线
    fun drawSmoothLine(mOriginList: MutableList<LatLng>) {
        mpathSmoothTool.intensity = 4
        // An empty list leaves any existing track on the map untouched.
        if (mOriginList.isNotEmpty()) {
            // The previous track polyline is removed first, then the whole list is redrawn as one
            // polyline. Each accepted fix repaints the full track.
            trackPolyline?.remove()
            trackPolyline = aMap.addPolyline(
                PolylineOptions().addAll(mOriginList)
                    .color(Color.parseColor("#02A8FF")).width(13f)
            )
        }
    }

    /**
     * Delegates to PathSmoothTool, whose intensity has been set to 4 once drawSmoothLine has run.
     */
    fun pathOptimize(originlist: List<LatLng>): List<LatLng> {
        return mpathSmoothTool.pathOptimize(originlist)
    }

    /**
     * Each call adds a new polyline without removing earlier ones, and copies the points into
     * fresh LatLng objects.
     */
    private fun drawTrackOnMap(rectifications: List<LatLng>) {
        val polylineOptions = PolylineOptions()
        polylineOptions.color(Color.parseColor("#02A8FF")).width(15f)
        for (lng in rectifications) {
            polylineOptions.add(LatLng(lng.latitude, lng.longitude))
        }
        aMap.addPolyline(polylineOptions)
    }

    /**
     * The 0.5,0.5 anchor centres the icon on the point, and zIndex 1 places it above overlays with
     * lower z-indexes.
     */
    fun addStartMarker(lat: LatLng, bitmap: BitmapDescriptor): Marker {
        val aMap = aMap
        val option = MarkerOptions()
        option.title("start")
        option.position(lat)
        option.icon(bitmap)
        option.zIndex(1f)
        option.anchor(0.5f, 0.5f)
        val markerStart = aMap.addMarker(option)
        markerList.add(markerStart)
        return markerStart
    }

    /**
     * Runs from the constructor before any listener is set, so the map opens at a fixed point at
     * DEFAULT_ZOOM_LEVEL with no animation.
     */
    fun setDefaultMapType() {
        //自定义地图设置
        val settings = aMap.uiSettings
        settings.zoomPosition = 1
        settings.isZoomControlsEnabled = false
        settings.isZoomInByScreenCenter = false//放大不偏移

        settings.isScaleControlsEnabled = true//显示比例尺

        val myLocationStyle = MyLocationStyle()
        settings.isMyLocationButtonEnabled = false//去掉定位按钮

        settings.isRotateGesturesEnabled = true//允许旋转手势
        settings.isTiltGesturesEnabled = true
        aMap.mapType = AMap.MAP_TYPE_NORMAL//普通地图
        aMap.showMapText(true)
        aMap.isTrafficEnabled = false//关闭交通
        aMap.mapStatusLimits = latLngBounds

        //UI定位蓝点专用方法
        myLocationStyle.strokeColor(STROKE_COLOR)//设置圆形的边框颜色
        myLocationStyle.strokeWidth(5f)//设置圆形的边框粗细
        myLocationStyle.radiusFillColor(FILL_COLOR)//设置圆形的填充颜色
        myLocationStyle.myLocationIcon(null)
        myLocationStyle.myLocationType(4)

        aMap.setMyLocationStyle(myLocationStyle)
        // Turns on the my-location layer whose fixes reach the listener registered in init.
        aMap.isMyLocationEnabled = true

        changeCameraPosition(LatLng(22.26, 112.977))
    }

    /**
     * The new position always has zero tilt and bearing, so any user rotation or tilt is reset.
     * Animated moves take 500 ms, and their callbacks do nothing.
     */
    private fun changeCameraPosition(l: LatLng, zoom: Float = DEFAULT_ZOOM_LEVEL, useAnimate: Boolean = false) {
        val update = CameraUpdateFactory.newCameraPosition(
            CameraPosition(
                l,
                zoom,
                0F,
                0F
            )
        )
        if (!useAnimate) aMap.moveCamera(update) else {
            aMap.animateCamera(update, 500, object : AMap.CancelableCallback {
                override fun onFinish() {

                }

                override fun onCancel() {

                }
            })
        }
    }

    /**
     * Receives the metres between each checked fix and the previous one, or 0 when that step is
     * outside the accepted range.
     */
    interface LocationListener {
        fun onDistance(distance: Float)
    }

    private var locationListener: LocationListener? = null

    fun setLocationListener(listener: LocationListener) {
        this.locationListener = listener
    }

    /**
     * Animates to the given centre and zoom, using the library's default duration.
     */
    fun scaleLargeMap(nowLocation: LatLng?, scaleValue:Float) {
        aMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                nowLocation,
                scaleValue
            )
        )
    }

    fun onSaveInstanceState(outState: Bundle?) {
        mapView.onSaveInstanceState(outState)
    }

    /**
     * Only moveCamera, changeZoomByBtn and moveCameraToCenter act on the map; the two heat-map
     * loaders only log, and the other members are empty.
     */
    val mapControl: IMapControl = object : IMapControl {

        override fun setMapType(type: Int) {

        }

        override fun drawShips(shipList: List<RegionItem>) {

        }

        override fun drawWindFarm(windFarmList: List<List<WindFarmInitBean>>) {

        }

        override fun drawWindTowerFarm(windFarmList: List<RegionItem>) {

        }

        override fun clearMap() {
        }

        override fun moveCamera(lat: Double, lon: Double) {
            changeCameraPosition(LatLng(lat, lon), useAnimate = true)
        }

        override fun moveCameraWithZoom(lat: Double, lon: Double, zoom: Float) {
        }

        override fun changeTextSizeByZoom(zoom: Float) {

        }

        // Steps the zoom by one level around the current centre; for example, 16 becomes 17 or 15.
        override fun changeZoomByBtn(isLarge: Boolean) {
            val cameraPosition = aMap.cameraPosition
            val zoom = cameraPosition.zoom
            if (isLarge) {
                scaleLargeMap(cameraPosition.target, zoom + 1f)
            } else {
                scaleLargeMap(cameraPosition.target, zoom + -1f)
            }
        }

        override fun moveCameraToCenter() {
            // Both stored coordinates must be positive, so before the first fix, when both are
            // 0.0, the camera stays where it is.
            if (latitudeMoment > 0 && longitudeMoment > 0) {
                changeCameraPosition(
                    LatLng(
                        latitudeMoment,
                        longitudeMoment
                    ), useAnimate = true)
            }
        }

        override fun showDefaultMarker(lat: LatLng) {
        }

        override fun loadWindEnergyHeatMap(type: Int, level: Int) {
            KLog.d("loadWindEnergyHeatMap:type:${type}  level:${level}")
        }

        override fun loadWaveEnergyHeatMap(type: Int, level: Int) {
            KLog.d("loadWaveEnergyHeatMap:type:${type}  level:${level}")
        }

        override fun showAddressList(addressList: List<LatLng>) {

        }
    }

    /**
     * Only the latest listener is kept; the map callback reads changeListener each time an event
     * arrives.
     */
    fun setListener(l: OnCameraChangeListener) {
        this.changeListener = l
        aMap.setOnCameraChangeListener(object : OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition?) {
                changeListener?.onCameraChange(cameraPosition)
            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                changeListener?.onCameraChangeFinish(cameraPosition)
            }
        })
    }

    /**
     * Recording starts with the next location fix, which becomes the start point.
     */
    fun startRecord() {
        isStart = true
        isFirstPoint = true
    }

    fun stopRecord() {
        clearData()
    }

    /**
     * aMap.clear removes every overlay, including the track polyline and the start markers, while
     * lastLatLng and DISTANCE_MAX keep their values.
     */
    fun clearData() {
        isFirstPoint = false
        isStart = false
        latlngList.clear()
        markerList.clear()
        aMap.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        mapView.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        mapView.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Clears the recording state and overlays before the MapView is destroyed.
        clearData()
        mapView.onDestroy()
    }

    fun trance() {
    }
}
