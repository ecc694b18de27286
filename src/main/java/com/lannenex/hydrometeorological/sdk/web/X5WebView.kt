package com.lannenex.hydrometeorological.sdk.web

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

/**
 * Tencent X5 WebView set up for the app's map pages: JavaScript and DOM storage on, pages scaled
 * to the view width, UTF-8 text.
 */
@SuppressLint("SetJavaScriptEnabled")
class X5WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    init {
        settings.run {
            setJavaScriptEnabled(true)
            setJavaScriptCanOpenWindowsAutomatically(true)
            setDomStorageEnabled(true)
            setAllowFileAccess(true)
            setUseWideViewPort(true)
            setLoadWithOverviewMode(true)
            setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
            setDefaultTextEncodingName("utf-8")
            setCacheMode(WebSettings.LOAD_DEFAULT)
        }
    }
}
