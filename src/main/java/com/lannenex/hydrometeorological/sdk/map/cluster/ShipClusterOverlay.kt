package com.lannenex.hydrometeorological.sdk.map.cluster

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Bitmap
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.lannenex.hydrometeorological.R

/**
 * Ship clusters: a lone ship shows the ship icon turned to its course over ground, groups (and
 * every marker while onlyShow is set) the small dot icon. A tap on a cluster marker reports its
 * ships to the click listener.
 */
class ShipClusterOverlay(
    aMap: AMap,
    items: List<RegionItem>?,
    clusterSize: Int,
    changeListener: AMap.OnCameraChangeListener?,
    context: Context
) : ClusterOverlay(aMap, items, clusterSize, changeListener, context) {

    private var onlyShow = false
    private var clickListener: IClusterClickListener? = null

    init {
        aMap.setOnMarkerClickListener { marker ->
            val cluster = marker.`object` as? ClusterBean ?: return@setOnMarkerClickListener false
            clickListener?.onClick(marker, cluster.clusterItems)
            true
        }
        assignClusters()
    }

    fun setOnlyShow(onlyShow: Boolean) {
        if (this.onlyShow == onlyShow) return
        this.onlyShow = onlyShow
        assignClusters()
    }

    fun setOnClusterClickListener(listener: IClusterClickListener) {
        clickListener = listener
    }

    /** Replaces the ships and reclusters. */
    fun setNewData(items: List<RegionItem>) {
        clusterItems.clear()
        clusterItems.addAll(items)
        assignClusters()
    }

    override fun icon(cluster: ClusterBean): BitmapDescriptor {
        if (cluster.clusterCount != 1 || onlyShow) {
            return BitmapDescriptorFactory.fromResource(R.mipmap.ic_ship_logo1_25)
        }
        val ship = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_ship_logo2_39)
            ?: return BitmapDescriptorFactory.fromResource(R.mipmap.ic_ship_logo2_39)
        val matrix = Matrix().apply { setRotate(cluster.cog) }
        return BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(ship, 0, 0, ship.width, ship.height, matrix, true))
    }
}
