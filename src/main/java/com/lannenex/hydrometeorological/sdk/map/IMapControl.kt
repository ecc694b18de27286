/*
 * Declares what a map screen must offer: switching map type, moving and zooming the camera,
 * drawing wind farms, ships, towers, addresses and heat maps, and scaling label text with zoom.
 * The heat map loaders default to type 1 and level 100. The typhoon legend call has an empty
 * default body, so implementations may leave it out.
 */
package com.lannenex.hydrometeorological.sdk.map

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.amap.api.maps.model.LatLng
import com.lannenex.hydrometeorological.logic.model.WindFarmInitBean
import com.lannenex.hydrometeorological.sdk.map.cluster.RegionItem

interface IMapControl {

    companion object {
        const val TYPE_NORMAL = 1
        const val TYPE_SATELLITE = 2
        /**
         * Kept in the companion, so one value is shared by all implementations; it starts as
         * TYPE_NORMAL.
         */
        var maoType = TYPE_NORMAL
    }

    // 替换地图
    fun setMapType(type: Int)
    // 清除地图上相关绘制内容
    fun clearMap()
    // 在地图上显示参考marker
    fun showDefaultMarker(lat: LatLng)
    // 移动地图到地图中间
    fun moveCameraToCenter()
    // 移动地图(带缩放)到
    fun moveCameraWithZoom(lat: Double, lon: Double, zoom: Float)
    // 移动地图
    fun moveCamera(lat: Double, lon: Double)
    // 在地图上标定风电场
    fun drawWindFarm(list: List<List<WindFarmInitBean>>)
    // 在地图上标定船舶
    fun drawShips(list: List<RegionItem>)
    // 在地图上标定海洋观测塔
    fun drawWindTowerFarm(list: List<RegionItem>)
    // 在地图上显示查询到的地址，点击marker时弹出
    fun showAddressList(list: List<LatLng>)
    // 按放大缩小时，同时改变rectangle标注值和maker标注值
    fun changeTextSizeByZoom(zoom: Float)
    // 通过按键改变地图放大倍率：放大、缩小
    fun changeZoomByBtn(isLarge: Boolean)

    // 风能热力图
    fun loadWindEnergyHeatMap(type: Int = 1, level: Int = 100)

    // 波浪能热力图
    fun loadWaveEnergyHeatMap(type: Int = 1, level: Int = 100)

    // 台风图例：打开图例页，所选预报机构及颜色由 resultLauncher 带回；没有台风路径的地图不显示图例
    fun showTyphoonLegendDialog(resultLauncher: ActivityResultLauncher<Intent>) {}
}
