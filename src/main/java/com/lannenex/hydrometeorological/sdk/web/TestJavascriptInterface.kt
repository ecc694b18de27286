/*
 * Test bridge whose page-callable methods each show a toast echoing the values they receive, with
 * overloads that differ only in argument types. loadLayer and androidCallJs call page functions of
 * the same name with no arguments.
 */
package com.lannenex.hydrometeorological.sdk.web

import android.content.Context
import android.webkit.JavascriptInterface
import com.lannenex.hydrometeorological.utils.showToast

class TestJavascriptInterface(private val context: Context,private val webView: X5WebView) {
    fun loadLayer(){
        loadUrl("loadLayer")
    }
    @JavascriptInterface
    fun showInfoFromJs(name: String) {
        "收到js传过来的数据:$name".showToast()
    }

    @JavascriptInterface
    fun showInfoFromJs(value1: String,value2: String) {
        "收到js传过来的数据String:$value1 value2:$value2".showToast()
    }

    @JavascriptInterface
    fun showInfoFromJs(value1: Double,value2: Double) {
        "收到js传过来的数据Double:$value1 value2:$value2".showToast()
    }

    @JavascriptInterface
    fun mapOnClick(value1: String,value2: String) {
        "收到js传过来的数据mapOnClickA String:$value1 value2:$value2".showToast()
    }

    @JavascriptInterface
    fun mapOnClick(value1: Double,value2: Double) {
        "收到js传过来的数据mapOnClickA Double:$value1 value2:$value2".showToast()
    }

    fun androidCallJs(){
        loadUrl("androidCallJs")
    }
    private fun loadUrl(method:String){
        webView.loadUrl("javascript:$method()")
    }
}
