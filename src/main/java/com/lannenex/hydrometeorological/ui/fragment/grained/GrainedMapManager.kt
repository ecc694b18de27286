/*
 * Extends GaoDeMapViewManager to place bitmap markers labelled with text and to forward marker
 * taps to a listener. Each marker's icon is inflated from a layout with the title filled in. The
 * marker stores its title and a string object and is tracked in markerList. setListener must be
 * called before taps reach grainedMapListener.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.sdklibrary.gaode.GaoDeMapViewManager

class GrainedMapManager(private val mapView: MapView): GaoDeMapViewManager(mapView) {


    /**
     * 监听
     */
    interface GrainedMapListener{
        fun markerClicked(marker: Marker)
    }

    private fun getBitmapDes(name: String): BitmapDescriptor{
        // A new view is inflated for each marker, so each icon shows its own title.
        val view: View = View.inflate(mapView.context, R.layout.view_overlay_item_scour_protection, null)
        val title: TextView = view.findViewById(R.id.tv_overlay_item_scour_protection_title)
        title.text = name

        return BitmapDescriptorFactory.fromView(view)
    }

    var grainedMapListener: GrainedMapListener? = null

    fun setListener(){
        // Every tap is reported as handled by returning true, and a marker with an empty or null
        // title is not forwarded.
        aMap.setOnMarkerClickListener {


            KLog.d("GrainedMapManager," + it.position + ", " + it.`object` + ",markerTitle:" + it.title)
            if(TextUtils.isEmpty(it.title)){
                return@setOnMarkerClickListener true
            }

            grainedMapListener?.markerClicked(it)

            return@setOnMarkerClickListener true
        }
    }

    private val markerList by lazy {
        ArrayList<Marker>()
    }

    fun addBitmapMarkerToMap(title:String, latLng: LatLng, objStr: String) {
        val markerOptions = MarkerOptions()
        markerOptions.icon(getBitmapDes(title)).position(latLng)
        val marker: Marker = aMap.addMarker(markerOptions)
        marker.title = title
        marker.`object` = objStr
        markerList.add(marker)
    }

    fun addBitmapMarkerToMap(title:String, latLng: LatLng) {
        // Overload that stores a fixed literal string as the marker object.
        addBitmapMarkerToMap(title, latLng, "all data for bean")
    }

    override fun clearData() {
        super.clearData()
        // This only drops the references held here, after the base manager has cleared its own
        // data.
        markerList.clear()
    }
}
