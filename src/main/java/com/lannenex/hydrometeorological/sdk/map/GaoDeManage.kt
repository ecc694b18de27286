package com.lannenex.hydrometeorological.sdk.map

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.model.Text
import com.amap.api.maps.model.TextOptions
import com.amap.api.maps.model.TileOverlay
import com.amap.api.maps.model.TileOverlayOptions
import com.amap.api.maps.model.UrlTileProvider
import com.kongzue.dialogx.dialogs.MessageDialog
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ViewOverlayItemWinPlaceBinding
import com.lannenex.hydrometeorological.event.LocationMessageEvent
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.model.TyphoonPoints
import com.lannenex.hydrometeorological.logic.model.WindFarmInitBean
import com.lannenex.hydrometeorological.sdk.map.cluster.RegionItem
import com.lannenex.hydrometeorological.ui.activity.typhoon.TyphoonLegendActivity
import com.lannenex.hydrometeorological.ui.config.AppConfig
import com.lannenex.hydrometeorological.utils.GsonUtil
import com.lannenex.sdklibrary.gaode.LocationManager
import org.greenrobot.eventbus.EventBus
import java.net.URL

/**
 * The main map: base settings, camera, the user's location, and the layers the tabs switch
 * (saved places, wind farms, ships, towers, wind/wave energy tiles, typhoon tracks with the
 * agencies' forecast lines). The tabs drive it through [mapControl].
 */
class GaoDeManage(private val mapView: MapView) : DefaultLifecycleObserver {

    private val aMap: AMap = mapView.map
    private val context get() = mapView.context
    private var changeListener: AMap.OnCameraChangeListener? = null
    private var locationManager: LocationManager? = null
    private var latitudeMoment = 0.0
    private var longitudeMoment = 0.0
    private var moveOnFix = false

    private var defaultMarker: Marker? = null
    private val addressMarkers = ArrayList<Marker>()
    private val shipMarkers = ArrayList<Marker>()
    private val towerMarkers = ArrayList<Marker>()
    private val farmPolygons = ArrayList<Polygon>()
    private val farmLabels = ArrayList<Pair<Marker, String>>()
    private var energyLayer: TileOverlay? = null
    private val typhoonOverlays = LinkedHashMap<String, List<Any>>()
    private var typhoonVisible = true
    private var lastTyphoonPoint: LatLng? = null

    /**
     * Forecast agency name → line colour (an Int colour or a "#rrggbb" string). Only agencies in
     * the map get their forecast line drawn; the legend screen edits it.
     */
    var typhoonColorStrMap: Map<*, *> = LinkedHashMap(AppState.typhoonDefaultLineColor)

    init {
        aMap.uiSettings.run {
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = false
            isScaleControlsEnabled = true
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
        }
        aMap.mapType = if (IMapControl.maoType == IMapControl.TYPE_SATELLITE) AMap.MAP_TYPE_SATELLITE else AMap.MAP_TYPE_NORMAL
        aMap.showMapText(true)
        aMap.minZoomLevel = GaoDeConstants.MIN_ZOOM_LEVEL
        aMap.maxZoomLevel = GaoDeConstants.MAX_ZOOM_LEVEL
        aMap.setMapStatusLimits(LatLngBounds(LatLng(-32.0, 70.0), LatLng(63.0, 153.0)))
        aMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(GaoDeConstants.DEFAULT_LAT, GaoDeConstants.DEFAULT_LON), GaoDeConstants.ZOOM_LEVEL)
        )
        aMap.setOnMarkerClickListener { marker -> onMarkerClick(marker) }
    }

    /** Ties the MapView to the lifecycle and sets up location (used by moveCameraToCenter). */
    fun initView(lifecycle: Lifecycle, savedInstanceState: Bundle?) {
        lifecycle.addObserver(this)
        mapView.onCreate(savedInstanceState)
        locationManager = LocationManager(context).apply {
            setLocationListener(object : LocationManager.LocationListener {
                override fun onLocationChanged(location: AMapLocation?): Boolean {
                    if (location == null || location.errorCode != 0) return true
                    latitudeMoment = location.latitude
                    longitudeMoment = location.longitude
                    AppState.nowLocation.latitude = latitudeMoment
                    AppState.nowLocation.longitude = longitudeMoment
                    if (moveOnFix) {
                        moveOnFix = false
                        animate(LatLng(latitudeMoment, longitudeMoment), LOCATE_ZOOM)
                    }
                    // One fix per request is enough for this map.
                    return false
                }
            })
            initLocation()
        }
    }

    override fun onResume(owner: LifecycleOwner) = mapView.onResume()

    override fun onPause(owner: LifecycleOwner) = mapView.onPause()

    override fun onDestroy(owner: LifecycleOwner) {
        locationManager?.destroyLocation()
        mapView.onDestroy()
    }

    fun onSaveInstanceState(outState: Bundle) {
        mapView.onSaveInstanceState(outState)
    }

    /** Only one outside camera listener is kept; a later call replaces it. */
    fun setListener(listener: AMap.OnCameraChangeListener) {
        changeListener = listener
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {
                changeListener?.onCameraChange(position)
            }

            override fun onCameraChangeFinish(position: CameraPosition?) {
                changeListener?.onCameraChangeFinish(position)
            }
        })
    }

    fun scaleLargeMap(latLng: LatLng, zoom: Float) {
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
    }

    private fun animate(latLng: LatLng, zoom: Float = aMap.cameraPosition.zoom) {
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, zoom, 0f, 0f)), 500, null)
    }

    // region typhoons

    /**
     * Draws one typhoon, replacing an earlier drawing of the same id: the observed track as a
     * solid line with a dot per point (coloured by strength, the latest as the typhoon logo), the
     * id and name at its start, and from the latest point one dotted forecast line per agency in
     * [typhoonColorStrMap], in that agency's colour.
     */
    fun addPolyLinesDottedList(typhoonName: String, tfId: String, points: List<TyphoonPoints>) {
        typhoonOverlays.remove(tfId)?.forEach { remove(it) }
        if (points.isEmpty()) return
        val overlays = ArrayList<Any>()
        val track = points.map { LatLng(it.lat, it.lng) }
        overlays += aMap.addPolyline(PolylineOptions().addAll(track).width(6f).color(TRACK_COLOR))
        points.forEachIndexed { i, point ->
            val latest = i == points.lastIndex
            val level = typhoonLevel(point.strong)
            val icon = if (latest) AppState.getTyphoonLogoByLevel(level) else AppState.getTyphoonColorByLevel(level)
            overlays += aMap.addMarker(
                MarkerOptions().position(track[i]).anchor(0.5f, 0.5f).zIndex(if (latest) 3f else 2f)
                    .title(typhoonName).snippet(point.time).icon(icon)
            ).apply { setObject(point) }
        }
        aMap.addText(
            TextOptions().position(track.first()).text("$tfId $typhoonName").fontColor(Color.BLACK)
                .backgroundColor(Color.WHITE).fontSize(30).zIndex(2f).typeface(Typeface.DEFAULT_BOLD)
        )?.let { overlays += it }
        for (forecast in points.last().forecast.orEmpty()) {
            val color = agencyColor(forecast.tm) ?: continue
            val line = listOf(track.last()) + forecast.forecastpoints.map { LatLng(it.lat, it.lng) }
            overlays += aMap.addPolyline(PolylineOptions().addAll(line).width(4f).color(color).setDottedLine(true))
        }
        if (!typhoonVisible) overlays.forEach { setVisible(it, false) }
        typhoonOverlays[tfId] = overlays
        lastTyphoonPoint = track.last()
    }

    /** Centres the map on the latest point of the typhoon drawn last. */
    fun moveToTyphoonCenter() {
        lastTyphoonPoint?.let { animate(it, TYPHOON_ZOOM) }
    }

    /** Shows (true) or hides (false) every typhoon drawing; new drawings follow the same state. */
    fun clearTyphoonMarker(isShow: Boolean) {
        typhoonVisible = isShow
        typhoonOverlays.values.forEach { list -> list.forEach { setVisible(it, isShow) } }
    }

    private fun agencyColor(agency: String): Int? {
        val value = typhoonColorStrMap.entries.firstOrNull { it.key?.toString() == agency }?.value
        return when (value) {
            is Int -> value
            is String -> runCatching { Color.parseColor(value) }.getOrNull()
            else -> null
        }
    }

    /** 0 热带低压 … 5 超强台风, from a Chinese class name or an English code such as "TS". */
    private fun typhoonLevel(strong: String?): Int {
        val text = strong ?: return 0
        val name = TYPHOON_NAMES_LONGEST_FIRST.firstOrNull { text.contains(it) }
            ?: AppState.getTyphoonTypeNameByType(text.substringAfter('(').substringBefore(')').trim())
        return TYPHOON_NAMES.indexOf(name).coerceAtLeast(0)
    }

    // endregion

    private fun onMarkerClick(marker: Marker): Boolean {
        val point = marker.`object`
        when {
            point is TyphoonPoints -> MessageDialog.show(
                marker.title ?: "",
                "时间: ${point.time}\n中心位置: ${point.lng}°E/${point.lat}°N\n强度: ${point.strong}\n" +
                        "风速: ${point.speed} m/s\n中心气压: ${point.pressure} hPa\n移动: ${point.movedirection} ${point.movespeed} km/h",
                "确定"
            )
            marker in addressMarkers ->
                EventBus.getDefault().post(LocationMessageEvent(marker.position.latitude, marker.position.longitude))
            else -> return false
        }
        return true
    }

    private fun setVisible(overlay: Any, visible: Boolean) {
        when (overlay) {
            is Marker -> overlay.isVisible = visible
            is Polyline -> overlay.isVisible = visible
            is Text -> overlay.isVisible = visible
        }
    }

    private fun remove(overlay: Any) {
        when (overlay) {
            is Marker -> overlay.remove()
            is Polyline -> overlay.remove()
            is Text -> overlay.remove()
        }
    }

    private fun removeMarkers(list: MutableList<Marker>) {
        list.forEach { it.remove() }
        list.clear()
    }

    private fun farmLabelIcon(name: String, zoom: Float): BitmapDescriptor {
        val binding = ViewOverlayItemWinPlaceBinding.inflate(LayoutInflater.from(context))
        binding.ivOverlayItemWinPlaceTitle.setImageResource(R.mipmap.ic_win_icon)
        binding.tvOverlayItemWinPlaceTitle.text = name
        binding.tvOverlayItemWinPlaceTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, (zoom * 1.6f).coerceIn(8f, 18f))
        return BitmapDescriptorFactory.fromView(binding.root)
    }

    private fun shipIcon(cog: Float): BitmapDescriptor {
        val ship = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_ship_logo2_39)
            ?: return BitmapDescriptorFactory.fromResource(R.mipmap.ic_ship_logo2_39)
        val turned = Bitmap.createBitmap(ship, 0, 0, ship.width, ship.height, Matrix().apply { setRotate(cog) }, true)
        return BitmapDescriptorFactory.fromBitmap(turned)
    }

    /** Energy statistics layer from the map server (WMS), one 256 px tile per AMap tile. */
    private fun showEnergyLayer(layer: String?) {
        energyLayer?.remove()
        energyLayer = null
        layer ?: return
        val base = AppConfig.host(AppConfig.WATER_DEPTH_MAP_WMS_URL.replace("default_ws:cont_nh4", "default_ws:$layer"))
        val provider = object : UrlTileProvider(256, 256) {
            override fun getTileUrl(x: Int, y: Int, zoom: Int): URL = URL("${base}${tileBounds(x, y, zoom)}&width=256&height=256")
        }
        energyLayer = aMap.addTileOverlay(TileOverlayOptions().tileProvider(provider).zIndex(1f))
    }

    val mapControl: IMapControl = object : IMapControl {

        override fun setMapType(type: Int) {
            IMapControl.maoType = type
            aMap.mapType = if (type == IMapControl.TYPE_SATELLITE) AMap.MAP_TYPE_SATELLITE else AMap.MAP_TYPE_NORMAL
        }

        /** Removes the tab layers (places, point marker, ships, towers, energy tiles). */
        override fun clearMap() {
            defaultMarker?.remove()
            defaultMarker = null
            removeMarkers(addressMarkers)
            removeMarkers(shipMarkers)
            removeMarkers(towerMarkers)
            showEnergyLayer(null)
        }

        override fun showDefaultMarker(lat: LatLng) {
            defaultMarker?.remove()
            defaultMarker = aMap.addMarker(MarkerOptions().position(lat).zIndex(4f).icon(BitmapDescriptorFactory.defaultMarker()))
        }

        /** Moves to the user's position: the last fix at once, and the next fix when it comes. */
        override fun moveCameraToCenter() {
            if (latitudeMoment != 0.0 || longitudeMoment != 0.0) animate(LatLng(latitudeMoment, longitudeMoment), LOCATE_ZOOM)
            moveOnFix = true
            locationManager?.startLocation()
        }

        override fun moveCameraWithZoom(lat: Double, lon: Double, zoom: Float) = animate(LatLng(lat, lon), zoom)

        override fun moveCamera(lat: Double, lon: Double) = animate(LatLng(lat, lon))

        /** One polygon per farm (its boundary points) and its name at the middle. */
        override fun drawWindFarm(list: List<List<WindFarmInitBean>>) {
            farmPolygons.forEach { it.remove() }
            farmPolygons.clear()
            farmLabels.forEach { it.first.remove() }
            farmLabels.clear()
            val zoom = aMap.cameraPosition.zoom
            for (farm in list) {
                if (farm.isEmpty()) continue
                val points = farm.map { LatLng(it.latitude, it.longitude) }
                farmPolygons += aMap.addPolygon(
                    PolygonOptions().addAll(points).strokeWidth(5f).strokeColor(Color.argb(60, 0, 0, 0))
                        .fillColor(Color.parseColor("#FF9800"))
                )
                val name = farm[0].farmName ?: continue
                val centre = LatLng(points.map { it.latitude }.average(), points.map { it.longitude }.average())
                val label = aMap.addMarker(MarkerOptions().position(centre).anchor(0.5f, 0.5f).title(name).icon(farmLabelIcon(name, zoom)))
                label.isVisible = zoom >= LABEL_MIN_ZOOM
                farmLabels += label to name
            }
        }

        override fun drawShips(list: List<RegionItem>) {
            removeMarkers(shipMarkers)
            list.forEach {
                shipMarkers += aMap.addMarker(MarkerOptions().position(it.position).anchor(0.5f, 0.5f).title(it.title).icon(shipIcon(it.cog)))
            }
        }

        override fun drawWindTowerFarm(list: List<RegionItem>) {
            removeMarkers(towerMarkers)
            list.forEach {
                towerMarkers += aMap.addMarker(
                    MarkerOptions().position(it.position).title(it.title).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_hyjc))
                )
            }
        }

        /** Saved places; tapping one opens it like a search pick. */
        override fun showAddressList(list: List<LatLng>) {
            removeMarkers(addressMarkers)
            list.forEach {
                addressMarkers += aMap.addMarker(MarkerOptions().position(it).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)))
            }
        }

        /** Farm names grow with the zoom and are hidden below LABEL_MIN_ZOOM. */
        override fun changeTextSizeByZoom(zoom: Float) {
            farmLabels.forEach { (marker, name) ->
                marker.isVisible = zoom >= LABEL_MIN_ZOOM
                if (marker.isVisible) marker.setIcon(farmLabelIcon(name, zoom))
            }
        }

        override fun changeZoomByBtn(isLarge: Boolean) {
            val camera = aMap.cameraPosition
            scaleLargeMap(camera.target, camera.zoom + if (isLarge) 1f else -1f)
        }

        /** Types 1 wind speed, 2 wind power density at [level] m; the rose types have no layer. */
        override fun loadWindEnergyHeatMap(type: Int, level: Int) {
            showEnergyLayer(WIND_LAYERS[type]?.let { "${ENERGY_PREFIX}${it}_${level}m" })
        }

        /** Types 1 wave height, 2 effective hours, 3 wave energy density; the roses have no layer. */
        override fun loadWaveEnergyHeatMap(type: Int, level: Int) {
            showEnergyLayer(WAVE_LAYERS[type]?.let { "$ENERGY_PREFIX$it" })
        }

        override fun showTyphoonLegendDialog(resultLauncher: ActivityResultLauncher<Intent>) {
            resultLauncher.launch(TyphoonLegendActivity.getIntent(context, GsonUtil.toJson(typhoonColorStrMap)))
        }
    }

    companion object {
        private const val LOCATE_ZOOM = 10f
        private const val TYPHOON_ZOOM = 6f
        private const val LABEL_MIN_ZOOM = 6f
        private val TRACK_COLOR = Color.parseColor("#0076c9")
        private val TYPHOON_NAMES = listOf("热带低压", "热带风暴", "强热带风暴", "台风", "强台风", "超强台风")
        private val TYPHOON_NAMES_LONGEST_FIRST = TYPHOON_NAMES.sortedByDescending { it.length }

        /** Layers of the 2010–2019 statistics, named like the legends (i2010t2019_*_labelbar). */
        private const val ENERGY_PREFIX = "i2010t2019_"
        private val WIND_LAYERS = mapOf(1 to "wspd", 2 to "wpd")
        private val WAVE_LAYERS = mapOf(1 to "swh", 2 to "sighr", 3 to "wep")

        /** Sea-state forecast grid (the wind-field extent). */
        private val FORECAST_SCOPE = doubleArrayOf(17.5, 41.0, 106.0, 125.0)

        /** Local wind/wave-energy statistics (northern South China Sea). */
        private val ENERGY_SCOPE = doubleArrayOf(17.5, 24.0, 107.5, 119.0)

        /** Heights whose wind products cover all Chinese seas. */
        private val ZH_LEVELS = setOf(100)

        /**
         * Whether a point has data: the forecast grid when [isLand] is true (land and sea), else,
         * or whenever [isWindOrWave], the local energy statistics area.
         */
        fun withinTheScope(lat: Double, lng: Double, isLand: Boolean, isWindOrWave: Boolean = false): Boolean {
            val (south, north, west, east) = if (isLand && !isWindOrWave) FORECAST_SCOPE else ENERGY_SCOPE
            return lat in south..north && lng in west..east
        }

        /** Whether the wind product (type 1 speed, 2 power density) at [level] m covers all Chinese seas. */
        fun haveZh(type: Int, level: Int): Boolean = type in WIND_LAYERS && level in ZH_LEVELS

        /** EPSG:3857 bounding box "minX,minY,maxX,maxY" of a web-mercator tile. */
        private fun tileBounds(x: Int, y: Int, zoom: Int): String {
            val origin = 20037508.342789244
            val size = 2 * origin / (1 shl zoom)
            val minX = -origin + x * size
            val maxY = origin - y * size
            return "$minX,${maxY - size},${minX + size},$maxY"
        }
    }
}
