/*
 * Callback for reporting that a page-side function was called, identified by a nullable tag.
 */
package com.lannenex.hydrometeorological.sdk.web

interface WebViewJavaScriptFunction {
    fun onJsFunctionCalled(tag: String?)
}
