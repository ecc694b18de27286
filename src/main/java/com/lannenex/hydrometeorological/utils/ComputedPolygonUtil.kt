package com.lannenex.hydrometeorological.utils

import com.amap.api.maps.model.LatLng
import kotlin.math.abs

/**
 * Geometry of polygons given as map points.
 */
object ComputedPolygonUtil {

    /**
     * The centroid of the polygon the points enclose (in the order given). When they enclose no
     * area (fewer than three points, or all in a line) it is their mean.
     */
    fun getCenterOfGravityPoint(points: List<LatLng>): LatLng {
        var area = 0.0
        var lat = 0.0
        var lng = 0.0
        for (i in points.indices) {
            val p = points[i]
            val q = points[(i + 1) % points.size]
            val cross = p.longitude * q.latitude - q.longitude * p.latitude
            area += cross
            lng += (p.longitude + q.longitude) * cross
            lat += (p.latitude + q.latitude) * cross
        }
        if (abs(area) < 1e-12) {
            return LatLng(points.sumOf { it.latitude } / points.size, points.sumOf { it.longitude } / points.size)
        }
        return LatLng(lat / (3 * area), lng / (3 * area))
    }
}
