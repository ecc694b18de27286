/*
 * Shows wind-mast history for one device, one measured property and one day, as a list and as a
 * cubic line chart. Each spinner or date change writes the choice into WindSpeedViewModel and
 * calls requestWindMastHistory2, and LiveData observers push the results back into the spinners,
 * both list adapters and the chart. The activity-scoped OceanMonitoringViewModel supplies
 * markerTitle, which is used to preselect the device and to request the device list. requestData
 * loads the fields and devices, and the arrival of the device list triggers the first history
 * request.
 */
package com.lannenex.hydrometeorological.ui.fragment.ocean.monitoring

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.github.mikephil.charting.data.Entry
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentWindSpeedBinding
import com.lannenex.hydrometeorological.logic.model.MonitoringFieldBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonViewModelFragment
import com.lannenex.hydrometeorological.sdk.line.CubicLineChartUtil
import com.lannenex.hydrometeorological.sdk.line.value_formatter.TimeAxisValueFormatter
import com.lannenex.hydrometeorological.ui.activity.LineCharActivityBean
import com.lannenex.hydrometeorological.ui.activity.LineCharShowActivity
import com.lannenex.hydrometeorological.ui.activity.ocean.monitoring.OceanMonitoringActivity
import com.lannenex.hydrometeorological.ui.activity.ocean.monitoring.OceanMonitoringViewModel
import com.lannenex.hydrometeorological.ui.adapter.OceanTimeAdapter
import com.lannenex.hydrometeorological.ui.vm.WindSpeedViewModel
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog
import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager

/**
 * 风速
 */
class WindSpeedFragment : BaseDemonViewModelFragment(R.layout.fragment_wind_speed) {
    /**
     * Binding bound to the current view; dropped when the view lifecycle is destroyed.
     */
    private val binding: FragmentWindSpeedBinding by object : Lazy<FragmentWindSpeedBinding> {
        // Holds the binding for the current view only; clearing it on the view lifecycle's
        // ON_DESTROY makes the next access bind the newly created view instead of a destroyed one.
        private var cached: FragmentWindSpeedBinding? = null
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cached = null
            }
        }

        override val value: FragmentWindSpeedBinding
            get() {
                var current = cached
                if (current == null) {
                    // requireView throws if the binding is read before the view exists or after it
                    // is destroyed, so the binding may only be touched between view creation and
                    // destruction.
                    current = FragmentWindSpeedBinding.bind(requireView())
                    // The observer is attached to the view lifecycle current at bind time, so each
                    // recreated view clears its own binding.
                    viewLifecycleOwner.lifecycle.addObserver(observer)
                    cached = current
                }
                return current!!
            }

        override fun isInitialized(): Boolean = cached != null
    }

    private val viewModel: WindSpeedViewModel by viewModels()

    /**
     * 共享数据
     */
    private val sharedViewModel: OceanMonitoringViewModel by activityViewModels()

    private val mWindSpeedAdapter by lazy { WindSpeedAdapter() }

    private val oceanTimeAdapter: OceanTimeAdapter by lazy { OceanTimeAdapter() }

    /**
     * A new layout manager is built on every read; it is read only once, in initView.
     */
    private val mLayoutManager: XLinearLayoutManager
        get() = XLinearLayoutManager(context)

    /**
     * 图表
     */
    private var lineCharUtilCache: CubicLineChartUtil? = null
    /**
     * Passes the previous util and the current chart view to forChart and keeps what it returns,
     * so later calls hand that same instance back.
     */
    private val lineCharUtil: CubicLineChartUtil
        get() = CubicLineChartUtil.forChart(lineCharUtilCache, binding.lineChar).also { lineCharUtilCache = it }

    /**
     * Ignores a click that comes less than a second after the previous one.
     */
    private inline fun View.setOnSingleClickListener(crossinline onSingleClick: (View) -> Unit) {
        // Each call captures its own timestamp, so every view throttles independently; starting at
        // 0 makes the first click pass.
        var lastClick = 0L
        setOnClickListener {
            val interval = System.currentTimeMillis() - lastClick
            // The time is updated even for ignored clicks, so taps at 0, 600 and 1300 ms all count
            // as repeats (600 and 700 ms apart) and only a full one-second pause lets a click
            // through.
            lastClick = System.currentTimeMillis()
            if (interval < 1000L) return@setOnClickListener
            onSingleClick(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only sets the date here; the first history request is made when the device list arrives.
        DateUtil.getToday(requireActivity(), object : DateUtil.TimeCallBack {
            override fun onDate(year: String, month: String, dayOfMonth: String) {
                initDate(year, month, dayOfMonth)
            }
        })
        binding.btnGetSize.visibility = View.GONE
        binding.btnGetSize.setOnSingleClickListener {
            KLog.e("测试:" + binding.lineChar.scaleX)
        }
        binding.rvShowItem.layoutManager = mLayoutManager
        binding.rvShowItem.adapter = mWindSpeedAdapter
        binding.rvShowItemTime.adapter = oceanTimeAdapter
        // A device change resets the property selection before requesting, so the request uses the
        // view model's reset property.
        binding.materialSpinner1.setOnItemSelectedListener { view, position, id, item ->
            KLog.e("materialSpinner1 position:${position} id:${id} item:${item}")
            item.apply {
                if (this is String) {
                    viewModel.series = this
                    resetType()
                    viewModel.requestWindMastHistory2()
                }
            }
        }
        // A property change keeps the current device and date and requests again at once.
        binding.materialSpinner2.setOnItemSelectedListener { view, position, id, item ->
            KLog.e("materialSpinner2 position:${position} id:${id} item:${item}")
            item.apply {
                if (this is MonitoringFieldBean) {
                    viewModel.propertyName = this.name
                    viewModel.propertyValue = this.value
                    viewModel.requestWindMastHistory2()
                }
            }
        }
        binding.btnSelectTime.setOnSingleClickListener {
            DateUtil.selectDate(requireActivity(), object : DateUtil.TimeCallBack {
                override fun onDate(year: String, month: String, dayOfMonth: String) {
                    binding.btnSelectTime.text = "$year-$month-$dayOfMonth"
                    // The view model gets year, month and day joined with no separator, while the
                    // button shows them joined with hyphens.
                    viewModel.initDate("$year$month$dayOfMonth")
                    viewModel.requestWindMastHistory2()
                }
            })
        }
        binding.layoutEnlarge.llEnlarge.setOnSingleClickListener {
            val charLiveData = viewModel.charLiveData.value
            val map = viewModel.map
            val propertyValue = viewModel.propertyValue
            // The full-screen chart opens only when entries exist; it receives the entries, the
            // x-to-time map and the property value.
            if (!charLiveData.isNullOrEmpty()) {
                LineCharShowActivity.start(
                    requireActivity(),
                    LineCharActivityBean(charLiveData, map, propertyValue)
                )
            }
        }
        binding.tvTextView.visibility = View.GONE
        binding.tvTextView.setOnSingleClickListener {
        }
        // Hands the header rows and the content scroll views to the activity's shared helper.
        OceanMonitoringActivity.setOnScrollChangeListenerAndSetOnScrollViewListener(
            binding.includeTop.llTop1,
            binding.svContent,
            binding.hsvContent,
            binding.hsvTop,
            binding.llTopTime2.llTop1
        )
        // The enlarge control stays hidden until charLiveData emits a non-empty list.
        showMore(false)
    }

    private fun showMore(isVisible: Boolean) {
        binding.layoutEnlarge.llEnlarge.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun observeData() {
        // The catch only covers registering the observers; an exception inside a later callback is
        // not caught here.
        try {
            viewModel.devicesLiveData.observe(viewLifecycleOwner) {
                binding.materialSpinner1.items = it
                val markerTitle = sharedViewModel.markerTitle
                // Selects the device whose label equals the marker title; with no match the
                // spinner keeps its current selection, and history is requested either way.
                for (item in it) {
                    if (item == markerTitle) {
                        binding.materialSpinner1.selectedItem = item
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
                // Both adapters get the same list, one for the value rows and one for the time
                // column.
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

    /**
     * Resets the view model's property, then moves spinner 2 to the item whose value equals the
     * new propertyValue. Nothing changes if the spinner is empty or already shows that value. The
     * loop does not stop at a match, so with duplicate values the last one is selected. Every item
     * is cast to MonitoringFieldBean.
     */
    private fun resetType() {
        viewModel.resetProperty()
        val items = binding.materialSpinner2.items
        if (items == null || items.isEmpty()) return
        val selectedItem = binding.materialSpinner2.selectedItem as MonitoringFieldBean
        if (selectedItem.value != viewModel.propertyValue) {
            for (i in items.indices) {
                val itemBean: MonitoringFieldBean = items[i] as MonitoringFieldBean
                if (viewModel.propertyValue == itemBean.value) {
                    binding.materialSpinner2.setSelectedIndex(i)
                }
            }
        }
    }

    /**
     * Requests the property fields and the device list for the marker title; each response arrives
     * through its own observer.
     */
    override fun requestData() {
        viewModel.requestWindMastHistoryFields2()
        viewModel.requestWindMastHistoryType2(sharedViewModel.markerTitle)
    }

    private fun setLineViewData(
        list: ArrayList<Entry>,
        timeStringMap: MutableMap<Float, String>,
        valueType: String
    ) {
        // The formatter turns chart x values into time labels through the map the view model
        // filled alongside the entries.
        val xAxisValueFormatter = TimeAxisValueFormatter(timeStringMap)
        lineCharUtil.setXValueStringData(xAxisValueFormatter)
        lineCharUtil.setData(list, valueType)
    }

    /**
     * Sets the button text and the view model date without starting a request.
     */
    fun initDate(year: String, month: String, dayOfMonth: String) {
        binding.btnSelectTime.text = "$year-$month-$dayOfMonth"
        viewModel.initDate("$year$month$dayOfMonth")
    }

    private fun showPopupView(showView: TextView, array: Array<String>) {
        // The popup returns the chosen index, and that entry of array becomes the view's text.
        WPopup.showSimplePopupView(requireActivity(), showView, array) {
            showView.text = array[it]
        }
    }
}
