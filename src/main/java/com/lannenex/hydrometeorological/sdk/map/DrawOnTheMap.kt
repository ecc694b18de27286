/*
 * Draws wind-speed markers and heat maps onto the given AMap and moves its camera. setWinList
 * centres the camera on the middle record, then adds one filled circle per record, coloured by its
 * truncated wind speed. setHeatMapDataAndChangePosition adds a heatmap tile overlay first and then
 * animates the camera to a point. Each call adds overlays on top of earlier ones, because nothing
 * here removes them. useTestData sends 500 random points around a fixed spot through the heatmap
 * path.
 */
package com.lannenex.hydrometeorological.sdk.map

import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.HeatmapTileProvider
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.TileOverlayOptions
import com.lannenex.hydrometeorological.logic.model.WinBean
import com.lannenex.hydrometeorological.utils.log.KLog
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class DrawOnTheMap(private val aMap:AMap){
    fun setWinList(list:List<WinBean>){
        // The running min and max are only logged after the loop and do not affect drawing.
        var min = Int.MAX_VALUE
        var max = Int.MIN_VALUE
        // An empty list draws nothing. The camera centres on the middle element, e.g. index 2 of 5.
        if (list.isEmpty()) return
        val p = list[list.size / 2].let{ LatLng(it.latitude, it.longitude) }
        changeCameraPosition(p, true)
        for (i in list) {
            val point = LatLng(i.latitude, i.longitude)
            // toInt() truncates toward zero, so a speed of 7.9 falls into the same colour slot as
            // 7.
            val wspd = i.wspd.toInt()
            // Kotlin's % keeps the sign of the dividend, so the index is in range only for
            // non-negative speeds. With a COLOR_SIZE of 10, for example, a speed of 12 wraps to
            // index 2.
            val index = wspd % GaoDeConstants.COLOR_SIZE
            val color = GaoDeConstants.ALT_HEATMAP_GRADIENT_COLORS[index]
            if (min > wspd) min = wspd
            if (max < wspd) max = wspd

            getRectangleList(point)
            setPolygonData(createPolygonOptions(color).apply { addAll(getRoundList(point)) })
            }
            KLog.e("min:$min  max:$max")
        }

    /**
     * 设置图形
     */
    private fun setPolygonData(polygonOptions:PolygonOptions){
        aMap.apply {
            addPolygon(polygonOptions)
        }
    }

    /**
     * 创建多边形选项
     */
    private fun createPolygonOptions(color: Int = Color.argb(50, 1, 1, 1)):PolygonOptions = PolygonOptions()
         .fillColor(color)
         .strokeColor(Color.argb(0, 0, 0, 0))
         .strokeWidth(0f)
     /**
      * Shorthand for a box that reaches 0.0534 degrees of longitude and 0.05 degrees of latitude
      * to each side of the centre.
      */
     private fun getRectangleList(center:LatLng):List<LatLng> = getRectangleList(center, 0.0534, 0.05)
     /**
      * 获取圆形点
      */
     private fun getRoundList(center:LatLng):List<LatLng>{
         val roundList = mutableListOf<LatLng>()
         // The loop runs 31 times, and i = 0 and i = 30 both give angle 0, so the ring ends on its
         // starting point. The 0.075-degree radius is the same in latitude and longitude, so away
         // from the equator the circle covers less ground east to west than north to south.
         for (i in 0..30) {
             val xi = 0.075f * cos(PI * 2 / 30 * i).toDouble()
             val yi = 0.075f * sin(PI * 2 / 30 * i).toDouble()
             roundList.add(LatLng(center.latitude + yi, center.longitude + xi))
         }
         return roundList
     }

     /**
      * 获取由中心点为中心的矩形集合
      */
     private fun getRectangleList(center:LatLng?, halfWidth:Double,halfHeight:Double):List<LatLng>{
         return mutableListOf<LatLng>().apply {
             // A null centre yields an empty list. Otherwise the corners come in the order
             // south-west, south-east, north-east, north-west.
             center?.let { p ->
                 add(LatLng(p.latitude - halfHeight, p.longitude - halfWidth))
                 add(LatLng(p.latitude - halfHeight, p.longitude + halfWidth))
                 add(LatLng(p.latitude + halfHeight, p.longitude + halfWidth))
                 add(LatLng(p.latitude + halfHeight, p.longitude - halfWidth))
             }
         }
     }

     fun setHeatMapDataAndChangePosition(list:List<LatLng>){
         if (list.isEmpty()) return
         // The middle element becomes the camera target, for example index 250 of 500.
         val centerP =  list[list.size/2]
         setHeatMapDataAndChangePosition(centerP, list)
     }

     fun setHeatMapDataAndChangePosition(l:LatLng,list:List<LatLng>){
         // The overlay is added before the camera starts moving, so the heatmap is already present
         // during the animation.
         initHeatMapData(list)
         changeCameraPosition(l, true)
     }

     /**
      * 设置热力图数据
      */
     private fun initHeatMapData(data:List<LatLng>) {
         //构建热力图对象
         HeatmapTileProvider.Builder().data(data)
             .gradient(GaoDeConstants.ALT_HEATMAP_GRADIENT).build().let {
                 //初始化 TileOverlayOptions
                 TileOverlayOptions().tileProvider(it).apply {
                     //热力图layer
                     aMap.addTileOverlay(this)
                     KLog.d("热力图设置成功")
                 }
             }
     }

     /**
      * 修改中心点
      */
     private fun changeCameraPosition(l:LatLng,useAnimate:Boolean=false){
         // Zoom is fixed at 7, and the tilt and bearing arguments of CameraPosition are both 0, so
         // every move resets the view to face north at that zoom.
         val zoomLevel = 7f
         val tile = 0f
         val obliquity = 0f
         val cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition(l, zoomLevel, tile, obliquity))
         // The default is an instant move. Both public paths pass true and get a 1000 ms animation
         // instead.
         if (!useAnimate) {
             aMap.moveCamera(cameraUpdate)
             KLog.e("移动成功")
         }else{
             // Both callbacks only log, so a cancelled animation leaves the camera wherever it
             // stopped.
             aMap.animateCamera(cameraUpdate, 1000, object : AMap.CancelableCallback {
                 override fun onFinish() {
                     KLog.d("CameraPositionOnFinish")
                 }

                 override fun onCancel() {
                     KLog.d("CameraPositionOnCancel")
                 }
             })
             KLog.e("移动成功:代动画")
         }
     }

     fun useTestData(){
         val list = Array(500){
             // Each offset lies in [-0.25, 0.25) degrees, so the points fill a box about half a
             // degree wide around the fixed point.
             val addRandom = Math.random()*0.5-0.25
             val addRandom2 = Math.random()*0.5-0.25
             LatLng(20.841+addRandom, 109.578+addRandom2)
         }.toList()
         val p = LatLng(20.841,109.578)
         setHeatMapDataAndChangePosition(list)
     }

    }
