/*
 * Holds fixed settings for the AMap views: a default center and zoom range, sizes used when
 * drawing shapes, and the heat map gradient. The gradient is built once from five colors and five
 * start points.
 */
package com.lannenex.hydrometeorological.sdk.map

import android.graphics.Color
import com.amap.api.maps.model.Gradient

object GaoDeConstants {
    const val DEFAULT_LAT = 22.26
    const val DEFAULT_LON = 112.977
    const val ZOOM_LEVEL = 7f
    const val MAX_ZOOM_LEVEL = 15f
    const val SHIP_MAX_ZOOM_LEVEL = 18f
    const val MIN_ZOOM_LEVEL = 5f
    const val SEMI_HORIZONTAL_AXIS = 0.075f
    const val SEMI_VERTICAL_AXIS = 0.075f
    const val SIDE_WIDTH = 0.0f

    /**
     * HeatMap start
     */
    const val ALPHA = 10
    const val NUM_POINTS = 30
    val ALT_HEATMAP_GRADIENT_COLORS = intArrayOf(
        Color.argb(250, 19, 62, 129),
        Color.argb(250, 26, 108, 69),
        Color.argb(250, 50, 186, 13),
        Color.argb(250, 240, 255, 11),
        Color.argb(250, 244, 63, 8)
    )
    var COLOR_SIZE = ALT_HEATMAP_GRADIENT_COLORS.size
    /**
     * Must have one entry per color in ALT_HEATMAP_GRADIENT_COLORS, rising from 0.0 to 1.0. Color
     * i starts at point i, so the fourth color starts at 0.6.
     */
    private val ALT_HEATMAP_GRADIENT_START_POINTS = floatArrayOf(0.0f, 0.1f, 0.2f, 0.6f, 1.0f)
    val ALT_HEATMAP_GRADIENT = Gradient(ALT_HEATMAP_GRADIENT_COLORS, ALT_HEATMAP_GRADIENT_START_POINTS)
    const val SQUARE_SIDE = 0.05   // 换算风电和波浪能热力点
    const val PHASE = 0.20943951023931953   //  递进系数
    /**
     * HeatMap end
     */

}
