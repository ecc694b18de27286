/*
 * Draws a typhoon's track and a circular analysis area on an AMap view, built on
 * GaoDeMapViewManager, and shows a point's details in a dialog. addPolyLinesDottedList walks the
 * track points in order: it puts a code and name label at the first point, a colored dot at each
 * middle point, and a pulsing logo marker at the last, then joins them with a solid line. Every
 * track marker is stored in typhoonNameMap, which callers read to find the point behind a marker.
 * The center marker and circle are kept in fields so that clearDrawTyphoon can redraw them after
 * the map is cleared.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.DrawableRes
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.model.TextOptions
import com.amap.api.maps.model.animation.AlphaAnimation
import com.amap.api.maps.model.animation.AnimationSet
import com.amap.api.maps.model.animation.ScaleAnimation
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.model.TyphoonTimeStrength
import com.lannenex.hydrometeorological.utils.DoubleUtil
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.sdklibrary.gaode.GaoDeMapViewManager
import com.kongzue.dialogx.dialogs.MessageDialog
import com.xuexiang.xui.utils.SpanUtils
import kotlin.math.cos

class TyphoonImpactAnalysisMapManager constructor(private val mapView: MapView) :
    GaoDeMapViewManager(mapView) {

    /**
     * The last marker made by addCenterMarker; clearDrawTyphoon re-adds one at its position, and
     * clearMarkerTitle removes it.
     */
    private var markerTitle: Marker? = null

    /**
     * The circle from the last addCircle call. Its radius is stored in metres, while the public
     * methods take kilometres.
     */
    private var circle: Circle? = null

    val typhoonRecord: ArrayList<String> by lazy { ArrayList<String>() }

    /**
     * 半径换算倍数（公里转米）
     */
    val RADIUS_DEFAULT_INTERVAL = 1 * 1000
    /**
     * The default radius in kilometres, so 180 becomes 180000 m on the map.
     */
    val RADIUS_DEFAULT = 180.0
    val ZOOM_AUTO_MAX: Float by lazy { 13f }
    val ZOOM_AUTO_MIN: Float by lazy { 5.5f }

    /**
     * addTyphoonMarker is the only method that writes to this map. It links each dot or logo
     * marker to the track point it marks.
     */
    private val typhoonNameMap: MutableMap<Marker, TyphoonTimeStrength> = mutableMapOf()

    init {
        // Sets the base class's default zoom to the minimum auto zoom of 5.5.
        DEFAULT_ZOOM_LEVEL = ZOOM_AUTO_MIN
    }

    /**
     * 添加中心点Mark
     */
    fun addCenterMarker(latLng: LatLng, @DrawableRes src: Int = R.mipmap.ic_location_gps_point, title: String = ""): Marker {
        val markerOptions = MarkerOptions().anchor(0.5f, 0.5f)
            .icon(getBitmapDes(""))
            .title("M-title").position(latLng).draggable(false)
        val marker = addMarkerByOptions(markerOptions)
        markerTitle = marker
        return marker
    }

    /**
     * 添加圆
     */
    fun addCircle(latlng: LatLng, radius: Double = RADIUS_DEFAULT, moveCamera: Boolean = true) {
        // The zoom is fitted to 1.7 times the radius so there is space around the circle. For
        // example, the default 180 km draws a 180000 m circle but fits the zoom to 306000 m.
        val circle = drawCircleByZoom(
            latlng, radius * RADIUS_DEFAULT_INTERVAL, moveCamera,
            zoom = getAutoZoom(latlng, (radius + 0.7 * radius) * RADIUS_DEFAULT_INTERVAL)
        )
        this.circle = circle
    }

    /**
     * 修改圆半径
     */
    fun changeCircleRadius(radius: Double = RADIUS_DEFAULT) {
        // Does nothing when no circle has been drawn.
        circle?.radius = radius * RADIUS_DEFAULT_INTERVAL
    }

    /**
     * 清除中心点MarkTitle
     */
    fun clearMarkerTitle() {
        markerTitle?.remove()
        markerTitle = null

        circle?.remove()
        circle = null
    }

    fun cameraResume2CirclePosition() {
        circle?.run {
            moveCamera(center.latitude, center.longitude)
        }
    }

    /**
     * 清除画布
     */
    fun clearDrawTyphoon(moveCamera: Boolean) {
        // Clearing the map removes the center marker and the circle as well. The steps below
        // re-add them from the old objects, and this also replaces both fields.
        super.clearMap()
        markerTitle?.run {
            addCenterMarker(position)
        }
        circle?.run {
            // The stored radius is in metres, so dividing by 1000 turns it back into the
            // kilometres that addCircle expects.
            addCircle(center, radius / RADIUS_DEFAULT_INTERVAL, moveCamera)
        }
    }

    /**
     * 消失Mark标题
     */
    fun dismissMarkerTitle() {
        markerTitle?.apply {
            if (isInfoWindowShown)
                hideInfoWindow()
        }
    }

    private fun getBitmapDes(name: String): BitmapDescriptor {
        val drawView = View.inflate(mapView.context, R.layout.view_overlay_item_analysis_map, null)
        return BitmapDescriptorFactory.fromView(drawView)
    }

    /**
     * 绘制台风范围点
     */
    fun addPolyLinesDottedList(typhoonName: String, typhoonCode: String, tfList: List<TyphoonTimeStrength>) {
        if (tfList.isEmpty()) return

        val polyPointList = mutableListOf<LatLng>()


        // The branch is picked by the index in tfList, not by the number of points kept. With
        // three points, the first gets a label, the second a dot and the third the pulsing marker.
        // With a single point, the first branch matches, so it gets only the label.
        tfList.forEachIndexed { index, bean ->

            if (bean.longitude >= 170.0) return@forEachIndexed

            val startBeanLatLng = LatLng(bean.latitude, bean.longitude)
            polyPointList.add(startBeanLatLng)

            when {
                index == 0 -> {
                    setLatestPointStart(typhoonName, typhoonCode, startBeanLatLng)
                }
                index == tfList.size - 1 -> {
                    setTheLatestPointOfTyphoon(typhoonName, bean)
                }
                else -> {
                    addTyphoonMarkerCenterPoint(typhoonName, bean)
                }
            }
        }
        KLog.e("当前台风名称:${typhoonName} 台风编号:${typhoonCode} 点位个数:${polyPointList.size}")
        drawTyphoonLine(polyPointList)
    }

    private fun drawTyphoonLine(pointList: MutableList<LatLng>) {

        try {
            // Errors from adding the line are caught and logged, so the markers already placed
            // stay on the map.
            aMap.addPolyline(PolylineOptions().addAll(pointList)
                .width(6f)
                .setDottedLine(false)
                .color(Color.parseColor("#0076c9")))

        } catch (e: Exception) {
            e.printStackTrace()
            KLog.e("画台风报错:${e.message}")
        }
    }

    /**
     * 在起点绘制台风编号和名称
     */
    private fun setLatestPointStart(typhoonName: String, typhoonCode: String, startBeanLatLng: LatLng) {

        val textOptions = TextOptions().position(startBeanLatLng).text("${typhoonCode} $typhoonName").
        fontColor(Color.BLACK).backgroundColor(Color.WHITE).fontSize(40).align(4, 32).
        zIndex(2f).typeface(Typeface.DEFAULT_BOLD)

        aMap.addText(textOptions)
    }

    /**
     * 设置一个新点并且添加一个呼吸动画
     */
    private fun setTheLatestPointOfTyphoon(typhoonName: String, bean: TyphoonTimeStrength) {

        // The logo marker fades from 0.5 alpha to 0 while growing to 3.5 times its size over 2000
        // ms, repeating without end, which makes it pulse.
        val marker = addTyphoonMarker(typhoonName, bean, AppState.getTyphoonLogoByLevel(bean.strength))
        var animationSet = AnimationSet(true)
        val animAlpha = AlphaAnimation(0.5f, 0F).apply {
            duration = 2000
            // 无限重复
            repeatCount = -1
        }
        val animationScale = ScaleAnimation(1f, 3.5f, 1f, 3.5f).apply {
            duration = 2000
            // Both animations share the 2000 ms period so they restart together. The set passes
            // its linear interpolator to both.
            repeatCount = -1
        }
        animationSet.apply {
            addAnimation(animAlpha)
            addAnimation(animationScale)
            interpolator = LinearInterpolator()
        }
        marker.setAnimation(animationSet)
        marker.startAnimation()

    }

    /**
     * 设置中间点小圆点
     */
    private fun addTyphoonMarkerCenterPoint(typhoonName: String, bean: TyphoonTimeStrength) {
        addTyphoonMarker(typhoonName, bean, AppState.getTyphoonColorByLevel(bean.strength))
    }

    private fun addTyphoonMarker(typhoonName: String, bean: TyphoonTimeStrength, bitmap: BitmapDescriptor) : Marker {

        val startBeanLatLng = LatLng(bean.latitude, bean.longitude)

        val markerOptions = MarkerOptions().title(typhoonName)
            .position(startBeanLatLng)
            .zIndex(1f)
            .anchor(0.50F, 0.50F)
            .icon(bitmap)
        val marker = aMap.addMarker(markerOptions)
        // The marker is the key, so a marker from a click can be looked up to get its track point
        // for showTyphoonDialog.
        typhoonNameMap[marker] = bean
        return marker
    }

    fun getTyphoonNameMap() = typhoonNameMap

    fun showTyphoonDialog(bean: TyphoonTimeStrength?) {
        // A null point shows no dialog. Errors while building the text are caught and logged.
        if (bean == null) return
        try {
            val title = bean.typhoonId + " " + bean.typhoonName
            val arriveTime = bean.changetime
            // Coordinates are shown as longitude°E/latitude°N, with each value formatted by
            // DoubleUtil.
            val centerLatLng = "${DoubleUtil.toString(bean.longitude)}°E/${DoubleUtil.toString(bean.latitude)}°N"
            val windSpeed = "${bean.speed} m/s"
            val atmospheric = "${bean.pressure} hPa"

            val spanUtils = SpanUtils().apply {
                append("到达时间: $arriveTime\n中心位置: $centerLatLng\n风速强度: $windSpeed\n中心气压: $atmospheric")
            }

            MessageDialog.show(title, spanUtils.create(), "确定").setOkButtonClickListener { baseDialog, v ->
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            KLog.e("台风弹窗显示异常:" + e.message)
        }
    }

    /**
     * 获取缩放等级，半径米
     */
    fun getAutoZoom(center: LatLng, radius: Double): Float {

        // 中心点经纬度
        var lat = center.latitude
        var log = center.longitude

        //计算纬度为lat时 1 米代表的经度（地球周长按 4.003017359204114E7 米计）
        var mPerLng = (360 / (cos(Math.PI * lat / 180) * 4.003017359204114E7))

        //计算 1 米代表的纬度
        var mPerlat = (360 / 4.003017359204114E7)

        //左边的经度
        var leftLng = log - radius * mPerLng
        //右边的经度
        var rightLng = log + radius * mPerLng
        //上面的纬度
        var topLat = lat + radius * mPerlat
        //下面的纬度
        var bottomLat = lat - radius * mPerlat

        //左边点
        var southwest = LatLng(lat, leftLng)
        //右边点
        var northeast = LatLng(lat, rightLng)
        // Only these north and south points are used to pick the zoom. The west and east points
        // are only logged. At latitude 0, 306000 m is about 306000 × 360 / 40030174 ≈ 2.75° of
        // latitude on each side of the center.
        var top = LatLng(topLat, log)
        var bottom = LatLng(bottomLat, log)

        KLog.d("经度（东西方向）1M实际度==${mPerLng} ")
        KLog.d("纬度（南北方向）1M实际度==${mPerlat} ")

        KLog.d("left==" + southwest)
        KLog.d("right==" + northeast)
        KLog.d("top==" + top)
        KLog.d("bottom==" + bottom)
        KLog.d("getZoomToSpanLevel==" + getZoomToSpanLevel(top, bottom) + ",latitude:$lat,longitude:$log,radius:$radius")
        // The returned zoom is the span level for the vertical extent between top and bottom, with
        // the radius given in metres.
        return getZoomToSpanLevel(top, bottom)
    }

}
