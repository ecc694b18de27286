/*
 * Shows monitoring points on an AMap map. onCreate binds the MapView lifecycle, sets the zoom
 * limits and a default camera, registers the observers, and then asks the view model for the
 * points. The view model's LiveData supply marker options and text labels, which are drawn here,
 * and each placed marker is handed back to the view model. A marker tap goes to the view model,
 * and its selectMarker result moves the camera and opens OceanMonitoringActivity with the chosen
 * title. The lifecycle overrides forward each Activity callback to the MapView.
 */
package com.lannenex.hydrometeorological.ui.activity.ocean.monitoring

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.lannenex.hydrometeorological.databinding.ActivityOceanMonitoringMapBinding
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonReactiveActivity
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.lannenex.hydrometeorological.utils.log.KLog

/**
 * <p>海监点位图形展示</p>
 */
class OceanMonitoringMapActivity : BaseDemonReactiveActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityOceanMonitoringMapBinding.inflate(layoutInflater) }

    private val viewModel by getViewModel(OceanMonitoringMapViewModel::class.java, null, null)
    private lateinit var mapView: MapView
    private lateinit var aMap: AMap

    companion object {
        fun start(act: Activity) {
            Intent(act, OceanMonitoringMapActivity::class.java).run {
                act.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.appTopBar.setOnTopBarClickListener(object : AppTopBar.TopBarCallback {
            override fun onBack() {
                super.onBack()
                finish()
            }
        })
        mapView = binding.mapView
        mapView.onCreate(savedInstanceState)
        // Runs after mapView.onCreate so that the map is read from a created view.
        aMap = getMapAndInit(mapView)
        // Observers are registered before the data request is issued.
        initObserve()
        viewModel.getSeriesAddress()
    }

    /**
     * 获取地图并初始化
     */
    private fun getMapAndInit(mapView: MapView): AMap {
        val map = mapView.map
        map.minZoomLevel = 5f
        map.maxZoomLevel = 15f
        map.uiSettings.isScaleControlsEnabled = true
        //先设置个初始默认中心点
        moveCameraByLatLng(map, LatLng(22.26, 112.977))
        // Returning true marks the tap as consumed, so AMap's default marker handling does not
        // run.
        map.setOnMarkerClickListener { marker ->
            viewModel.parsingMarker(marker)
            true
        }
        return map
    }

    /**
     * 初始化观察
     */
    private fun initObserve() {
        viewModel.markerList.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            it.forEachIndexed { index, markerOptions ->
                if (index == 0) {
                    moveCameraByLatLng(mapView.map, markerOptions.position)
                }
                val addMarker = aMap.addMarker(markerOptions)
                // Records each placed marker with its position in the view model for later tap
                // handling.
                viewModel.addMarkerMap(addMarker, markerOptions.position)
            }
        }

        viewModel.textMarkerList.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            // Centres on the second label when there are two or more, otherwise on the only one;
            // for example, a list of 3 uses index 1.
            val toList = if (it.size > 1) {
                it[1]
            } else {
                it[0]
            }
            moveCameraByLatLng(mapView.map, toList.position)
            it.forEach { text ->
                aMap.addText(text)
            }
        }

        viewModel.selectMarker.observe(this) {
            // The title is read from the view model, not from the emitted LatLng.
            val markerTitle = viewModel.selectMarkerTitle
            moveCameraByLatLng(aMap, it)
            KLog.e("选中的:$it name:$markerTitle")
            OceanMonitoringActivity.start(this, markerTitle)
        }
    }

    /**
     * 地图镜头移动到指定经纬度
     */
    private fun moveCameraByLatLng(sMap: AMap, latLng: LatLng) {
        // Fixed zoom 9, inside the 5–15 range set in getMapAndInit, with no tilt and no bearing.
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
            CameraPosition(latLng, 9F, 0f, 0f)
        )
        sMap.moveCamera(cameraUpdate)
    }

    //对应Activity生命周期，调用MapView的生命周期回调函数
    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }
}
