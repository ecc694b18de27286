package com.lannenex.hydrometeorological.sdk.map.cluster

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ViewOverlayItemScourProtectionBinding

/**
 * Wind-turbine clusters of the scour-protection map. Items are turbines: title = device number,
 * place = project name, cog = data status (1 has data), status 3 = selected. Marker titles are
 * "kind:-:deviceNo", the form ScourProtectionMapManager parses: kind 1 a single turbine, 0 a
 * cluster larger than the limit (a whole project), 2 a smaller group.
 */
class ScourProtectionClusterOverlay(
    aMap: AMap,
    items: List<RegionItem>?,
    clusterSize: Int,
    changeListener: AMap.OnCameraChangeListener?,
    context: Context
) : ClusterOverlay(aMap, items, clusterSize, changeListener, context) {

    private var limit = Int.MAX_VALUE

    init {
        assignClusters()
    }

    /** Clusters with more items than this are drawn as their project. */
    fun setLimit(limit: Int) {
        this.limit = limit
        assignClusters()
    }

    /** Redraws the clusters, e.g. after a turbine's selection status changed. */
    fun updateAssignClusters() {
        assignClusters()
    }

    private fun kind(cluster: ClusterBean) = when {
        cluster.clusterCount == 1 -> 1
        cluster.clusterCount > limit -> 0
        else -> 2
    }

    override fun title(cluster: ClusterBean): String = "${kind(cluster)}:-:${cluster.name}"

    override fun icon(cluster: ClusterBean): BitmapDescriptor {
        val b = ViewOverlayItemScourProtectionBinding.inflate(LayoutInflater.from(context))
        val item = cluster.item
        val kind = kind(cluster)
        b.ivOverlayItemScourProtectionTitle.setImageResource(if (kind == 0) R.mipmap.ic_scour_protection else R.mipmap.ic_win_icon)
        b.llOverlayItemScourProtectionFan.visibility = if (kind == 1) View.VISIBLE else View.GONE
        b.tvLlOverlayItemScourProtectionNum.visibility = if (kind == 1) View.GONE else View.VISIBLE
        b.tvLlOverlayItemScourProtectionNum.text = cluster.clusterCount.toString()
        b.tvOverlayItemScourProtectionTitle.text = if (kind == 1) item.title else item.place ?: item.title
        b.tvOverlayItemScourProtectionTitle.setTextColor(
            when {
                kind != 1 -> Color.BLACK
                item.status == 3f -> Color.RED
                item.cog == 1f -> Color.BLACK
                else -> Color.GRAY
            }
        )
        return BitmapDescriptorFactory.fromView(b.root)
    }
}
