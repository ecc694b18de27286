/*
 * Shows wind-turbine devices as clustered markers on an AMap map, draws wind-farm boundary
 * polygons and passes camera and marker-click events to listeners. drawWindFanGaoDe fills
 * clusterItems. The click handler installed by setListener searches clusterItems by marker title,
 * marks one turbine as selected (status 3f) and returns the previous one to its cog value.
 * Polygons from drawWindFarmGaoDe are kept in polygonList so the clear, hide and show methods can
 * act on all of them. Call setListener before drawWindFanGaoDe, because the overlay takes the
 * camera listener when it is built.
 */
package com.lannenex.hydrometeorological.ui.fragment.scour

import android.graphics.Color
import android.text.TextUtils
import androidx.collection.ArrayMap
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.lannenex.hydrometeorological.logic.model.PlacePoint
import com.lannenex.hydrometeorological.logic.model.WindDeviceListBean
import com.lannenex.hydrometeorological.logic.model.WindDeviceListMsgBean
import com.lannenex.hydrometeorological.sdk.map.cluster.RegionItem
import com.lannenex.hydrometeorological.sdk.map.cluster.ScourProtectionClusterOverlay
import com.lannenex.hydrometeorological.utils.ComputedPolygonUtil
import com.lannenex.hydrometeorological.utils.CoordinateConversion
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.sdklibrary.gaode.GaoDeMapViewManager
import com.xuexiang.xui.utils.DensityUtils

/**
 * 高德地图功能（基础功能）
 */
class ScourProtectionMapManager(private val mapView: MapView): GaoDeMapViewManager(mapView) {

    /**
     * Set true when a wind-farm polygon is drawn, and false when clearPolygon removes all tracked
     * polygons.
     */
    var hasWindPlace = false
    /**
     * Set true after a project-marker click. The next turbine click clears it and refreshes the
     * clusters.
     */
    var lastOperate = false
    var showWindPlace = false //显示风场

    val ZOOM_AUTO_MAX by lazy { 13f }
    val ZOOM_AUTO_MIN: Float by lazy { 7f }
    private var mClusterOverlay: ScourProtectionClusterOverlay? = null
    private val clusterItems by lazy { ArrayList<RegionItem>() }
    val SCOURPROTECTION_ZOOM_LEVEL_MIN: Float by lazy { 6f }
    val SCOURPROTECTION_ZOOM_LEVEL_MAX: Float by lazy { 16f }
    private var changeListener: AMap.OnCameraChangeListener? = null

    /**
     * 风机点位
     */
    var scourProtectionListener: ScourProtectionListener? = null

    init {
        // Makes the base class default zoom level 13 for this map.
        DEFAULT_ZOOM_LEVEL = ZOOM_AUTO_MAX
    }

    /**
     * 设置默认地图模式
     */
    override fun setDefaultMapType() {
        super.setDefaultMapType()
        // Runs the base setup first, then turns off the scale bar whatever the base set.
        aMap.uiSettings.isScaleControlsEnabled = false
    }

    /**
     * 1、渲染Marker，填充风机点位的相关信息
     */
    fun drawWindFanGaoDe(list: List<WindDeviceListMsgBean>, size: Int = 60) {
        // Ends as the smallest device count of any project, capped at 100. For example, projects
        // with 30 and 150 devices give 30, so the limit becomes 29. An empty list leaves 100
        // (limit 99).
        var maxSize = 100
        clusterItems.clear()
        // The old overlay is destroyed before a new one is built, so each call replaces all
        // clusters.
        mClusterOverlay?.onDestroy()
        list.forEach { fanDevice ->
            fanDevice.data.forEach {
                // clusterItems is cleared at the start of each call, so the new overlay gets only
                // the points passed in this call.
                clusterItems.add(
                    RegionItem(
                        CoordinateConversion.gps84ToGcj02(it.latitude, it.longitude),
                        it.deviceNo,
                        fanDevice.projectName,
                        it.id.toString(), it.windDeviceStatus.toFloat()
                    )
                )
            }
            maxSize = maxSize.coerceAtMost(fanDevice.data.size)
        }
        // The overlay gets the changeListener held at this moment. A listener set later through
        // setListener does not reach this overlay.
        mClusterOverlay = ScourProtectionClusterOverlay(
            aMap, clusterItems, size,
            changeListener, mapView.context.applicationContext
        )
        mClusterOverlay?.setLimit(maxSize - 1)
    }

    /**
     * 添加覆盖物
     */
    fun addClusterOverlay(lat: Double, lon: Double, title: String) {
        mClusterOverlay?.addClusterItem(RegionItem(LatLng(lat, lon, false), title))
    }

    // 定义 Marker 点击事件监听
    // marker 对象被点击时回调的接口
    // 返回 true 则表示接口已响应事件，否则返回false
    /**
     * 设置监听
     */
    fun setListener(l: AMap.OnCameraChangeListener) {
        changeListener = l
        // Camera events go through changeListener, so a later setListener call redirects them.
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {
                changeListener?.onCameraChange(position)
            }

            override fun onCameraChangeFinish(position: CameraPosition?) {
                changeListener?.onCameraChangeFinish(position)
            }
        })
        aMap.setOnMarkerClickListener { marker: Marker ->
            val position = marker.position
            var title = marker.title
            KLog.d("setOnMarkerClickListener, position:$position, marker:$marker, title:$title")
            // Markers without a title are consumed and ignored.
            if (TextUtils.isEmpty(title)) return@setOnMarkerClickListener true
            var list = listOf<String>()
            var index = -1
            // Titles are parsed as index:-:name, so "7:-:A1" gives index 7 and title A1. If
            // parsing fails, index stays -1 (or the number already parsed) and title keeps the raw
            // text.
            try {
                //1:-:2-25-0335
                list = title.toString().split(":-:")
                index = list[0].toInt()
                title = list[1]
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (TextUtils.isEmpty(title)) {
                return@setOnMarkerClickListener true
            }
            // The lookup also selects the matching turbine (status 3f) and deselects the previous
            // one.
            val fanIdByTitle: RegionItem? = getFanIdByTitle(title!!)
            fanIdByTitle?.let {
                //风机点位
                setMapToCustomCenter(scaleHeight = 3) //点击风机点位，地图中心点
                // Index 1 means a turbine marker. Any other index, including -1 from a failed
                // parse, is handled as a project marker.
                if (index == 1) {
                    scourProtectionListener?.markerByFanId(
                        it.id.toString(),
                        it,
                        position.latitude,
                        position.longitude
                    )
                    if (lastOperate) {
                        lastOperate = false
                        mClusterOverlay?.updateAssignClusters()
                    }
                } else {
                    //项目点位
                    scourProtectionListener?.markerByTitle(index, position.latitude, position.longitude)
                    lastOperate = true
                }
            } ?: showToast("无此风机数据")
            // Every click is reported as handled.
            true
        }
    }

    /**
     * Gives matching items status 3f and resets other items that had 3f to their cog value. With
     * several matches, all get 3f and the last is returned. With none, the old selection is still
     * cleared and null is returned.
     */
    private fun getFanIdByTitle(title: String): RegionItem? {
        val collect = clusterItems.filter { it.title == title || it.status == 3f }
        var mFanId: RegionItem? = null
        if (collect.isNotEmpty()) {
            collect.forEach {
                if (it.title == title) {
                    it.status = 3f
                    mFanId = it
                } else {
                    it.status = it.cog
                }
            }
        }
        return mFanId
    }

    /**
     * Same selection as getFanIdByTitle but matched by id, with no result. An unknown id only
     * clears the current selection.
     */
    fun getFanIdById(id: String) {
        val collect = clusterItems.filter { it.id == id || it.status == 3f }
        if (collect.isNotEmpty()) {
            collect.forEach {
                if (it.id == id) {
                    it.status = 3f
                } else {
                    it.status = it.cog
                }
            }
        }
    }

    /**
     * 重置风机状态
     */
    fun resetFanStatus() {
        val collect = clusterItems.filter { it.status == 3f }
        if (collect.isNotEmpty()) {
            collect.forEach {
                it.status = it.cog
            }
        }
    }

    /**
     * 将地图移动至屏幕中心
     */
    fun setMapToCustomCenter(scaleHeight: Int = 2, scaleWidth: Int = 2) {
        val screenSize = DensityUtils.getScreenSize(false)
        // Divides the screen size by the scale factors. On a 1080x2340 screen with scaleHeight 3,
        // the centre becomes (540, 780).
        setMapToCenter(screenSize.x / scaleWidth, screenSize.y / scaleHeight)
    }

    /**
     * 多边形覆盖物
     */
    private val textOptionsList: MutableList<RegionItem> = ArrayList()
    private val mPoints: MutableList<LatLng> = ArrayList()
    /**
     * Adds a polygon without removing earlier ones, so several farms can be shown at once. Points
     * go through the same gps84ToGcj02 conversion used for turbines.
     */
    fun drawWindFarmGaoDe(point: List<PlacePoint>, placeName: String) {
        // textOptionsList holds only the label of the latest polygon.
        textOptionsList.clear()
        val options = PolygonOptions()
        options.strokeWidth(3f)
        options.strokeColor(Color.parseColor("#178EFE"))
        options.fillColor(Color.parseColor("#1A178EFE"))
        options.zIndex(3f)
        val list: MutableList<LatLng> = ArrayList()
        mPoints.clear()
        point.forEach {
            val gcj02: LatLng = CoordinateConversion.gps84ToGcj02(it.latitude, it.longitude)
            list.add(gcj02)
            mPoints.add(gcj02)
        }
        // The label sits at the centre of gravity of the converted points.
        val centerOfGravityPoint = ComputedPolygonUtil.getCenterOfGravityPoint(mPoints)
        textOptionsList.add(
            RegionItem(
                LatLng(
                    centerOfGravityPoint.latitude,
                    centerOfGravityPoint.longitude
                ), placeName
            )
        )
        options.addAll(list)
        val poligonGon: Polygon = aMap.addPolygon(options)
        addPolygon(poligonGon)
        hasWindPlace = true
        showWindPlace = true
    }

    /**
     * Every polygon drawn here, kept so the clear, hide and show methods reach all of them.
     */
    private val polygonList by lazy {
        ArrayList<Polygon>()
    }

    /**
     * Marker-click callbacks. markerByTitle receives the parsed index for project markers, and
     * markerByFanId receives the matched item for turbine markers.
     */
    interface ScourProtectionListener {
        fun markerByTitle(position: Int, lat: Double, lng: Double)
        fun markerByFanId(fanId: String, fan: RegionItem, lat: Double, lng: Double)
    }

    /**
     * 处理风场点位 缓存
     */
    val projectNameMap: ArrayMap<String, List<WindDeviceListBean>> by lazy { ArrayMap() }

    /**
     * 处理风机点位 缓存
     */
    val projectFanMap: ArrayMap<String, List<WindDeviceListBean>> by lazy { ArrayMap() }

    /**
     * 清除风场
     */
    fun clearPolygon(polygon: Polygon?) {
        // Null removes every tracked polygon and clears hasWindPlace. With nothing tracked, it
        // returns without touching the flag. A non-null polygon is removed from the map and from
        // tracking only.
        if (polygon == null) {
            if (polygonList.isEmpty()) return
            hasWindPlace = false
            for (polygon in polygonList) {
                polygon.remove()
            }
            polygonList.clear()
        } else {
            polygon.remove()
            polygonList.remove(polygon)
        }
    }

    /**
     * 隐藏风场
     */
    fun hidePolygon(polygon: Polygon?) {
        // The given polygon is hidden even if untracked. showWindPlace changes only when some
        // polygon is tracked, and then every tracked one is hidden.
        polygon?.isVisible = false
        if (polygonList.isEmpty()) return
        showWindPlace = false
        for (polygon in polygonList) {
            polygon.isVisible = false
        }
    }

    /**
     * 显示风场
     */
    fun showPolygon(polygon: Polygon?) {
        // Mirrors hidePolygon, making polygons visible and setting showWindPlace.
        polygon?.isVisible = true
        if (polygonList.isEmpty()) return
        showWindPlace = true
        for (polygon in polygonList) {
            polygon.isVisible = true
        }
    }

    private fun addPolygon(polygon: Polygon) {
        // Removing first keeps each polygon listed once, moved to the end.
        polygonList.remove(polygon)
        polygonList.add(polygon)
    }
}
