/*
 * Shows ships on an AMap map, switching between clustered points and single-ship markers by zoom,
 * and also draws wind farm polygons and a WMS tile layer. On create the activity forwards
 * lifecycle calls to the MapView, sets up the camera and tile overlay, then asks ShipViewModel for
 * the ship count and the wind farm data. The count observer fans out paged list requests, and when
 * loading ends the cached cluster points feed ShipClusterOverlay and are kept as the history list.
 * Each finished camera move runs changeZoom, which at zoom 10 and above requests detail ships
 * inside the visible bounds and on zooming back out restores the history list. A filter returned
 * to onActivityResult restarts the count request.
 */
package com.lannenex.hydrometeorological.ui.activity.ship

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.amap.api.maps.AMap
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
import com.google.gson.Gson
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.model.GeometryBean
import com.lannenex.hydrometeorological.logic.model.WindFarmInitBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonReactiveActivity
import com.lannenex.hydrometeorological.sdk.map.cluster.RegionItem
import com.lannenex.hydrometeorological.sdk.map.cluster.ShipClusterOverlay
import com.lannenex.hydrometeorological.ui.vm.ShipViewModel
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.lannenex.hydrometeorological.utils.ComputedPolygonUtil
import com.lannenex.hydrometeorological.utils.CoordinateConversion
import com.lannenex.hydrometeorological.utils.DoubleUtil
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import java.net.MalformedURLException
import java.net.URL

class ShipShowActivity : BaseDemonReactiveActivity() {

    private lateinit var mapView: MapView
    private lateinit var aMap: AMap

    /**
     * Starting zoom for the camera; it sits inside the 5 to 18 range set in initView and below
     * segmentation, so the overlay starts in cluster mode.
     */
    private val defaultZoomLevel = 6f

    /**
     * The block registers every observer once, when the view model is first created; the observers
     * are bound to this activity as lifecycle owner.
     */
    private val viewModel: ShipViewModel by getViewModel(ShipViewModel::class.java, null) {
        //船只总数
        getShipsSizeLiveData().observe(this@ShipShowActivity) {
            // A count of zero or less shows a dialog whose OK button calls WPopup.ws() and
            // reissues reqShipSize(); the return@observe skips paging.
            val count = it.count
            if (count <= 0) {
                MessageDialog.show("提示", "当前查询条件下暂无船只", "确定")
                    .setOkButtonClickListener { baseDialog, v ->
                        WPopup.ws()
                        reqShipSize()
                        false
                    }
                return@observe
            } else {

                //预计每页多少条，共需多少页
                setRequestNumber(Math.ceil(count / (1000.00)).toInt())
                // Pages hold 1000 ships each, so a count of 2500 gives ceil(2.5) = 3 requests with
                // offsets 0, 1000 and 2000, and a count of 1000 gives one request at offset 0.
                KLog.e("当前查询条件下船的个数:$count 预计需请求:${getRequestNumber()} 次")
                repeat(getRequestNumber()) { page ->
                    reqShipList(1000 * page)
                }

            }
        }
        getShipsLiveData().observe(this@ShipShowActivity) { list ->

        }

        //加载聚合完成
        getShipPolymerizationList().observe(this@ShipShowActivity) { shipList ->
            TipDialog.show("加载成功", WaitDialog.TYPE.SUCCESS)
            KLog.e("个数:${shipList.size}")

        }
        // Runs after the paged loads: the option list is copied into the history list first,
        // because changeZoom later restores the overlay from that history after detail views
        // replace its data. The success tip shows only when the emitted flag is true.
        onFinallySize.observe(this@ShipShowActivity) { onFinallySize ->

            //===============批量===============
            getShipHistoryList().clear()
            getShipHistoryList().addAll(getShipOptionsList())
            KLog.e("缓存的聚合点数:${getShipOptionsList().size}")
            initShipCluster(getShipOptionsList())
            if (onFinallySize) {
                TipDialog.show("加载完成", WaitDialog.TYPE.SUCCESS)
            }
        }

        //加载聚合完成
        getShipsDetailLiveData().observe(this@ShipShowActivity) { ships ->
            mShipClusterOverlay?.setNewData(ships)
            // Detail results replace the overlay data for the visible area, then closeDialog
            // schedules WPopup.wd().
            closeDialog()
        }

        //风场区域
        getWindFarmInitData().observe(this@ShipShowActivity) { result ->
            if (result.isSuccess) {
                // Failed results are ignored; each inner list from a success becomes one polygon
                // in drawWindFarmGaoDe.
                val farms = result.getOrNull()
                if (farms != null) {
                    drawWindFarmGaoDe(farms)
                }
            }
        }
    }

    /**
     * Created lazily by initShipCluster on the first finished load and reused after that; it stays
     * null until then, so the ?. calls in changeZoom do nothing before data arrives.
     */
    private var mShipClusterOverlay: ShipClusterOverlay? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ship_show)
        findViewById<AppTopBar>(R.id.app_top_bar).setOnTopBarClickListener(object :
            AppTopBar.TopBarCallback {
            override fun onclick(resId: Int) {
                super.onclick(resId)
            }

            override fun onBack() {
                super.onBack()
                finish()
            }
        })

        mapView = findViewById(R.id.mapViewShip)
        // mapView.onCreate must run before initView reads mapView.map; the ship requests start
        // only after the map and its listeners exist.
        mapView.onCreate(savedInstanceState)
        initView()
        requestShip()
    }

    /**
     * Zoom thresholds: below segmentation the overlay shows clusters only, and from detailsPoint
     * up the activity fetches detail ships for the visible bounds.
     */
    private val segmentation = 9
    private val detailsPoint = 10
    private fun initView() {
        aMap = mapView.map

        //设置最小缩放等级
        aMap.minZoomLevel = 5f
        //设置最大缩放等级
        aMap.maxZoomLevel = 18f
        aMap.setOnCameraChangeListener(cameraChangeListener)
        // Runs changeZoom once when the map has loaded, so the zoom label and overlay mode match
        // the starting zoom before any camera move.
        aMap.setOnMapLoadedListener {
            changeZoom(aMap.cameraPosition.zoom)
        }

        aMap.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(22.26, 112.977), defaultZoomLevel, 0f, 0f
                )
            )
        )

        findViewById<FrameLayout>(R.id.flShipSelectFloat).setOnClickListener(object :
            View.OnClickListener {
            //防止双击
            var lastClick: Long = 0
            override fun onClick(view: View?) {
                // lastClick is updated even on an ignored tap, so a run of taps less than 1000 ms
                // apart stays ignored until a 1 s gap. The first tap compares against 0 and always
                // passes.
                val interval = System.currentTimeMillis() - lastClick
                lastClick = System.currentTimeMillis()
                if (interval < 1000
                ) return
                ShipSelectActivity.start(this@ShipShowActivity)
            }
        })

        addWmsService()
    }

    private fun closeDialog() {
        KLog.e("closeDialog")
        // The view is only used as a handler for the 3000 ms delayed call to WPopup.wd().
        findViewById<FrameLayout>(R.id.flShipSelectFloat).postDelayed({
            KLog.e("closeDialog2")
            WPopup.wd()
        }, 3000)
    }

    /**
     * 根据缩放等级 切换图片
     * >= 9 详细船 < 9 聚合点
     */
    private fun changeZoom(z: Float?) {
        if (z == null) {
            return
        }
        var zoom: Float = z
        var visibleRegion = aMap.projection.visibleRegion
        var latLngBounds: LatLngBounds = visibleRegion.latLngBounds

        var farLeftLatLng = visibleRegion.farLeft
        var farRightLatLng = visibleRegion.farRight
        var nearLeftLatLng = visibleRegion.nearLeft
        var nearRightLatLng = visibleRegion.nearRight

        val z = "缩放级别: $zoom"
        KLog.e("show:$z")
        findViewById<TextView>(R.id.tvZoom).text = z


        // Between 9 and 10 the overlay shows single ships (onlyShow false) but no detail request
        // is sent; that range takes the else branch below.
        if ((zoom) < segmentation) {
            // 聚合点
            mShipClusterOverlay?.setOnlyShow(true)
        } else {
            // 详细船
            mShipClusterOverlay?.setOnlyShow(false)
        }

        // The bounds go to GeometryBean as NE longitude, SW longitude, NE latitude, SW latitude,
        // are serialized with Gson, and the request size shrinks as zoom grows.
        if ((zoom) >= detailsPoint) {
            //详细船
            val sqPolyJson = GeometryBean(
                latLngBounds.northeast.longitude,
                latLngBounds.southwest.longitude,
                latLngBounds.northeast.latitude,
                latLngBounds.southwest.latitude
            )

            WPopup.ws()
            val toJson = Gson().toJson(sqPolyJson)
            viewModel.reqShipDetailList(geometryString = toJson, resultRecordCount = getRequestSizeByZoom(zoom))
        } else {
            //加载回全部层级的数据合集
            if (viewModel.getShipsDetailLiveSize() > 0) {
                KLog.e("加载回全部层级的数据:${viewModel.getShipHistoryList().size}")
                mShipClusterOverlay?.setNewData(viewModel.getShipHistoryList())
                viewModel.setShipsDetailLiveSize(0)
            }
        }

    }

    /**
     * 根据地图缩放等级 -> 单次请求的船数量
     * (int)(18 - zoom) * 300 / (18 - 10)
     * @param zoom 缩放等级
     */
    private fun getRequestSizeByZoom(zoom: Float): Int {
        // With 300 ships spread over the 8 zoom levels from 10 to 18, alv is 37.5. Zoom 10 gives 8
        // × 37.5 = 300, zoom 12.5 gives (int)5.5 = 5, 5 × 37.5 = 187.5, truncated to 187, and zoom
        // 18 gives 0.
        val size = 300;
        val endZoom = 18;
        try {
            //每级缩放加载的船数量
            val alv = size / (endZoom.toFloat() - detailsPoint);

            //现在缩放等级需要加载的船只数
            val ss = (endZoom - zoom).toInt() * alv
            return ss.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 300
    }

    private val cameraChangeListener: AMap.OnCameraChangeListener =
        object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition?) {}
            // Only the end of a camera move triggers changeZoom, so pans and zooms cause one
            // reload each rather than one per frame. The same listener is passed to
            // ShipClusterOverlay.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                if (cameraPosition == null) {
                    return
                }
                changeZoom(cameraPosition.zoom)
                KLog.e("onCameraChangeFinish cameraPosition.zoom:${cameraPosition.zoom}")
            }
        }


    private fun addWmsService() {
        // Each 256×256 tile request turns the tile x, y and zoom into a bbox with
        // CoordinateConversion.titleBounds and builds a WMS GetMap URL in EPSG:3857; a
        // MalformedURLException returns null for that tile.
        val tileProvider = object : UrlTileProvider(256, 256) {
            override fun getTileUrl(x: Int, y: Int, zoom: Int): URL? {
                var url: URL?
                try {
                    val bbox: String = CoordinateConversion.titleBounds(x, y, zoom)
                    val strUrl =
                        "http://geo.tiles.example/geoserver/default_ws/wms?service=WMS&version=1.1.0&request=GetMap&layers=default_ws:cont_nh4&srs=EPSG:3857&format=image/png&transparent=true&bbox=$bbox"
                    url = URL(strUrl)
                    return url
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
                return null
            }
        }
        // The overlay caches tiles on disk under the given directory; the returned overlay is kept
        // in scopeTileOverlay.
        scopeTileOverlay = aMap.addTileOverlay(
            TileOverlayOptions()
                .tileProvider(tileProvider)
                .diskCacheDir("/storage/emulated/0/amap/cache")
                .diskCacheEnabled(true)
                .diskCacheSize(1000)
        )

    }

    /**
     * Holds whichever tile overlay was added last; addWmsService and addShipWmsService both assign
     * it.
     */
    var scopeTileOverlay: TileOverlay? = null

    private fun addShipWmsService() {
        val tileProvider = object : UrlTileProvider(256, 256) {
            override fun getTileUrl(x: Int, y: Int, zoom: Int): URL? {
                var url: URL?
                try {
                    // Same tile flow as addWmsService, but the bbox part comes from
                    // titleShipBounds and is appended to the URL as-is.
                    val bbox: String = CoordinateConversion.titleShipBounds(x, y, zoom)
                    val strUrl =
                        "http://r2.shipxy.com/r2/sp.dll?cmd=112&scode=11111111&${bbox}"
                    url = URL(strUrl)
                    return url
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
                return null
            }
        }
        scopeTileOverlay = aMap.addTileOverlay(
            TileOverlayOptions()
                .tileProvider(tileProvider)
                .diskCacheDir("/storage/emulated/0/amap/cache")
                .diskCacheEnabled(true)
                .diskCacheSize(1000)
        )
    }

    //===============聚合展示===============
    private fun initShipCluster(cluster: List<RegionItem>) {
        KLog.e("当前聚合数据大小:${cluster.size}")
        // An existing overlay only gets new data. On first creation the display mode is picked
        // with the same zoom threshold that changeZoom uses, because no camera change has fired
        // for the new overlay yet.
        if (mShipClusterOverlay != null) {
            mShipClusterOverlay?.setNewData(cluster)
        } else {
            mShipClusterOverlay = ShipClusterOverlay(aMap, cluster, 1, cameraChangeListener, this)
            if (aMap.cameraPosition.zoom < segmentation) {
                // 聚合点
                mShipClusterOverlay?.setOnlyShow(true)
            } else {
                // 详细船
                mShipClusterOverlay?.setOnlyShow(false)
            }
            mShipClusterOverlay?.setOnClusterClickListener { marker, clusterItems ->

                //只处理单个船舶的点击
                if (clusterItems == null || clusterItems.size < 1 || 1 < clusterItems.size) {
                    return@setOnClusterClickListener
                }
                val item = clusterItems[0] ?: return@setOnClusterClickListener
                val attrs = item.attributes ?: return@setOnClusterClickListener
                MessageDialog.show(
                    "船名:${attrs.name}",
                    "MMSI:${attrs.objectid}\n呼号:${attrs.callsign}\nIMO:${attrs.imo}\n类型:${AppState.getShipTypeName(attrs.shiptype.toString())}\n船长:${attrs.length}米\n船宽:${attrs.width}米\n吃水:${attrs.draught}米\n航迹向:${attrs.cog}度\n经度:${DoubleUtil.toString(attrs.lon)}\n纬度:${DoubleUtil.toString(attrs.lat)}",
                    "确定"
                ).setOkButtonClickListener { dialog, v ->
                    return@setOkButtonClickListener false
                }

            }
        }
    }

    /**
     * The ship count and the wind farm data are requested together; their results arrive through
     * the observers in the viewModel block.
     */
    private fun requestShip() {
        WPopup.ws()
        viewModel.reqShipSize()
        viewModel.requestWindFarmInit()
    }

    private fun addBlOverlayWaterToMap() {
        KLog.d("加载水深图")
        val northeast = LatLng(17.5, 107.5)
        val southwest = LatLng(24.0, 119.0)
        // LatLngBounds.Builder returns the box covering both included points, latitude 17.5 to 24
        // and longitude 107.5 to 119, whatever their order.
        val bounds = LatLngBounds.Builder()
            .include(northeast)
            .include(southwest)
            .build()
        aMap.addGroundOverlay(
            GroundOverlayOptions()
                .anchor(0f, 0f)
                //设置图层透明度(0.0-1.0)
                .transparency(0.6f)
                .image(BitmapDescriptorFactory.fromResource(R.drawable.ic_water_line_2))
                .positionFromBounds(bounds)
        )
    }

    private fun drawWindFarmGaoDe(
        swList: List<List<WindFarmInitBean>>,
        textsize: Int = 20
    ) {
        // textOptionsList is rebuilt on each call; it collects one label item per non-empty farm.
        textSize = textsize
        textOptionsList.clear()
        for (list in swList) {
            val polygonOption = PolygonOptions()
            polygonOption.strokeWidth(5f) // 多边形的边框
                .strokeColor(Color.argb(60, 0, 0, 0)) // 边框颜色
                .fillColor(Color.parseColor("#FF9800"));   // 多边形的填充色
            val points: MutableList<LatLng> = ArrayList<LatLng>()
            // mPoints is shared activity state, so it is cleared per polygon before the centroid
            // is computed from that polygon's points only.
            mPoints.clear()
            for (bean in list) {
                val lan = LatLng(bean.latitude, bean.longitude)
                points.add(lan)

                mPoints.add(lan)
            }
            val gravityPoint = ComputedPolygonUtil.getCenterOfGravityPoint(mPoints)
            if (list.isNotEmpty()) {
                // The label uses the first point's farmName and is placed at the polygon's centre
                // of gravity.
                val farmName = list[0].farmName
                val item = RegionItem(LatLng(gravityPoint.latitude, gravityPoint.longitude),farmName)
                textOptionsList.add(item)
            }

            polygonOption.addAll(points)
            // Stroke is translucent black, argb(60, 0, 0, 0), and fill is opaque orange; polygons
            // are added and never removed.
            aMap.addPolygon(polygonOption)
        }
    }

    private val mPoints: MutableList<LatLng> = ArrayList()

    private var textSize = 20
    private val textOptionsList: MutableList<RegionItem> = ArrayList()

    /**
     * MapView needs its lifecycle calls forwarded from the activity: onResume, onPause,
     * onSaveInstanceState and onDestroy.
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    /**
     * 方法必须重写
     */
    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    /**
     * 方法必须重写
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    /**
     * 方法必须重写
     */
    override fun onDestroy() {
        super.onDestroy()
        // The cluster overlay is destroyed before the MapView it draws on.
        mShipClusterOverlay?.onDestroy()
        mapView.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK result with request code 101 is handled. A missing intent or extra
        // falls back to the filter string "1=1", and any exception is printed rather than thrown.
        if (resultCode != RESULT_OK) return
        if (requestCode == 101) {
            try {

                var str = "1=1"
                if (data != null) {
                    str = data.getStringExtra("responseWhere") ?: "1=1"
                }

                WPopup.ws()
                viewModel.reqShipSize(str)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Plain launch with no extras; the activity starts its own requests in onCreate.
         */
        fun start(act: Activity) {
            act.startActivity(
                Intent(
                    act,
                    ShipShowActivity::class.java
                )
            )
        }
    }

    private fun getCogName(cog: Int): String {
        // A course of zero or below counts as stationary, and any positive value counts as under
        // way.
        return if (cog <= 0) "静止" else "在航"
    }

}
