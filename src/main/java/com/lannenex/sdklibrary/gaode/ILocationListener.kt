/*
 * Callback pair that delivers either a LocationBean result or a text message.
 */
package com.lannenex.sdklibrary.gaode

interface ILocationListener {
    fun onLocationBean(location: LocationBean)
    fun onLocationMsg(msg: String)
}
