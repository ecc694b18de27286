/*
 * Hosts an X5 WebView web map and connects it to native data through a MapJavaScriptInterface
 * registered under the name "Android". EventBus events clear the map and choose what to draw.
 * States 3 and 4 load the energy layers directly. States 1 and 2 start view model requests, and
 * their LiveData observers turn each result into a LatLngBean list, serialize it with Gson and
 * pass it to the page. The first time the page reports full load progress, the bearer token is
 * pushed and data for AppState.nowPage is requested. webInterface is assigned in onViewCreated,
 * which runs before onStart registers the event handlers.
 */
package com.lannenex.hydrometeorological.ui.fragment.main

import com.lannenex.hydrometeorological.ui.config.AppConfig
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.event.RemoveAllLayerEvent
import com.lannenex.hydrometeorological.event.UpdateMapLayerEvent
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.model.LatLngBean
import com.lannenex.hydrometeorological.sdk.web.MapJavaScriptInterface
import com.lannenex.hydrometeorological.sdk.web.X5WebUtil
import com.lannenex.hydrometeorological.sdk.web.X5WebView
import com.lannenex.hydrometeorological.ui.mv.X5MapViewModel
import com.lannenex.hydrometeorological.utils.log.KLog
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 废弃
 * 首页Fragment
 */
@Deprecated("废弃")
class X5MapFragment : Fragment() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(X5MapViewModel::class.java)
    }

    /**
     * Replaced in initWebMapView whenever the view is recreated, and destroyed in onDestroy.
     */
    private lateinit var webView: X5WebView

    /**
     * Stays uninitialised if initWebMapView finds no activity, and every event handler
     * dereferences it.
     */
    lateinit var webInterface: MapJavaScriptInterface

    private val webUrl = AppConfig.host("http://10.122.83.97:9999/#/hydrology")

    override fun onStart() {
        super.onStart()
        // Registering makes any sticky UpdateMapLayerEvent, such as state 3 or 4 from
        // OceanEnergyOldFragment, arrive immediately.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 刷新Map Layer
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateMapLayerEvent?) {
        KLog.e("收到事件 UpdateMapLayerEvent:$event")
        // Every event clears the map first, so only one layer category shows at a time. A null
        // event or an unmatched state leaves the map empty.
        webInterface.removeAllLayer()

        // States 1 and 2 draw later, when the observers in onCreate receive data; states 3 and 4
        // draw at once.
        when (event?.state) {
            //搜索
            1 -> {
                //请求点位列表
                requestAddressList()
            }

            2 -> {
                //项目
                requestProjectListData()
            }

            3 -> {
                //海洋能
                webInterface.loadOceanEnergyLayer()
            }

            4 -> {
                //风能
                webInterface.loadWindEnergyLayer()
            }
        }

    }

    /**
     * 移除所有 Map Layer
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun removeAllLayerEvent(event: RemoveAllLayerEvent) {
        // Not sticky, so this is only received while the fragment is between onStart and onStop.
        KLog.e("收到removeAllLayerEvent event:$event")
        webInterface.removeAllLayer()
    }

    /**
     * Makes requestData run only once per fragment instance, because progress can reach 100 again
     * on later loads.
     */
    private var isFirstLog = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failed result (getOrNull returns null) leaves the previous list unchanged. A
        // successful result rebuilds the list from scratch.
        viewModel.addressListData.observe(this) { result ->
            val addressListBean = result.getOrNull()
            if (addressListBean != null) {
                val addresss = addressListBean.list
                addressLatLngList.clear()
                for (addr in addresss) {
                    addressLatLngList.add(LatLngBean(addr.latitude, addr.longitude))
                }
                // Calls loadAddressLayer only for a non-empty list. An empty result therefore
                // leaves the map cleared instead of going back to requestAddressList and
                // requesting again.
                if (addressLatLngList.size > 0) {
                    loadAddressLayer()
                }
            }
        }

        viewModel.projectListData.observe(this) { result ->
            val projectListBean = result.getOrNull()
            if (projectListBean != null) {
                val projects = projectListBean.list
                projectLatLngList.clear()
                for (p in projects) {
                    projectLatLngList.add(LatLngBean(p.latitude, p.longitude))
                }

                if (projectLatLngList.size > 0) {
                    loadProjectLayer()
                }
            }
        }
    }

    private val addressLatLngList = ArrayList<LatLngBean>()
    private val projectLatLngList = ArrayList<LatLngBean>()

    /**
     * Returns right away in both branches. With cached points it sends them as a JSON array (two
     * points give an array of two objects); otherwise it starts a request, and the observer calls
     * this method again once points arrive.
     */
    fun loadAddressLayer() {
        KLog.e("loadAddressLayer addressLatLngList.size:" + addressLatLngList.size)
        if (addressLatLngList.size > 0) {
            val jsonStr = Gson().toJson(addressLatLngList)
            webInterface.loadAddressLayer(jsonStr)
        } else {
            requestAddressList()
        }
    }

    /**
     * Works like loadAddressLayer, but uses the project list, the project request and the project
     * layer call.
     */
    fun loadProjectLayer() {
        KLog.e("loadProjectLayer LatLngList.size:" + projectLatLngList.size)
        if (projectLatLngList.size > 0) {
            val jsonStr = Gson().toJson(projectLatLngList)
            webInterface.loadProjectLayer(jsonStr)
        } else {
            requestProjectListData()
        }
    }

    /**
     * Asynchronous: the result arrives through viewModel.addressListData and is handled by the
     * observer set up in onCreate.
     */
    private fun requestAddressList() {
        viewModel.requestAddressList()
    }

    private fun requestProjectListData() {
        viewModel.requestProjectListData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_x5_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebMapView()
    }

    private fun initWebMapView() {
        activity?.let {
            X5WebUtil.initHardwareAccelerate(it)

            // When the fragment's view is recreated, the old WebView is destroyed before the new
            // one is taken from the new layout.
            if (::webView.isInitialized) {
                webView.destroy()
            }
            webView = requireView().findViewById(R.id.x5_wev_view)

            webView.apply {
                webViewClient = MyWebViewClient()
                webChromeClient = MyWebChromeClient()
                // The interface is added before loadUrl so that the page sees the "Android" object
                // from its first load.
                webInterface = MapJavaScriptInterface(it, webView)
                addJavascriptInterface(webInterface, "Android")
                loadUrl(webUrl)

                settings.apply {
                    loadWithOverviewMode = true
                    //禁止缩放
                    setSupportZoom(false)
                }
            }

            webInterface.goToPoint(AppState.latLngBean.latitude,AppState.latLngBean.longitude,7)
        }
    }

    private fun requestData() {

        // A null token skips setToken, but the data request below still runs.
        val token = SPData.getBearerToken()
        if (token != null) {
            // Wraps the token in single quotes, so a token abc is passed as 'abc'.
            webInterface.setToken("'${token}'")
        }

        // Only pages 0 and 1 request data; any other value does nothing.
        when (AppState.nowPage) {
            0 -> {
                //请求点位数据
                requestAddressList()
            }

            1 -> {
                //请求项目数据
                requestProjectListData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView.destroy()
    }

    private inner class MyWebViewClient : WebViewClient() {
        /**
         * Every navigation is reloaded in this same WebView, and returning true tells the WebView
         * not to handle it a second time.
         */
        override fun shouldOverrideUrlLoading(webView: WebView, s: String?): Boolean {
            webView.loadUrl(s)
            KLog.e("WebViewClient s:${s}")
            return true
        }
    }

    private inner class MyWebChromeClient : WebChromeClient() {
        override fun onConsoleMessage(p0: ConsoleMessage?): Boolean {
            KLog.e("onConsoleMessage p0:${p0?.message()}")
            return super.onConsoleMessage(p0)
        }

        override fun onProgressChanged(webView: WebView?, i: Int) {
            super.onProgressChanged(webView, i)
            KLog.e("onProgressChanged 加载进度:$i")
            // Progress 100 marks the end of a page load. The isFirstLog check makes sure
            // requestData runs only after the first one.
            if (i == 100) {
                KLog.e("地图加载完毕")
                //地图资源加载完毕  请求点位数据
                if (!isFirstLog) {
                    requestData()
                    isFirstLog = !isFirstLog
                }
            }
        }
    }

}
