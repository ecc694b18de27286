/*
 * Shows recorded history for one device as a list and a cubic line chart. requestData issues two
 * view-model requests, the second with the shared marker title. The device observer then picks the
 * spinner entry matching that title and requests history. A history request follows a device
 * change, a property change or a picked date, and chart data also drives an enlarge button that
 * opens a full-screen chart. The binding and chart helper are cached per view and rebuilt after
 * the view is destroyed.
 */
package com.lannenex.hydrometeorological.ui.fragment.ocean.monitoring

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.github.mikephil.charting.data.Entry
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentOceanCurrentBinding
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

class OceanCurrentFragment : BaseDemonViewModelFragment(R.layout.fragment_ocean_current) {
    // Bound lazily from the fragment view; dropped when the view lifecycle is destroyed
    private val binding: FragmentOceanCurrentBinding by object : Lazy<FragmentOceanCurrentBinding> {
        // Null until first access and again after the view lifecycle reaches ON_DESTROY, so a
        // recreated view gets a fresh binding instead of one holding the old views.
        private var cached: FragmentOceanCurrentBinding? = null
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cached = null
            }
        }

        override val value: FragmentOceanCurrentBinding
            get() = cached ?: FragmentOceanCurrentBinding.bind(requireView()).also {
                viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = it
            }

        override fun isInitialized() = cached != null
    }
    internal val viewModel by viewModels<OceanCurrentViewModel>()
    private val sharedViewModel: OceanMonitoringViewModel by activityViewModels()

    private val mWindSpeedAdapter by lazy { OceanCurrentAdapter() }
    private val oceanTimeAdapter by lazy { OceanTimeAdapter() }
    private var lineCharUtilCache: CubicLineChartUtil? = null
    private val lineCharUtil: CubicLineChartUtil
        get() = CubicLineChartUtil.forChart(lineCharUtilCache, binding.lineChar).also { lineCharUtilCache = it }

    override fun initView(savedInstanceState: Bundle?) {
        // The callback only sets the button text and view-model date; history is requested later
        // by the devices observer.
        DateUtil.getToday(requireActivity(), object : DateUtil.TimeCallBack {
            override fun onDate(year: String, month: String, dayOfMonth: String) {
                initDate(year, month, dayOfMonth)
            }
        })
        binding.rvShowItem.adapter = mWindSpeedAdapter
        binding.rvShowItemTime.adapter = oceanTimeAdapter

        binding.materialSpinner1.setOnItemSelectedListener { _, _, _, item ->
            if (item is String) {
                viewModel.series = item
                // A new device clears the property choice before reloading, so the request uses
                // the view model's reset property.
                resetType()
                viewModel.requestWindMastHistory2()
            }
        }

        binding.materialSpinner2.setOnItemSelectedListener { _, _, _, item ->
            if (item is MonitoringFieldBean) {
                viewModel.propertyName = item.name
                viewModel.propertyValue = item.value
                viewModel.requestWindMastHistory2()
            }
        }

        // Clicks within 1000 ms of the previous click are ignored, and the timestamp updates even
        // on ignored clicks: taps at 0, 800 and 1500 ms open the picker only at 0, since 1500 is
        // 700 ms after 800.
        var lastClick1 = 0L
        binding.btnSelectTime.setOnClickListener {
            val interval1 = System.currentTimeMillis() - lastClick1
            lastClick1 = System.currentTimeMillis()
            if (interval1 < 1000) {
                return@setOnClickListener
            }
            DateUtil.selectDate(requireActivity(), object : DateUtil.TimeCallBack {
                override fun onDate(year: String, month: String, dayOfMonth: String) {
                    binding.btnSelectTime.text = "$year-$month-$dayOfMonth"
                    viewModel.initDate("$year$month$dayOfMonth")
                    viewModel.requestWindMastHistory2()
                }
            })
        }
        var lastClick2 = 0L
        binding.layoutEnlarge.llEnlarge.setOnClickListener {
            val interval2 = System.currentTimeMillis() - lastClick2
            lastClick2 = System.currentTimeMillis()
            if (interval2 < 1000) {
                return@setOnClickListener
            }
            // Only a non-null, non-empty list opens the full-screen chart, passed with the current
            // time map and property value.
            val list = viewModel.charLiveData.value as ArrayList<Entry>?
            val timeMap = viewModel.map
            val name = viewModel.propertyValue
            if (list != null && list.isNotEmpty()) {
                requireActivity().let {
                    LineCharShowActivity.start(it, LineCharActivityBean(list, timeMap, name))
                }
            }
        }

        OceanMonitoringActivity.setOnScrollChangeListenerAndSetOnScrollViewListener(
            binding.includeTop.llTop1,
            binding.svContent, binding.hsvContent, binding.hsvTop, binding.llTopTime2.llTop1
        )
        // Starts hidden; the chart observer shows it only once a non-empty list arrives.
        showMore(false)

    }

    private fun showMore(isShow: Boolean) {
        binding.layoutEnlarge.llEnlarge.isVisible = isShow
    }

    override fun observeData() {
        try {
            viewModel.devicesLiveData.observe(viewLifecycleOwner) {
                binding.materialSpinner1.items = it
                val markerTitle = sharedViewModel.markerTitle
                // The first title equal to the marker title is selected; if none matches, the
                // spinner keeps its default selection but history is still requested.
                for (title in it) {
                    if (title == markerTitle) {
                        binding.materialSpinner1.selectedItem = title
                        break
                    }
                }
                viewModel.requestWindMastHistory2()
            }
            viewModel.valueTypeLiveData.observe(viewLifecycleOwner) {
                binding.materialSpinner2.items = it
                resetType()
            }
            viewModel.adapterLiveData.observe(viewLifecycleOwner) {
                mWindSpeedAdapter.setList(it)
                oceanTimeAdapter.setList(it)
            }
            viewModel.charLiveData.observe(viewLifecycleOwner) {
                showMore(it.isNotEmpty())
                setLineViewData(it, viewModel.map, viewModel.propertyValue)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun requestData() {
        viewModel.requestWindMastHistoryFields2()
        viewModel.requestWindMastHistoryType2(sharedViewModel.markerTitle)
    }

    /**
     * The view model's property is reset first; the spinner is then moved to the item whose value
     * matches the reset propertyValue, and nothing changes when the spinner has no items or
     * already matches.
     */
    private fun resetType() {
        viewModel.resetProperty()
        val valuesList = kotlin.run {
            binding.materialSpinner2.items ?: return
        }
        if (valuesList.isEmpty()) return
        val selectedItem = binding.materialSpinner2.selectedItem as MonitoringFieldBean
        val valueList = valuesList
        if (selectedItem.value != viewModel.propertyValue) {
            valueList.forEachIndexed { index, item ->
                item as MonitoringFieldBean
                // Every matching item calls setSelectedIndex, so with duplicate values the last
                // match ends selected.
                if (viewModel.propertyValue == item.value)
                    binding.materialSpinner2.setSelectedIndex(index)
            }
        }
    }


    private fun setLineViewData(list: ArrayList<Entry>, map: Map<Float, String>, name: String) {
        // The formatter turns each x value into its label from map, so entries and map must share
        // the same x keys.
        val formatter = TimeAxisValueFormatter(map)
        lineCharUtil.apply {
            setXValueStringData(formatter)
            setData(list, name)
        }
    }

    /**
     * Sets the button to year-month-day and passes the digits joined without separators, e.g.
     * 2024, 05, 09 gives 20240509; no request is made here.
     */
    fun initDate(year: String, month: String, dayOfMonth: String) {
        binding.btnSelectTime.text = "$year-$month-$dayOfMonth"
        viewModel.initDate("$year$month$dayOfMonth")
    }
}
