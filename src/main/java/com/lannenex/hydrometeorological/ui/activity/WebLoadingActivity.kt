/*
 * Shows a web page inside a WebView for a URL carried by the launching Intent. Callers go through
 * start, which stores the URL under a private extra key, and onCreate reads it back through getUrl
 * after setting up the top bar, the keyboard mode and the WebView. JavaScript is enabled, and a
 * plain WebViewClient keeps link navigation inside this view. If the extra is missing, the page
 * stays blank.
 */
package com.lannenex.hydrometeorological.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.xuexiang.xui.utils.StatusBarUtils

import kotlinx.android.synthetic.main.activity_web_loading.*

@SuppressLint("SetJavaScriptEnabled")
class WebLoadingActivity : AppCompatActivity() {

    companion object {
        private const val LOAD_URL = "load_url"

        fun start(act: Activity, url: String) {
            val intent = Intent(act, WebLoadingActivity::class.java)
            intent.putExtra(LOAD_URL, url)
            act.startActivity(intent)
        }

        /**
         * Returns null when the extra is absent; the caller below then skips loading.
         */
        fun getUrl(intent: Intent) = intent.getStringExtra(LOAD_URL)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_loading)
        // 不设置状态栏占位
        StatusBarUtils.cancelFullScreen(this)
        app_top_bar.setOnTopBarClickListener(object: AppTopBar.TopBarCallback {
            override fun onclick(index: Int) {
                super.onclick(index)
            }

            // Back on the top bar is the only way this listener closes the screen.
            override fun onBack() {
                super.onBack()
                finish()
            }
        })

        // Keeps the keyboard hidden on entry and resizes the window when it opens, so page input
        // fields stay above it.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        web_view.settings.run {
            javaScriptEnabled = true
        }
        web_view.webChromeClient = object :WebChromeClient(){
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }
        }
        // Without a WebViewClient, clicked links would leave the app for an external browser.
        web_view.webViewClient = WebViewClient()

        getUrl(intent)?.let {
            web_view.loadUrl(it)
        }

    }


}
