/*
 * Shows monitoring history for a selected device and field, as two lists and a cubic line chart.
 * requestData asks the view model for the field list and the device list. observeData binds the
 * view model's LiveData to the spinners, lists and chart. initView wires the controls, and each
 * device or field change, picked date or new device list triggers requestWindMastHistory2 again.
 * The chart's x labels come from the view model's map of x value to time string. The enlarge
 * button passes the same entries, map and propertyValue to LineCharShowActivity.
 */
package com.lannenex.hydrometeorological.ui.fragment.ocean.monitoring

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.github.mikephil.charting.data.Entry
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentWaveBinding
import com.lannenex.hydrometeorological.logic.model.MonitoringFieldBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonViewModelFragment
import com.lannenex.hydrometeorological.sdk.line.CubicLineChartUtil
import com.lannenex.hydrometeorological.sdk.line.value_formatter.TimeAxisValueFormatter
import com.lannenex.hydrometeorological.ui.activity.LineCharActivityBean
import com.lannenex.hydrometeorological.ui.activity.LineCharShowActivity
import com.lannenex.hydrometeorological.ui.activity.ocean.monitoring.OceanMonitoringActivity
import com.lannenex.hydrometeorological.ui.activity.ocean.monitoring.OceanMonitoringViewModel
import com.lannenex.hydrometeorological.ui.adapter.OceanTimeAdapter
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.WPopup

class WaveFragment :  BaseDemonViewModelFragment(R.layout.fragment_wave) {


    // Binding is cached until the view lifecycle is destroyed
    private val binding: FragmentWaveBinding by object : Lazy<FragmentWaveBinding> {
        private var cached: FragmentWaveBinding? = null
        // Clearing the cache on the view's ON_DESTROY makes the next read bind the recreated view
        // instead of holding views that no longer exist.
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cached = null
            }
        }

        override val value: FragmentWaveBinding
            get() = cached ?: FragmentWaveBinding.bind(requireView()).also {
                // The observer is added only when a new binding is created, so each view lifecycle
                // gets it once. requireView() throws if binding is read while no view exists.
                viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = it
            }

        override fun isInitialized(): Boolean = cached != null
    }
    private val viewModel by viewModels<WaveViewModel>()
    private val sharedViewModel by activityViewModels<OceanMonitoringViewModel>()
    private val mWindSpeedAdapter: WaveAdapter by lazy { WaveAdapter() }
    private val oceanTimeAdapter: OceanTimeAdapter by lazy { OceanTimeAdapter() }
    private var lineCharUtilCache: CubicLineChartUtil? = null
    /**
     * Each read passes the previously returned util and the current chart view to forChart, and
     * stores the result for the next read.
     */
    private val lineCharUtil: CubicLineChartUtil
        get() = CubicLineChartUtil.forChart(lineCharUtilCache, binding.lineChar).also { lineCharUtilCache = it }

    override fun initView(savedInstanceState: Bundle?) {
        // Starts the date button text and the view model date at today's date, through initDate.
        DateUtil.getToday(requireActivity(),object :DateUtil.TimeCallBack{
            override fun onDate(year: String, month: String, dayOfMonth: String) {
                initDate(year,month,dayOfMonth)
            }
        })
        //设置数据
        binding.rvShowItem.adapter = mWindSpeedAdapter
        binding.rvShowItemTime.adapter = oceanTimeAdapter

        binding.materialSpinner1.setOnItemSelectedListener { view, position, id, item ->
            if (item is String) {
                viewModel.series = item as String
                // resetType lets the view model reset its property, then moves the field spinner
                // to match before the history is requested again.
                resetType()
                viewModel.requestWindMastHistory2()
            }
        }
        //时序类型
        binding.materialSpinner2.setOnItemSelectedListener { view, position, id, item ->
            if (item is MonitoringFieldBean) {
                viewModel.propertyName = item.name
                viewModel.propertyValue = item.value
                viewModel.requestWindMastHistory2()
            }
        }
        // Clicks within 1s of the previous one are ignored
        var lastTimeClick = 0L
        binding.btnSelectTime.setOnClickListener {
            val interval = System.currentTimeMillis() - lastTimeClick
            // The listener captures lastTimeClick, so it persists between clicks. It is updated
            // even when a click is ignored, so clicks that keep coming less than a second apart
            // stay ignored; the first click always passes because the start value is 0.
            lastTimeClick = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            DateUtil.selectDate(requireActivity(),object :DateUtil.TimeCallBack{
                override fun onDate(year: String, month: String, dayOfMonth: String) {
                    binding.btnSelectTime.text = "$year-$month-$dayOfMonth"
                    // The view model receives year, month and day joined with no separator, while
                    // the button shows them joined with hyphens.
                    viewModel.initDate(year+month+dayOfMonth)
                    WPopup.ws()
                    viewModel.requestWindMastHistory2()
                }
            })
        }
        // Same one-second guard as the date button, with its own timestamp.
        var lastEnlargeClick = 0L
        binding.layoutEnlarge.llEnlarge.setOnClickListener {
            val interval = System.currentTimeMillis() - lastEnlargeClick
            lastEnlargeClick = System.currentTimeMillis()
            if (interval < 1000L) {
                return@setOnClickListener
            }
            val list = viewModel.charLiveData.value
            val map = viewModel.map
            val nameUnit = viewModel.propertyValue

            // Nothing opens while the chart data is null or empty.
            if (!list.isNullOrEmpty()) {
                LineCharShowActivity.start(
                    requireActivity(), LineCharActivityBean(list, map, nameUnit)
                )
            }
        }
        //注册折线统计页的左右滑动和上下滑动--切换数据，时间，显示框。

        OceanMonitoringActivity.setOnScrollChangeListenerAndSetOnScrollViewListener(
            binding.includeTop.llTop1,
            binding.svContent,
            binding.hsvContent,
            binding.hsvTop,
            binding.llTopTime2.llTop1)

        // The enlarge control stays hidden until the chart observer receives a non-empty list.
        showMore(false)
    }

    override fun observeData() {
        // The try covers only the observer registration, not exceptions thrown later inside the
        // callbacks.
        try {
            val devicesObserver = Observer<List<String>> { list ->
                binding.materialSpinner1.setItems(list)
                val makerTitle = sharedViewModel.markerTitle

                // Preselects the device whose name equals the shared marker title. If no device
                // matches, the selection is left as setItems left it.
                for (it in list) {
                    if (it == makerTitle) {
                        binding.materialSpinner1.selectedItem = it
                        break
                    }
                }
                // LiveData also redelivers the last list to a new observer, so a recreated view
                // requests the history again.
                viewModel.requestWindMastHistory2()
            }
            viewModel.devicesLiveData.observe(viewLifecycleOwner, devicesObserver)

            val filedObserver = Observer<List<MonitoringFieldBean>> { list ->
                binding.materialSpinner2.setItems(list)
                // A new field list may not contain the current property, so the selection is
                // synced with the view model again.
                resetType()
            }
            viewModel.valueTypeLiveData.observe(viewLifecycleOwner, filedObserver)

            viewModel.adapterLiveData.observe(viewLifecycleOwner) { list ->
                mWindSpeedAdapter.setList(list)
                // Both adapters get the same list, so rows in the two lists line up by index.
                oceanTimeAdapter.setList(list)
            }

            val charObserver = Observer<ArrayList<Entry>> { list ->
                showMore(!list.isNullOrEmpty())
                setLineViewData(list, viewModel.map, viewModel.propertyValue)
            }
            viewModel.charLiveData.observe(viewLifecycleOwner, charObserver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun requestData() {
        viewModel.requestWindMastHistoryFields2()

        // The device list is requested for the shared marker title, which observeData later uses
        // to preselect the device.
        viewModel.requestWindMastHistoryType2(sharedViewModel.markerTitle)
    }

    private fun resetType() {
        viewModel.resetProperty()
        // An empty or unset field list means there is nothing to select, so only the view model
        // reset takes effect.
        val items = binding.materialSpinner2.items
        if (items.isNullOrEmpty()) {
            return
        }
        // The cast relies on the field spinner being filled only with MonitoringFieldBean items by
        // the field observer.
        val selectedItem = binding.materialSpinner2.selectedItem as MonitoringFieldBean
        if (selectedItem.value != viewModel.propertyValue) {
            // The loop does not stop at a match, so if several items share the value, the last one
            // becomes selected.
            items.forEachIndexed { index, any ->
                any as MonitoringFieldBean
                if (viewModel.propertyValue == (any as MonitoringFieldBean).value) {
                    binding.materialSpinner2.selectedIndex = index
                }
            }
        }
    }

    private fun showMore(isVisible: Boolean) {
        binding.layoutEnlarge.llEnlarge.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
    private fun setLineViewData(list: ArrayList<Entry>, map: Map<Float, String>, s: String) {
        // The formatter turns each x value into its time string from the view model's map, so the
        // labels depend on the map matching the entries' x values.
        val timeAxisValueFormatter = TimeAxisValueFormatter(map)
        lineCharUtil.setXValueStringData(timeAxisValueFormatter)
        lineCharUtil.setData(list ,s)
    }
    /**
     * Public, and also called from the today callback in initView; it updates the button text and
     * the view model date but does not start a request.
     */
    fun initDate(year: String, month: String, dayOfMonth: String) {
        binding.btnSelectTime.text = "$year-$month-$dayOfMonth"
        viewModel.initDate(year + month + dayOfMonth)
    }
}
