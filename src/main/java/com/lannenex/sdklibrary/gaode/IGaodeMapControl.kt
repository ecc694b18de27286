package com.lannenex.sdklibrary.gaode

import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions

interface IGaodeMapControl {

    /**
     * 移动到指定位置
     *
     * @param lat
     * @param lon
     */
    fun moveCamera(lat: Double, lon: Double)

    /**
     * 移动到指定位置 并设定缩放比例
     * @param lat
     * @param lon
     * @param zoom
     */
    fun moveCameraByZoom(lat: Double, lon: Double, zoom: Float)

    /**
     * 获取当前放大级别
     */
    fun getNowZoom(): Float

    /**
     * 获取当前中心点
     */
    fun getNowCenterTarget(): LatLng

    /**
     * 移动到主体中心
     */
    fun moveCameraToCenter()

    /**
     * 按钮放大缩小
     * @param isLarge true放大 false缩小
     */
    fun changeZoomByBtn(isLarge: Boolean)

    /**
     * 通过markerOption 添加一个标注
     * @param markerOptions markerOption
     */
    fun addMarkerByOptions(markerOptions: MarkerOptions): Marker?

    /**
     * 根据当前地图的zoom级别修改文字的大小
     * @param zoom  当前级别
     */
    fun changeTextSizeByZoom(zoom: Float)

    /**
     * Implementations inherit this default value for isMoveCamera and cannot declare their own.
     */
    fun drawCircle(lat: LatLng, radius: Double, isMoveCamera: Boolean = true): Circle

    fun clearMap()

    /**
     * The point is nullable, so implementations must handle null.
     */
    fun showDefaultMarker(lat: LatLng?)

    fun setMapType(type: Int)

    companion object {
        /**
         * 默认正常地图模式
         */
        const val TYPE_NORMAL = 1

        /**
         * 默认卫星模式
         */
        const val TYPE_SATELLITE = 2

        // A single mutable value shared by every implementation in the process. It starts as
        // TYPE_NORMAL.
        var maoType = TYPE_NORMAL
    }

}
