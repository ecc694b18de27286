/*
 * Shows ships on an AMap map, either as clusters or as ship markers depending on zoom, and draws
 * wind farm polygons. Map load and camera changes feed changeZoom, which posts a debounced
 * MSG_ZOOM_ONE to a main-thread handler. That handler uses the zoom, the distance the center has
 * moved and the needRequest and isFirst flags to choose between asking the view model for grouped
 * data, asking for a detail list of the visible area, or only refreshing the clusters. Results
 * come back through live data observers registered when the view model is created, and these build
 * or update ShipClusterOverlay2. A ship filter returned from another screen re-queries the ship
 * count.
 */
package com.lannenex.hydrometeorological.ui.activity.ship.ship2

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.TileOverlay
import com.amap.api.maps.model.TileOverlayOptions
import com.amap.api.maps.model.UrlTileProvider
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.model.WindFarmInitBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonReactiveActivity
import com.lannenex.hydrometeorological.sdk.map.cluster.IMarkerLoadListener
import com.lannenex.hydrometeorological.sdk.map.cluster.RegionItem
import com.lannenex.hydrometeorological.ui.activity.ship.ShipSelectActivity
import com.lannenex.hydrometeorological.ui.activity.ship.ship2.cluster.RegionItem2
import com.lannenex.hydrometeorological.ui.activity.ship.ship2.cluster.ShipClusterOverlay2
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.lannenex.hydrometeorological.utils.ComputedPolygonUtil
import com.lannenex.hydrometeorological.utils.CoordinateConversion
import com.lannenex.hydrometeorological.utils.DoubleUtil
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog
import com.kongzue.dialogx.dialogs.MessageDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.MalformedURLException
import java.net.URL
import kotlin.math.abs

class ShipShowActivity2 : BaseDemonReactiveActivity() {

    /**
     * Zoom threshold: at or below 10 the cluster overlay runs in show-only mode, and above it the
     * overlay shows full markers.
     */
    private val segmentation = 10
    /**
     * Zoom threshold above which the detail list for the visible region is requested. It equals
     * segmentation, so both zoom branches in the handler switch at the same level.
     */
    private val detailsPoint = 10
    /**
     * Set after a detail request so that the next time the zoom drops to segmentation or below,
     * grouped data is fetched again instead of only checking how far the map moved.
     */
    private var needRequest = false
    private val defaultZoomLevel = 7f
    private lateinit var aMap: AMap
    private lateinit var mapView: MapView

    /**
     * The block runs against the view model and registers every observer with this activity as the
     * lifecycle owner, so the callbacks stop once the activity is destroyed.
     */
    private val viewModel: ShipViewModel2 by getViewModel(ShipViewModel2::class.java, null) {
            shipsSizeLiveData.observe(this@ShipShowActivity2){
                KLog.e("当前查询条件下船的个数:${it.count}")
            }
            shipsLiveData.observe(this@ShipShowActivity2){
            }
            onFinallySize.observe(this@ShipShowActivity2){ data->
                KLog.d("onFinallySize====isRunning:$isRunning")
                // isRunning keeps overlapping results from rebuilding the clusters at the same
                // time. The flag is cleared on the main thread once initShipCluster has finished.
                // onMarkerLoadFinish clears it again.
                if (!isRunning) {
                    // Keeps a snapshot of the cached cluster items in shipHistoryList before the
                    // overlay is rebuilt from shipOptionsList.
                    shipHistoryList.clear()
                    shipHistoryList.addAll(shipOptionsList)
                    KLog.e("缓存的聚合点数:${shipOptionsList.size}")
                    isRunning = true
                    viewModelScope.launch(Dispatchers.Main) {
                        //将聚合点加入地图
                        initShipCluster(shipOptionsList)
                        isRunning = false
                    }
                    KLog.d("是否请求完成:$data")
                }
            }
            // A detail result replaces the overlay's data. The loading popup is closed three
            // seconds later through closeDialog.
            shipsDetailLiveData.observe(this@ShipShowActivity2){
                mShipClusterOverlay?.setNewData(it)
                closeDialog()
            }
            getWindFarmInitData().observe(this@ShipShowActivity2){
                // The result is unwrapped with getOrNull, so a failed wind farm request draws
                // nothing and reports no error here.
                it.getOrNull()?.let {
                    drawWindFarmGaoDe(it)
                }
            }
    }


    /**
     * 地图放大监听器
     */
    private val cameraChangeListener = object : AMap.OnCameraChangeListener {
        // Intermediate camera moves are ignored. Only the finished position triggers a zoom
        // update.
        override fun onCameraChange(position: CameraPosition?) {
        }

        // This listener is handed to ShipClusterOverlay2 when the overlay is built, so finished
        // camera moves reach changeZoom through it.
        override fun onCameraChangeFinish(position: CameraPosition?) {
            if (position == null) {
                return
            }
            changeZoom(position.zoom)
        }
    }

    companion object {
        /**
         * These message codes select the handler branch. Each code is debounced on its own by
         * sendChangeZoomHandler.
         */
        private const val MSG_ZOOM_ONE = 4545
        private const val MSG_ZOOM_TWO = 4546
        private const val MSG_HIDE_DIALOG = 4547
        private const val MSG_SHOW_DIALOG = 4548

        fun start(act: Activity) {
            act.startActivity(
                Intent(act, ShipShowActivity2::class.java)
            )
        }
    }

    private var textSize = 20
    /**
     * Holds one label item per drawn wind farm, placed at the farm polygon's center of gravity.
     * drawWindFarmGaoDe clears and rebuilds it.
     */
    private val textOptionsList = mutableListOf<RegionItem>()

    /**
     * Scratch point list reused for each polygon in drawWindFarmGaoDe, which clears it before
     * filling it.
     */
    private val mPoints: MutableList<LatLng> = ArrayList()

    private var mShipClusterOverlay: ShipClusterOverlay2? = null

    /**
     * Guard set while the cluster overlay is being rebuilt. It is cleared after initShipCluster
     * returns and again when the markers finish loading.
     */
    var isRunning = false

    /**
     *首次请求了
     */
    private var isFirst = true


    /**********************WMS图层******************************/
    var scopeTileOverlay: TileOverlay? = null

    /**
     * The zoom and center at the last grouped request or cluster refresh. The MSG_ZOOM_ONE branch
     * compares the new position against them.
     */
    private var nowZoom = 7f
    //如果距离中心点超过了指定距离需要变化了
    private var lastCenterPoint = LatLng(0.0, 0.0)


    private val handler = Handler(
        Looper.getMainLooper()
    ) { msg ->
        KLog.e("message.what:" + msg.what)
        // This runs on the main looper, so map calls and overlay updates here run on the UI
        // thread.
        when (msg.what) {
            MSG_ZOOM_ONE -> {
                //修改marker显示
                runCatching {
                    val target = aMap.cameraPosition.target
                    val zoom = msg.obj as Float
                    val bounds = aMap.projection.visibleRegion
                    // visibleRegion's farRight and nearLeft corners give the bounding box later
                    // passed to the detail request.
                    val south = bounds.farRight
                    val north = bounds.nearLeft
                    if (zoom <= segmentation) {
                        mShipClusterOverlay?.setOnlyShow(true)
                        if (!needRequest && !isFirst) {
                            //需要重新获取下中心点的位置，来计算是否需要重新请求了
                            val mDistance: Int = if (zoom > 8) {
                                30000
                            } else if (zoom <= 8 && zoom > 7) {
                                60000
                            } else if (zoom <= 7 && zoom > 6) {
                                90000
                            } else {
                                120000
                            }
                            // calculateLineDistance returns meters. A change of one whole zoom
                            // level also forces a refresh, even without movement: from nowZoom 7
                            // to 8.2, for example.
                            val mDistanceValue = AMapUtils.calculateLineDistance(lastCenterPoint, target)
                            if (mDistanceValue > mDistance || abs(zoom - nowZoom) >= 1) {
                                //调用中心点移动的请求了
                                viewModel.launchMain {
                                    WPopup.w()
                                    // The popup is shown first, then the cluster refresh is posted
                                    // 500 ms later. The position is saved so the next comparison
                                    // starts from here.
                                    sendChangeZoomHandler(MSG_ZOOM_TWO, delayMillis = 500)
                                    lastCenterPoint = target
                                    nowZoom = zoom
                                }
                            }
                        } else {
                            //首次或需要重新请求时获取聚合数据
                            viewModel.requestAisShipGroupList()
                            // Only the first pass records the starting center. After that,
                            // lastCenterPoint is updated only by refreshes and by zooms above
                            // segmentation.
                            nowZoom = zoom
                            needRequest = false
                            if (isFirst) {
                                lastCenterPoint = target
                                isFirst = false
                            }
                        }
                    } else {
                        // Above the segmentation level, the center is tracked on every pass, so
                        // zooming back out measures drift from the last close-up position.
                        lastCenterPoint = target
                        mShipClusterOverlay?.setOnlyShow(false)
                    }
                    if (zoom > detailsPoint) {
                        //请求详细列表
                        viewModel.requestAisShipList(
                            north.latitude,
                            north.longitude,
                            south.latitude,
                            south.longitude
                        )
                        needRequest = true
                    } else {
                        // Below the detail level, this branch only logs the history size when no
                        // detail data is held.
                        if (viewModel.shipsDetailLiveSize <= 0) {
                            KLog.e("刷新全部层级的数据:" + viewModel.shipHistoryList.size)
                        }
                    }
                }

            }
            MSG_ZOOM_TWO -> {
                //延迟500毫秒后刷新聚合点显示
                mShipClusterOverlay?.refreshData()
            }
            MSG_HIDE_DIALOG->{
                KLog.e("隐藏加载框============")
                WPopup.wd()
            }
            MSG_SHOW_DIALOG->{
                KLog.e("显示加载框============")
            }
        }
        // Returning true marks each message as handled by this callback.
        true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ship_show)
        findViewById<AppTopBar>(R.id.app_top_bar).setOnTopBarClickListener(object : AppTopBar.TopBarCallback{
            override fun onBack() {
                super.onBack()
                finish()
            }
        })
        mapView = findViewById(R.id.mapViewShip)
        // MapView has to receive the activity's lifecycle calls, starting with onCreate here and
        // continuing in the overrides below.
        mapView.onCreate(savedInstanceState)
        initView()

        // Only the wind farm data is requested at startup. Ship data is first requested from the
        // handler after the map has loaded.
        requestShip()

    }


    private fun initView() {
        aMap = mapView.map
        // Zoom is limited to 6 through 15. This is why the handler's distance thresholds cover
        // only zoom levels from 6 upward.
        aMap.minZoomLevel = 6f
        aMap.maxZoomLevel = 15f
        // When the map has loaded, the first zoom check runs and makes the first grouped request,
        // because isFirst is still true.
        aMap.setOnMapLoadedListener {
            changeZoom(aMap.cameraPosition.zoom)
        }
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(LatLng(22.260, 112.977), defaultZoomLevel, 0f, 0f)))

        // 1秒内的重复点击不响应
        var lastClick = 0L
        findViewById<FrameLayout>(R.id.flShipSelectFloat).setOnClickListener {
            // lastClick is updated on every click, including ignored ones, so steady tapping less
            // than a second apart never opens the selector.
            val interval = System.currentTimeMillis() - lastClick
            lastClick = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            ShipSelectActivity.start(this@ShipShowActivity2)
        }

    }

    private fun closeDialog() {
        KLog.e("closeDialog")
        // This is delayed by three seconds and does not cancel earlier posts, so several detail
        // results in a row each schedule their own hide.
        handler.postDelayed({
            KLog.e("closeDialog2")
            WPopup.wd()
        }, 3000)
    }

    private fun changeZoom(zoom: Float) {
        val show = "缩放级别: $zoom"
        KLog.e("show:$show, segmentation:$segmentation")
        findViewById<TextView>(R.id.tvZoom).text = show
        // The zoom is boxed into msg.obj and read back as a Float in MSG_ZOOM_ONE. Repeated calls
        // within 1500 ms collapse into the last one.
        sendChangeZoomHandler(MSG_ZOOM_ONE, zoom = zoom)
    }

    /**
     * 设置单个网格请求数据量
     */
    private fun getRequestSizeByZoom(zoom: Float): Int {
        return try {
            // The truncated distance from zoom 18, times 37.5 (300 split over the eight levels
            // above detailsPoint). For example, zoom 10 gives 8 × 37.5 = 300, and zoom 14.5 gives
            // 3 × 37.5 = 112.
            val zd = (18f - zoom).toInt()
            ((300f / (18f - detailsPoint)) * zd).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            300
        }
    }


    private fun addWmsService() {
        // Builds 256-pixel tiles whose request URL carries the bounds of tile x, y, z from
        // CoordinateConversion. A malformed URL returns null, so no image is shown for that tile.
        val mTileProvider = object : UrlTileProvider(256, 256) {
            override fun getTileUrl(x: Int, y: Int, z: Int): URL? {
                try {
                    val url = "http://tiles.example/geoserver/default_ws/wms?service=WMS&version=1.1.0&request=GetMap&layers=default_ws:cont_nh4&srs=EPSG:3857&format=image/png&transparent=true&bbox=" + CoordinateConversion.titleBounds(x, y, z)
                    return URL(url)
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
                return null
            }
        }
        val tileOverlayOptions = TileOverlayOptions()
        tileOverlayOptions.tileProvider(mTileProvider)
                .diskCacheDir("/storage/emulated/0/amap/cache")
                .diskCacheEnabled(true)
                .diskCacheSize(1000)
        // Both tile methods store their overlay in scopeTileOverlay, so calling one after the
        // other keeps only the second reference.
        scopeTileOverlay = aMap.addTileOverlay(tileOverlayOptions)
    }

    private fun addShipWmsService(){
        val mTileProvider = object : UrlTileProvider(256, 256) {
            override fun getTileUrl(x: Int, y: Int, z: Int): URL? {
                try {
                    val url = "http://r2.shipxy.com/r2/sp.dll?cmd=112&scode=11111111&"+CoordinateConversion.titleShipBounds(x,y,z)
                    return URL(url)
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
                return null
            }
        }
        val tileOverlayOptions = TileOverlayOptions()
        tileOverlayOptions.tileProvider(mTileProvider)
                .diskCacheDir("/storage/emulated/0/amap/cache")
                .diskCacheEnabled(true)
                .diskCacheSize(1000)
        scopeTileOverlay = aMap.addTileOverlay(tileOverlayOptions)
    }




    private fun initShipCluster(items: List<RegionItem2>) {
        KLog.e("当前聚合数据大小:" + items.size)
        // Once the overlay exists, later results only swap its data. The click and load listeners
        // are attached only on first creation.
        if (mShipClusterOverlay != null) {
            mShipClusterOverlay?.setNewData(items)
        } else {

            //新建聚合项目
            mShipClusterOverlay =
                    ShipClusterOverlay2(
                            aMap,
                            items,
                            1,
                            cameraChangeListener,
                            this
                    )
            // The starting mode follows the same rule as the handler: show-only at or below the
            // segmentation zoom.
            if (aMap.cameraPosition.zoom <= segmentation) {
                mShipClusterOverlay?.setOnlyShow(true)
            } else {
                mShipClusterOverlay?.setOnlyShow(false)
            }

            mShipClusterOverlay?.setOnClusterClickListener { region, clusterItems ->
                if (clusterItems == null) {
                    return@setOnClusterClickListener
                }
                // Only clusters holding exactly one item open the details dialog. Taps on larger
                // clusters do nothing.
                if (clusterItems.size >= 1 && 1 >= clusterItems.size) {
                    val attributes = clusterItems[0]?.`attributes` ?: return@setOnClusterClickListener
                    val title = "船名:" + (attributes.shipname ?: "")
                    val draft = attributes.draft
                    val sb = StringBuilder()
                            .append("MMSI:")
                            .appendLine(attributes.mmsi)
                            .append("呼号:")
                            .appendLine(attributes.callno ?: "")
                            .append("IMO:")
                            .appendLine(attributes.imo ?: "")
                            .append("类型:")
                            .appendLine(
                                    AppState.getShipTypeName(attributes.shipAndCargType.toString())
                            )
                            .append("船长:")
                            .append(attributes.length ?: 0)
                            .append("米\n")
                            .append("船宽:")
                            .append(attributes.width ?: 0)
                            .append("米\n")
                            .append("吃水:")
                            .append(
                                    if (draft.isNullOrEmpty()) {
                                        0
                                    } else {
                                        // Draft and course values are stored in tenths. For
                                        // example, a draft of "55" shows as 5.5 m and a cog of
                                        // 1234 shows as 123.4 degrees. A missing value shows 0.
                                        draft.toDouble() / 10
                                    }
                            )
                            .appendLine("米")
                            .append("航迹向:")
                            .append(
                                    if (attributes.cog != null)
                                        attributes.cog.toDouble() / 10
                                    else 0
                            )
                            .appendLine("度")
                            .append("经度:")
                            .appendLine(DoubleUtil.toString(attributes.longitude))
                            .append("纬度:")
                            .append(DoubleUtil.toString(attributes.latitude))
                    MessageDialog.show(title, sb.toString(), "确定").setOkButtonClickListener{ baseDialog, v  ->
                        false
                    }
                }
            }
            mShipClusterOverlay?.setOnMarkerLoadListener(object : IMarkerLoadListener {
                // When the markers have loaded, the hide-popup message is posted with the default
                // 1500 ms debounce, and the rebuild guard is cleared.
                override fun onMarkerLoadFinish() {
                    KLog.d("onMarkerLoadFinish")
                    sendChangeZoomHandler(MSG_HIDE_DIALOG)
                    isRunning = false
                }

                override fun onMarkerAnimationEnd() {
                }
            })
        }
    }

    private fun requestShip() {
        //获取风场信息
        viewModel.requestWindFarmInit()

    }


    /**
     * 添加水深图
     */
    private fun addBlOverlayWaterToMap() {
        KLog.d("加载水深图")
        // The image is stretched over a fixed box from 17.5 N, 107.5 E to 24 N, 119 E, with 60%
        // transparency.
        val bounds = LatLngBounds.Builder()
                .include(LatLng(17.50, 107.50)) //西南
                .include(LatLng(24.00, 119.00)) //东北
                .build()
        val groundOverlayOptions = GroundOverlayOptions()
        groundOverlayOptions.anchor(0f, 0f)
                .transparency(0.6f)
                .image(
                        BitmapDescriptorFactory.fromResource(R.drawable.ic_water_line_2)
                ).positionFromBounds(bounds)

        aMap!!.addGroundOverlay(groundOverlayOptions)
    }




    private fun getCogName(cog: Int): String {
        // Any course of zero or below maps to the stationary label. Every positive value maps to
        // the underway label.
        return if (cog <= 0) "静止" else "在航"
    }


    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending zoom, refresh and popup messages are removed before the overlay and map are torn
        // down, so no handler callback runs against a destroyed map.
        handler.removeCallbacksAndMessages(null)
        mShipClusterOverlay?.onDestroy()
        mapView.onDestroy()
        WPopup.wd()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // Request code 101 carries a filter condition string in the "responseWhere" extra. Any
            // failure while re-querying the ship count is printed rather than thrown.
            101 -> {
                var responseWhere = "1=1"
                runCatching {
                    if (data != null) {
                        // With no extra, "1=1" is kept as the query condition.
                        responseWhere = data.getStringExtra("responseWhere") ?: "1=1"
                    }
                    viewModel.reqShipSize(responseWhere)
                }.onFailure { it.printStackTrace() }
            }
        }
    }


    private fun sendChangeZoomHandler(whatId: Int = MSG_ZOOM_ONE, zoom: Float = 0f, delayMillis: Long = 1500) {
        handler.run {
            // Removing a pending message with the same code before re-sending turns this into a
            // debounce: only the last call in each window is delivered.
            if (hasMessages(whatId)) {
                removeMessages(whatId)
            }
            val msg = obtainMessage().also {
                it.what = whatId
                // Every message carries a zoom value, but only the MSG_ZOOM_ONE branch reads it.
                // The other codes get the default 0f.
                it.obj = zoom
            }
            sendMessageDelayed(msg, delayMillis)
        }

    }

    /**
     * Each inner list is one wind farm outline. Its points become one filled polygon and, when
     * present, a name label at its center of gravity.
     */
    private fun drawWindFarmGaoDe(list: List<List<WindFarmInitBean>>, size: Int = 20) {
        textSize = size
        textOptionsList.clear()
        for (i in list.indices) {
            val polygonOptions = PolygonOptions()
            polygonOptions.strokeWidth(5f) // 多边形的边框
                    .strokeColor(Color.argb(60, 0, 0, 0)) // 边框颜色
                    .fillColor(Color.parseColor("#FF9800")) // 多边形的填充色
            val pts: MutableList<LatLng> = ArrayList()
            mPoints.clear()
            val windFarmBeans = list[i]
            for (i2 in windFarmBeans.indices) {
                val windFarmBean = windFarmBeans[i2]
                val points = LatLng(windFarmBean.latitude, windFarmBean.longitude)
                pts.add(points)
                mPoints.add(points)
            }
            // The center of gravity is computed from mPoints, which at this point holds only the
            // current farm's points.
            val cg = ComputedPolygonUtil.getCenterOfGravityPoint(mPoints)
            if (windFarmBeans.isNotEmpty()) {
                // The label uses the farm name from the first point of the outline. An empty
                // outline adds no label.
                val farmName = windFarmBeans[0].farmName
                textOptionsList.add(
                        RegionItem(
                                LatLng(
                                        cg.latitude,
                                        cg.longitude
                                ), farmName)
                )
            }
            polygonOptions.addAll(pts)
            aMap.addPolygon(polygonOptions)
        }
    }

}
