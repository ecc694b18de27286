package com.lannenex.sdklibrary.gaode

import android.content.Context
import android.util.Log
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

/**
 * Wraps one AMap location client. initLocation builds it (the privacy calls of AMapLocationClient
 * must have run before, or the client cannot be made and nothing is located); startLocation and
 * stopLocation switch updates on and off; destroyLocation releases it.
 */
class LocationManager(private val context: Context) {

    interface LocationListener {
        /**
         * Gets every result, failures (errorCode != 0) included. Returning false stops the updates.
         */
        fun onLocationChanged(location: AMapLocation?): Boolean
    }

    private var client: AMapLocationClient? = null
    private var listener: LocationListener? = null
    private var beanListener: ILocationListener? = null
    private var purpose: AMapLocationClientOption.AMapLocationPurpose? = null

    fun setLocationListener(listener: LocationListener) {
        this.listener = listener
    }

    /**
     * Gets successful fixes only, as a [LocationBean] and as the resolved address.
     */
    fun setLocationListener(listener: ILocationListener) {
        beanListener = listener
    }

    /**
     * 定位场景：1 签到, 2 出行, 3 运动; any other value leaves the plain continuous mode. Read by
     * initLocation, so it must be set before.
     */
    fun setLocationPurposeStatus(status: Int) {
        purpose = when (status) {
            1 -> AMapLocationClientOption.AMapLocationPurpose.SignIn
            2 -> AMapLocationClientOption.AMapLocationPurpose.Transport
            3 -> AMapLocationClientOption.AMapLocationPurpose.Sport
            else -> null
        }
    }

    fun initLocation() {
        if (client != null) return
        client = try {
            AMapLocationClient(context.applicationContext)
        } catch (e: Exception) {
            Log.e(TAG, "AMapLocationClient: ${e.message}")
            null
        }
        val option = AMapLocationClientOption()
        // A purpose presets mode, interval and once-location itself, so it goes first.
        val p = purpose
        if (p != null) option.setLocationPurpose(p)
        else option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy).setInterval(INTERVAL)
        option.setNeedAddress(true)
        client?.setLocationOption(option)
        client?.setLocationListener { onLocation(it) }
    }

    private fun onLocation(location: AMapLocation?) {
        if (listener?.onLocationChanged(location) == false) stopLocation()
        if (location == null || location.errorCode != 0) return
        val address = location.address ?: ""
        beanListener?.onLocationBean(LocationBean(location.latitude, location.longitude, location.accuracy, address))
        beanListener?.onLocationMsg(address)
    }

    fun startLocation() {
        client?.startLocation()
    }

    fun stopLocation() {
        client?.stopLocation()
    }

    fun destroyLocation() {
        client?.onDestroy()
        client = null
    }

    private companion object {
        const val TAG = "LocationManager"
        const val INTERVAL = 2000L
    }
}
