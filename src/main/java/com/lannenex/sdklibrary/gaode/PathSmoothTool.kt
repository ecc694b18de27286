package com.lannenex.sdklibrary.gaode

import com.amap.api.maps.model.LatLng
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.hypot

/**
 * Smooths a recorded track: drops single-point spikes, runs a Kalman filter over the coordinates
 * [intensity] times, then thins the result with Douglas-Peucker so straight stretches keep only
 * their ends.
 */
class PathSmoothTool {
    /** Number of Kalman passes; more passes give a smoother, laggier line. */
    var intensity = 3

    fun pathOptimize(originList: List<LatLng>): List<LatLng> {
        if (originList.size <= 2) return originList
        var list = removeNoise(originList)
        repeat(intensity.coerceAtLeast(0)) { list = kalman(list) }
        return reduce(list)
    }

    /** A middle point more than NOISE_METERS off the line through its neighbours is a spike. */
    private fun removeNoise(list: List<LatLng>): List<LatLng> {
        val out = ArrayList<LatLng>(list.size)
        out.add(list.first())
        for (i in 1 until list.size - 1) {
            if (distanceToSegment(list[i], out.last(), list[i + 1]) <= NOISE_METERS) out.add(list[i])
        }
        out.add(list.last())
        return out
    }

    private fun kalman(list: List<LatLng>): List<LatLng> {
        val lat = Kalman(list.first().latitude)
        val lng = Kalman(list.first().longitude)
        return list.map { LatLng(lat.update(it.latitude), lng.update(it.longitude)) }
    }

    private class Kalman(private var x: Double) {
        private var p = 1.0

        fun update(z: Double): Double {
            p += Q
            val k = p / (p + R)
            x += k * (z - x)
            p *= 1 - k
            return x
        }
    }

    private fun reduce(list: List<LatLng>): List<LatLng> {
        val keep = BooleanArray(list.size)
        keep[0] = true
        keep[list.size - 1] = true
        val stack = ArrayDeque<Pair<Int, Int>>()
        stack.add(0 to list.size - 1)
        while (stack.isNotEmpty()) {
            val (first, last) = stack.removeLast()
            var index = -1
            var max = 0.0
            for (i in first + 1 until last) {
                val d = distanceToSegment(list[i], list[first], list[last])
                if (d > max) {
                    max = d
                    index = i
                }
            }
            if (index > 0 && max > REDUCE_METERS) {
                keep[index] = true
                stack.add(first to index)
                stack.add(index to last)
            }
        }
        return list.filterIndexed { i, _ -> keep[i] }
    }

    /** Distance in metres from p to segment ab, on a local flat projection around p. */
    private fun distanceToSegment(p: LatLng, a: LatLng, b: LatLng): Double {
        val kx = METERS_PER_DEGREE * cos(Math.toRadians(p.latitude))
        val ax = (a.longitude - p.longitude) * kx
        val ay = (a.latitude - p.latitude) * METERS_PER_DEGREE
        val bx = (b.longitude - p.longitude) * kx
        val by = (b.latitude - p.latitude) * METERS_PER_DEGREE
        val dx = bx - ax
        val dy = by - ay
        val len2 = dx * dx + dy * dy
        if (abs(len2) < 1e-9) return hypot(ax, ay)
        val t = (-(ax * dx + ay * dy) / len2).coerceIn(0.0, 1.0)
        return hypot(ax + t * dx, ay + t * dy)
    }

    private companion object {
        const val Q = 1e-6
        const val R = 4e-6
        const val NOISE_METERS = 10.0
        const val REDUCE_METERS = 0.3
        const val METERS_PER_DEGREE = 111_320.0
    }
}
