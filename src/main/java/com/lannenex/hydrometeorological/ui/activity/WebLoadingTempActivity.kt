/*
 * Shows a web page like WebLoadingActivity, and adds a legend image chosen by an integer type
 * extra and a guide overlay controlled by stored preference flags. start writes both the URL and
 * the type. onCreate first offers the guide, then sets up the WebView and loads the URL, then
 * picks the legend from the type. The overlay's button writes the checkbox state into two
 * preference flags and hides the overlay through the guideCaseView field. That field is assigned
 * only after the builder runs, so the order in focusWithCustomView matters.
 */
package com.lannenex.hydrometeorological.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.guidview.GuideCaseView

import kotlinx.android.synthetic.main.activity_web_loading_temp.*

class WebLoadingTempActivity : AppCompatActivity() {

    // Stays null when the guide is skipped; the button listener reads it at click time, after
    // build has set it.
    private var guideCaseView: GuideCaseView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_loading_temp)
        StatusBarUtils.cancelFullScreen(this)
        // Called before the WebView is configured, so the overlay appears while the page is still
        // loading.
        focusWithCustomView()
        app_top_bar.setOnTopBarClickListener(object : AppTopBar.TopBarCallback {
            override fun onclick(index: Int) {
                super.onclick(index)

            }

            override fun onBack() {
                super.onBack()
                finish()
            }
        })

        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        web_view.settings.run {
            javaScriptEnabled = true
        }
        web_view.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }
        }
        web_view.webViewClient = WebViewClient()

        getUrl(intent)?.let {
            web_view.loadUrl(it)
        }

        // Type 1 and type 2 each show their own legend image, and every other value hides the
        // image; for example, start(act, url) with no type gives 0, so the legend is GONE.
        when (getType(intent)) {

            1 -> {
                //冲淤趋势
                iv_web_loading_temp_legend.visibility = View.VISIBLE
                iv_web_loading_temp_legend.setImageResource(R.mipmap.ic_scour_tendency_legend)
            }

            2 -> {
                //冲淤高程
                iv_web_loading_temp_legend.visibility = View.VISIBLE
                iv_web_loading_temp_legend.setImageResource(R.mipmap.ic_scour_tendency_legend_height)
            }

            else -> {
                iv_web_loading_temp_legend.visibility = View.GONE
            }
        }


    }

    // 带view事件监听
    fun focusWithCustomView() {
        // Skips the overlay completely when the stored flag reports it is already handled.
        if (SPData.isScourProtectionFanShow()) {
            return
        }
        // Touches outside the overlay don't dismiss it (closeOnTouch(false)), so the custom button
        // is the only way to close it.
        val builder = GuideCaseView.Builder(this)
            .customView(R.layout.layout_custom_guide_view_scour_protection_fan) { view ->
                // 添加自定义点击事件
                val tvLeftBtn =
                    view.findViewById<AppCompatTextView>(R.id.tv_dialogx_scour_protection_fan_left_btn)
                val cbCheck =
                    view.findViewById<AppCompatCheckBox>(R.id.cb_dialogx_scour_protection_fan_left_tip)
                tvLeftBtn.setOnClickListener {
                    // Both flags receive the same checkbox value, so leaving the box unchecked
                    // stores false in each.
                    SPData.upDateAnalysisLeftShow(cbCheck.isChecked)
                    SPData.upDateScourProtectionFanShow(cbCheck.isChecked)
                    guideCaseView?.hide()
                }
            }
            .closeOnTouch(false)
        guideCaseView = builder.build()
        guideCaseView?.show()
    }


    companion object {
        private const val LOAD_URL = "load_url"
        private const val TYPE = "type"
        /**
         * The default type 0 falls into the else branch of onCreate and shows no legend.
         */
        fun start(act: Activity, url: String, type: Int = 0) {
            val intent = Intent(act, WebLoadingTempActivity::class.java)
            intent.putExtra(LOAD_URL, url)
            intent.putExtra(TYPE, type)
            act.startActivity(intent)
        }

        fun getUrl(intent: Intent) = intent.getStringExtra(LOAD_URL)

        /**
         * A missing extra yields 0, which is treated the same as the default.
         */
        fun getType(intent: Intent) = intent.getIntExtra(TYPE, 0)

    }

}
