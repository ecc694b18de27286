/*
 * Wraps an AMap MapView and forwards the host's resume, pause and destroy events to it once
 * initView registers this object as a lifecycle observer. initView also runs MapView.onCreate, so
 * it must be called before those events arrive. A LocationManager and LogUtil can optionally be
 * built from the view's context. On destroy, the clearData hook runs first, then location is
 * destroyed, then the map.
 */
package com.lannenex.sdklibrary.gaode

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.amap.api.maps.MapView
import com.lannenex.sdklibrary.util.LogUtil

open class GaoDeMapViewManager(private val mapView: MapView): AmapManager(mapView.map), LifecycleObserver {

    private val TAG = "GaoDeMapViewManager"


    init {
        // Runs as soon as the AmapManager base has been constructed with mapView.map.
        setDefaultMapType()
    }

    /**
     * Reading this before initLogUtil throws UninitializedPropertyAccessException.
     */
    lateinit var logUtil : LogUtil
    protected var locationManager: LocationManager? = null

    open fun initView(lifecycle : Lifecycle, savedInstanceState: Bundle?){

        lifecycle.addObserver(this)
        mapView.onCreate(savedInstanceState);
    }

    fun initLogUtil(){
        logUtil = LogUtil()
        logUtil.initContext(mapView.context)
    }

    fun initLocationManager(){
        locationManager = LocationManager(mapView.context)
        locationManager?.initLocation()
    }
    /**
     * Does nothing until initLocationManager has created the manager.
     */
    fun setLocationManagerListener(listener : LocationManager.LocationListener){
        locationManager?.setLocationListener(listener)
    }

    /**
     * Not lifecycle-driven, so the host must call it from its own onSaveInstanceState.
     */
    fun onSaveInstanceState(outState: Bundle){
        mapView.onSaveInstanceState(outState)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(){
        Log.d(TAG,"onResume==============")
        mapView.onResume()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(){
        Log.d(TAG,"onPause==============")
        mapView.onPause()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        Log.d(TAG,"onDestroy==============")
        // clearData is an empty open hook for subclasses, and it runs while the map is still
        // alive.
        clearData()
        locationManager?.destroyLocation()
        mapView.onDestroy()
    }

    open fun clearData(){

    }
}
