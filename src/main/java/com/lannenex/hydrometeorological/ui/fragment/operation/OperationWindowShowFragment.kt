/*
 * Shows operation windows for the current location. It reads wave height, wind and cycle from the
 * navigation arguments, asks OperationWindowViewModel for forecast and work-history data, and
 * lists one of the two in a single RecyclerView. Observers are registered in onCreateView. Then
 * onViewCreated wires the back button and the tabs, calls initData to build the forecast adapter
 * and send both requests, and attaches the forecast list first. Results arrive through LiveData
 * and go into their own adapter, so the tab control only swaps which adapter the shared
 * RecyclerView shows.
 */
package com.lannenex.hydrometeorological.ui.fragment.operation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsalix.ui.topbar.TabControlView
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.model.Forecast
import com.lannenex.hydrometeorological.logic.model.ForecastRequestBean
import com.lannenex.hydrometeorological.ui.adapter.ForecastWindowAdapter
import com.lannenex.hydrometeorological.ui.adapter.HistoryWindowAdapter
import com.lannenex.hydrometeorological.ui.vm.OperationWindowViewModel
import com.lannenex.hydrometeorological.utils.latlng.LatLngTestUtil
import com.lannenex.hydrometeorological.utils.log.KLog

/**
 * 显示作业窗口信息界面
 * 使用预测的数据，和历史数据。
 * 进入此界面之前，应该选择好作业窗口的[波高][风][周期]数据
 *
 * 包括：
 * 1）预测窗口
 * 2）历史窗口
 */

@Deprecated("OperationWindowShowActivity")
class OperationWindowShowFragment : Fragment() {
    /**
     * Parsed by OperationWindowShowFragmentArgs.fromBundle, which requires all three values as
     * non-null strings.
     */
    private val args by navArgs<OperationWindowShowFragmentArgs>()
    /**
     * Created in initData once the view exists. It stays null if the fragment has no activity, and
     * forecast results are then dropped by the safe call.
     */
    private var forecastAdapter: ForecastWindowAdapter? = null
    private val viewModel by lazy {
        ViewModelProvider(this).get<OperationWindowViewModel>(
            OperationWindowViewModel::class.java
        )
    }
    private var waveHeight = ""
    private var wind = ""
    private var cycle = ""

    private val historyAdapter by lazy {
        HistoryWindowAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // LiveData delivers only once the view lifecycle is started, which is after onViewCreated
        // has run initData, so forecastAdapter is normally set when a result arrives.
        viewModel.forecastAllData.observe(viewLifecycleOwner, Observer { result ->
            val forecastAll = result.getOrNull()
            if (forecastAll != null) {
                //两层循环处理
                val forecastList = ArrayList<Forecast>()
                // Each day holds a list of forecasts. The day's date, week and temperature range
                // are copied onto its first forecast, so after flattening the first row of each
                // day carries the day header. For example, two days with three forecasts each give
                // six rows, and rows 0 and 3 carry headers.
                for (forecast in forecastAll) {
                    val forecastWeather = forecast.forecast[0]
                    forecastWeather.date = forecast.date
                    forecastWeather.week = forecast.week
                    forecastWeather.maxMinTemperature = forecast.maxMinTemperature
                    forecastList.addAll(forecast.forecast)
                }
                forecastAdapter?.refreshData(forecastList)
            }
        })
        // A failed result, where getOrNull is null, is ignored and the adapter keeps its previous
        // rows.
        viewModel.workHistoryData.observe(viewLifecycleOwner, Observer { result ->
            val historyData = result.getOrNull()
            if (historyData != null) {
                historyAdapter.refreshData(historyData)
            }
        })
        return inflater.inflate(R.layout.fragment_operation_window_show, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val llOperationBack = requireView().findViewById<LinearLayout>(R.id.ll_operation_back)
        llOperationBack.setOnClickListener {
            findNavController().popBackStack()
        }
        val tabControlView = requireView().findViewById<TabControlView>(R.id.tab_control_view)

        // If setItems throws, the error is only printed, and the default selection and listener
        // are still applied.
        try {
            tabControlView.setItems(
                tabControlView.resources.getStringArray(R.array.operation_window_option),
                tabControlView.resources.getStringArray(R.array.operation_window_value)
            )
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        tabControlView.setDefaultSelection(0)
        tabControlView.setOnTabSelectionChangedListener(object :
            TabControlView.OnTabSelectionChangedListener {
            override fun newSelection(title: String, value: String) {
                KLog.d("title:$title value$value")
                //内容刷新，对于数据而言要加入日期
                if (value == "0") {
                    requireView().findViewById<TextView>(R.id.tv_operation_show_text).text =
                        "2020-11-06"
                    initForecastWindowPeriodRecyclerView()
                } else if (value == "1") {
                    requireView().findViewById<TextView>(R.id.tv_operation_show_text).text =
                        "2020-11-06"
                    initHistoryWindowRecyclerView()
                }
            }


        })
        // Must run before the forecast list is attached below, because it creates forecastAdapter.
        initData()


        //RecyclerView的初始化数据
        initForecastWindowPeriodRecyclerView()
    }

    private fun initData() {
        waveHeight = args.waveHeight
        wind = args.wind
        cycle = args.cycle


        //ForecastWindowAdapter建一个就够了， 确定能在fragment看到之后再new，构造里传入 waveHeight, wind, cycle
        forecastAdapter = if (activity == null) null else
            ForecastWindowAdapter(waveHeight, wind, cycle)
        val latitude = AppState.latLngBean.latitude
        val longitude = AppState.latLngBean.longitude

        requireView().findViewById<TextView>(R.id.tv_operation_window_location).text =
            LatLngTestUtil.getLatLngString(latitude, longitude)


        //发送请求数据
        viewModel.requestForecastAll(
            ForecastRequestBean(
                AppState.getData(),
                AppState.latLngBean.latitude,
                AppState.latLngBean.longitude,
                cycle.toDouble(),
                waveHeight.toDouble(),
                wind.toDouble()
            )
        )

        // The history request uses only the coordinates, not the wave, wind and cycle values.
        viewModel.requestWorkHistory(
            AppState.latLngBean.latitude,
            AppState.latLngBean.longitude
        )

    }

    /**
     * Attaches forecastAdapter, which may be null. Used at startup and when the forecast tab is
     * chosen.
     */
    private fun initForecastWindowPeriodRecyclerView() {
        val requestView: RecyclerView = requireView().findViewById(R.id.rv_operation_window)
        requestView.adapter = forecastAdapter
        requestView.layoutManager = LinearLayoutManager(activity)
    }

    /**
     * Shows the lazily created history adapter in the same RecyclerView the forecast list uses.
     */
    private fun initHistoryWindowRecyclerView() {
        val requestView: RecyclerView = requireView().findViewById(R.id.rv_operation_window)
        requestView.adapter = historyAdapter
        requestView.layoutManager = LinearLayoutManager(activity)
    }
}
