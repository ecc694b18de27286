package com.lannenex.hydrometeorological.sdk.map.cluster

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions

/**
 * Groups the visible items into clusters (an item joins the first cluster whose centre is closer
 * than clusterSize dp at the current scale; nothing merges from zoom 19 up) and keeps one marker
 * per cluster. It takes over the map's camera listener, forwards both callbacks to
 * changeListener and reclusters after each camera change. Work runs on the main thread.
 */
abstract class ClusterOverlay(
    protected val aMap: AMap,
    items: List<RegionItem>?,
    clusterSize: Int,
    private val changeListener: AMap.OnCameraChangeListener?,
    protected val context: Context
) {
    /** A copy: the caller's list is never changed; the items themselves are shared. */
    protected val clusterItems: MutableList<RegionItem> = ArrayList(items.orEmpty())
    private val clusterPx = clusterSize * context.resources.displayMetrics.density
    private val markers = ArrayList<Marker>()
    private val handler = Handler(Looper.getMainLooper())
    private val recalculate = Runnable { calculateClusters() }
    private var destroyed = false

    init {
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {
                changeListener?.onCameraChange(position)
            }

            override fun onCameraChangeFinish(position: CameraPosition?) {
                changeListener?.onCameraChangeFinish(position)
                assignClusters()
            }
        })
    }

    /** Marker icon of one cluster. */
    protected abstract fun icon(cluster: ClusterBean): BitmapDescriptor

    /** Marker title of one cluster. */
    protected open fun title(cluster: ClusterBean): String = cluster.name

    /** Reclusters once the current message has finished; repeated calls collapse into one run. */
    protected fun assignClusters() {
        if (destroyed) return
        handler.removeCallbacks(recalculate)
        handler.post(recalculate)
    }

    private fun calculateClusters() {
        val bounds = aMap.projection.visibleRegion.latLngBounds
        val distance = (aMap.scalePerPixel * clusterPx).toDouble()
        val merge = aMap.cameraPosition.zoom < 19
        val clusters = ArrayList<ClusterBean>()
        for (item in clusterItems) {
            val position = item.position
            if (!bounds.contains(position)) continue
            val cluster = if (merge) clusters.firstOrNull { near(it.centerLatLng, position, distance) } else null
            (cluster ?: ClusterBean(position).also { clusters.add(it) }).addClusterItem(item)
        }
        markers.forEach { it.remove() }
        markers.clear()
        for (cluster in clusters) {
            val marker = aMap.addMarker(
                MarkerOptions().position(cluster.centerLatLng).anchor(0.5f, 0.5f).title(title(cluster)).icon(icon(cluster))
            )
            marker.setObject(cluster)
            cluster.marker = marker
            markers.add(marker)
        }
    }

    private fun near(a: LatLng, b: LatLng, distance: Double): Boolean =
        AMapUtils.calculateLineDistance(a, b) < distance

    /** Adds one item and reclusters. */
    fun addClusterItem(item: RegionItem) {
        clusterItems.add(item)
        assignClusters()
    }

    /** Removes every marker and stops reclustering. */
    fun onDestroy() {
        destroyed = true
        handler.removeCallbacks(recalculate)
        markers.forEach { it.remove() }
        markers.clear()
    }
}
