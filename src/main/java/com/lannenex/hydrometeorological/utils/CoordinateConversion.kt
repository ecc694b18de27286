package com.lannenex.hydrometeorological.utils

import com.amap.api.maps.model.LatLng
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Coordinate helpers: WGS-84 (GPS) to GCJ-02 (the map's datum), and the extents of map tiles.
 */
object CoordinateConversion {

    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323
    private const val ORIGIN_SHIFT = 20037508.342789244

    /** GCJ-02 of a WGS-84 point; points outside China are returned unshifted. */
    fun gps84ToGcj02(lat: Double, lon: Double): LatLng {
        if (lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271) return LatLng(lat, lon)
        val radLat = lat / 180.0 * PI
        val magic = 1 - EE * sin(radLat) * sin(radLat)
        val sqrtMagic = sqrt(magic)
        val dLat = transformLat(lon - 105.0, lat - 35.0) * 180.0 / ((A * (1 - EE)) / (magic * sqrtMagic) * PI)
        val dLon = transformLon(lon - 105.0, lat - 35.0) * 180.0 / (A / sqrtMagic * cos(radLat) * PI)
        return LatLng(lat + dLat, lon + dLon)
    }

    private fun transformLat(x: Double, y: Double): Double {
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    private fun transformLon(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        return ret
    }

    /**
     * The WMS parameters of the 256 px tile x, y at zoom (XYZ numbering): its EPSG:3857 bbox
     * "minx,miny,maxx,maxy" followed by the image size.
     */
    fun titleBounds(x: Int, y: Int, zoom: Int): String {
        val size = 2 * ORIGIN_SHIFT / 2.0.pow(zoom)
        val minX = -ORIGIN_SHIFT + x * size
        val maxY = ORIGIN_SHIFT - y * size
        return "$minX,${maxY - size},${minX + size},$maxY&width=256&height=256"
    }

    /** The tile address parameters of the ship tile service. */
    fun titleShipBounds(x: Int, y: Int, zoom: Int): String = "x=$x&y=$y&z=$zoom"
}
