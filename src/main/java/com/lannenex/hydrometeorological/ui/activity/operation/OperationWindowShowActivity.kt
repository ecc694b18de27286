/*
 * Shows operation windows for the current location in two tabs, forecast windows and historical
 * windows, computed from the wave height, wind and cycle thresholds passed in the launching
 * Intent. onCreate reads the extras, builds the forecast adapter and requests forecast data at
 * once. The history request waits until the history tab is first selected. Both results return
 * through view model LiveData observers, which fill the matching adapter or show an empty-state
 * message. A shared isForecast flag on the view model records the active tab and decides which
 * loading indicator and header views are toggled.
 */
package com.lannenex.hydrometeorological.ui.activity.operation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.selsalix.ui.topbar.TabControlView
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.model.ForecastRequestBean
import com.lannenex.hydrometeorological.ui.adapter.ForecastWindow2Adapter
import com.lannenex.hydrometeorological.ui.adapter.HistoryWindow3Adapter
import com.lannenex.hydrometeorological.ui.vm.OperationWindowViewModel
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.latlng.LatLngTestUtil
import com.lannenex.hydrometeorological.utils.log.KLog
import com.wang.avi.AVLoadingIndicatorView
import com.xuexiang.xui.utils.StatusBarUtils

class OperationWindowShowActivity : AppCompatActivity() {
    private var waveHeight: String = ""
    private var wind: String = ""
    private var cycle: String = ""
    private var forecastAdapter: ForecastWindow2Adapter? = null
    private val historyAdapter by lazy {
        HistoryWindow3Adapter(this)
    }
    private val viewModel by lazy {
        ViewModelProvider(this).get(OperationWindowViewModel::class.java)
    }

    companion object {
        /**
         * Puts no projectType extra, so initData reads the default -1 and keeps the location row
         * visible.
         */
        fun start(act: Activity, waveHeight: String, wind: String, cycle: String) {
            val intent = Intent(act, OperationWindowShowActivity::class.java)
            intent.putExtra("waveHeight", waveHeight)
            intent.putExtra("wind", wind)
            intent.putExtra("cycle", cycle)
            act.startActivity(intent)
        }

        // 开窗分析页可以不显示经纬度
        fun startWithProjectType(
            act: Activity,
            waveHeight: String,
            wind: String,
            cycle: String,
            type: Int
        ) {
            val intent = Intent(act, OperationWindowShowActivity::class.java)
            intent.putExtra("waveHeight", waveHeight)
            intent.putExtra("wind", wind)
            intent.putExtra("cycle", cycle)
            // Only the value 1 has an effect: initData then hides the location text and icon.
            intent.putExtra("projectType", type)
            act.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_operation_window_show)
        StatusBarUtils.cancelFullScreen(this)
        findViewById<LinearLayout>(R.id.ll_operation_back).setOnClickListener {
            finish()
        }

        // 设置预测窗口时间、历史窗口时间切换
        val tabControlView = findViewById<TabControlView>(R.id.tab_control_view)
        // If setting the string arrays throws, the exception is only printed and onCreate carries
        // on.
        try {
            tabControlView.setItems(
                tabControlView.resources.getStringArray(R.array.operation_window_option),
                tabControlView.resources.getStringArray(R.array.operation_window_value)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        tabControlView.setDefaultSelection(0)
        tabControlView.setOnTabSelectionChangedListener(object :
            TabControlView.OnTabSelectionChangedListener {
            override fun newSelection(title: String, value: String) {
                KLog.d("title:${title} value${value}")
                // The values come from R.array.operation_window_value. Only "0" (forecast) and "1"
                // (history) are handled, and any other value is ignored.
                when (value) {
                    "0" -> {
                        initForecastWindowPeriodRecyclerView()
                        setOperationWindowIndicatorVisible()
                    }
                    "1" -> {
                        initHistoryWindowRecyclerView()
                        // The history request is made here rather than in onCreate, so it waits
                        // until the user opens this tab. Later visits reuse the loaded list.
                        requestWorkHistoryWindows()
                    }
                }
            }
        })

        findViewById<TextView>(R.id.tv_statistics_click).setOnClickListener {
            // When the maintenance message is shown, navigation is skipped. If no requestBean has
            // been set, the click does nothing.
            if (WPopup.showMaintenanceMsg(true)) return@setOnClickListener
            viewModel.requestBean?.let { it1 ->
                OperationStatisticsActivity.start(
                    this,
                    it1
                )
            }
        }

        // Must run before the adapter is attached below, because forecastAdapter is only created
        // inside initData and would otherwise still be null.
        initData()
        findViewById<RecyclerView>(R.id.rv_operation_window).adapter = forecastAdapter
        findViewById<RecyclerView>(R.id.rv_operation_window2).adapter = historyAdapter
        // 显示预测窗口
        initForecastWindowPeriodRecyclerView()

        // 预测窗口时间段
        viewModel.forecastAllData.observe(this, {
            // it is a Result. A failure gives null and is treated like an empty list, which shows
            // the no-data text.
            val result = it.getOrNull()
            if (result.isNullOrEmpty()) {
                setOperationWindowIndicatorVisible()
            } else {
                forecastAdapter?.setList(result)
            }
        })

        // 历史窗口时间段
        viewModel.mWorkHistoryWindowsData.observe(this, {
            WPopup.wd()
            // On failure the loading indicator is hidden and the observer returns without showing
            // the empty-data dialog.
            val result = it.getOrNull() ?: run {
                showIndicatorView(false)
                return@observe
            }
            if (result.isNullOrEmpty()) {
                WPopup.showDialogE("当前位置数据为空")
            } else {
                historyAdapter.setList(result)
            }
            showIndicatorView(false)
        })
    }

    private fun initData() {
        try {
            // Missing extras fall back to "0", which parses as 0.0 when the request beans are
            // built.
            this.waveHeight =
                intent.getStringExtra("waveHeight") ?: "0"
            this.wind =
                intent.getStringExtra("wind") ?: "0"
            this.cycle =
                intent.getStringExtra("cycle") ?: "0"
            // 不显示经纬度
            val projectType = intent.getIntExtra("projectType", -1)
            if (projectType == 1) {
                hideLatLng()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
            KLog.e("传入数据非法")
        }
        this.forecastAdapter = ForecastWindow2Adapter(
            this,
            waveHeight,
            wind,
            cycle
        )

        val lat = AppState.latLngBean.latitude
        val lng = AppState.latLngBean.longitude
        val s = LatLngTestUtil.getLatLngString(lat, lng)
        findViewById<TextView>(R.id.tv_operation_window_location).text = s

        val forecastRequestBean = ForecastRequestBean(
            AppState.getData(), AppState.latLngBean.latitude,
            AppState.latLngBean.longitude,
            cycle.toDouble(),
            waveHeight.toDouble(),
            wind.toDouble()
        )
        viewModel.requestBean = forecastRequestBean
        viewModel.requestForecastAll(forecastRequestBean)
    }

    fun hideLatLng() {
        findViewById<TextView>(R.id.tv_operation_window_location).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_operation_window_location).visibility = View.GONE
    }

    private fun requestWorkHistoryWindows() {
        // 历史窗口时间，历史数据页面不刷新
        if (historyAdapter.getData().isNotEmpty()) {
            showIndicatorView(false)
            return
        }
        val forecastRequestBean = ForecastRequestBean(
            AppState.getData(), AppState.latLngBean.latitude,
            AppState.latLngBean.longitude,
            cycle.toDouble(),
            waveHeight.toDouble(),
            wind.toDouble()
        )
        // The adapter keeps the bean its rows were loaded for.
        historyAdapter.forecastRequestBean = forecastRequestBean
        viewModel.requestWorkHistoryWindows(forecastRequestBean)
        showIndicatorView(true)
    }

    private fun showIndicatorView(isShow: Boolean) {
        // In forecast mode only the spinner view's visibility changes. In history mode the whole
        // indicator group is toggled. The spinner's show() or hide() runs in both modes.
        if (viewModel.isForecast) {
            findViewById<AVLoadingIndicatorView>(R.id.avi_operation_window_indicator).visibility =
                if (isShow) View.VISIBLE else View.GONE
        } else {
            findViewById<Group>(R.id.g_operation_window_indicator).visibility =
                if (isShow) View.VISIBLE else View.GONE
        }
        if (isShow) {
            findViewById<AVLoadingIndicatorView>(R.id.avi_operation_window_indicator).show()
        } else {
            findViewById<AVLoadingIndicatorView>(R.id.avi_operation_window_indicator).hide()
        }
    }

    private fun setOperationWindowIndicatorText(isForecast: Boolean) {
        // Forecast mode uses R.string.maintained_msg as its message, and history mode uses a fixed
        // in-progress text.
        val text = if (isForecast) getString(R.string.maintained_msg) else {
            "历史数据计算中"
        }
        findViewById<AppCompatTextView>(R.id.tv_operation_window_indicator).text = text
    }

    private fun setOperationWindowIndicatorVisible() {
        showIndicatorView(false)
        // 无数据显示文字
        val isShow = (forecastAdapter?.getGroupCount() ?: 0) <= 0
        findViewById<AppCompatTextView>(R.id.tv_operation_window_indicator).visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    // 刷新 预测窗口
    private fun initForecastWindowPeriodRecyclerView() {
        // The flag is set before the views are updated because showIndicatorView reads it later to
        // choose which indicator to toggle.
        viewModel.isForecast = true
        initTopView(viewModel.isForecast)
        setOperationWindowIndicatorText(viewModel.isForecast)
    }

    // 刷新 历史窗口
    private fun initHistoryWindowRecyclerView() {
        viewModel.isForecast = false
        initTopView(viewModel.isForecast)
        setOperationWindowIndicatorText(viewModel.isForecast)
    }

    /**
     * Forecast mode shows the column header, the statistics button and sticky1. History mode hides
     * those and shows only sticky2.
     */
    private fun initTopView(isForecast: Boolean) {
        // 表头
        findViewById<View>(R.id.include_item_operation_window_adapter_header).visibility =
            if (isForecast) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_statistics_click).visibility =
            if (isForecast) View.VISIBLE else View.GONE
        findViewById<StickyHeaderLayout>(R.id.sticky1).visibility =
            if (isForecast) View.VISIBLE else View.GONE
        findViewById<StickyHeaderLayout>(R.id.sticky2).visibility =
            if (isForecast) View.GONE else View.VISIBLE
    }
}
