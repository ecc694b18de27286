/*
 * Bridges Kotlin and a web map page shown in an X5WebView. Outgoing calls build "javascript:" URLs
 * that call page functions by name, logging each one. Incoming calls come from page scripts
 * through the @JavascriptInterface methods. mapOnClick picks its action from AppState.nowPage,
 * storing the clicked point in the shared AppState.latLngBean and sometimes posting an EventBus
 * event.
 */
package com.lannenex.hydrometeorological.sdk.web

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.lannenex.hydrometeorological.event.LocationMessageEvent
import com.lannenex.hydrometeorological.event.OceanEnergyShowLineCharEvent
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.ui.dialog.ShowLocationDialogFragment
import com.lannenex.hydrometeorological.utils.log.KLog
import org.greenrobot.eventbus.EventBus

class MapJavaScriptInterface(private val context: FragmentActivity,private val webView: X5WebView) {
    fun loadOceanEnergyLayer(){
        loadUrl("loadOceanEnergyLayer")
    }
    fun loadWindEnergyLayer(){
        loadUrl("loadWindEnergyLayer")
    }
    fun loadProjectLayer(json:String){
        // The JSON is escaped and wrapped in single quotes, so the page receives it as one string
        // literal rather than as code.
        loadUrl("loadProjectLayer", "'${escapeJsString(json)}'")
    }
    fun loadAddressLayer(json:String){
        loadUrl("loadAddressLayer", "'${escapeJsString(json)}'")
    }

    /**
     * 转义后放入单引号 JS 字符串
     */
    private fun escapeJsString(value:String):String =
        value.replace("\\", "\\\\").replace("'", "\\'")

    fun addMarker(latitude:Double,longitude:Double){
        // The page function takes longitude first, which is the reverse of this method's parameter
        // order. goToPoint follows the same order.
        val s = "javascript:addMarker($longitude,$latitude)"
        webView.loadUrl(s)
    }

    fun removeAllLayer(){
        loadUrl("removeAllLayer")
    }

    fun goToPoint(latitude: Double,longitude: Double,zoom:Int){
        val s = "javascript:goToPoint($longitude,$latitude,$zoom)"
        webView.loadUrl(s)
    }
    fun setToken(token:String){
        loadUrl("setToken",token)
    }

    @JavascriptInterface
    fun mapProjectOnClick(value1:Double,value2:Double){

    }

    @JavascriptInterface
    fun mapOnClick(lng:Double,lat:Double){
        KLog.e("mapOnClick:value1:$lng value2:$lat")
        // Page 0 shows a dialog with the coordinates as strings. Page 1 only stores the point.
        // Page 2 stores it and posts a sticky event, so a subscriber that registers later still
        // receives it. Any other page value does nothing.
        when(AppState.nowPage){
            0-> ShowLocationDialogFragment(context).apply {
                this.longitude = lng.toString()
                this.latitude = lat.toString()
                show()
            }
            1->{
                AppState.latLngBean.latitude = lat
                AppState.latLngBean.longitude = lng
            }
            2->{
                AppState.latLngBean.latitude = lat
                AppState.latLngBean.longitude = lng
                KLog.e("interface send OceanEnergyShowLineCharEvent")
                EventBus.getDefault().postSticky(OceanEnergyShowLineCharEvent())
            }
        }
    }

    @JavascriptInterface
    fun mapAddressOnClick(longitude:Double,latitude: Double){
        KLog.e("mapAddressOnClick value1:$latitude value2:$longitude")
        // The page passes longitude first, but the event is built with latitude first.
        EventBus.getDefault().post(LocationMessageEvent(latitude, longitude))
    }

    fun androidCallJs(){
        loadUrl("androidCallJs")
    }
    /**
     * The method name is used as is and called with no arguments.
     */
    private fun loadUrl(method:String){
        webView.loadUrl("javascript:$method()")
        KLog.e("loadUrl:$method()")
    }

    private fun loadUrl(method:String,value:String){
        webView.loadUrl("javascript:$method($value)")
        KLog.e("loadUrl:javascript:$method($value)")
    }
    private fun loadUrl(method:String,value:Int){
        webView.loadUrl("javascript:$method($value)")
        KLog.e("loadUrl:javascript:$method($value)")
    }
}
