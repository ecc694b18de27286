/*
 * Shows equipment health figures for the project chosen in the host activity: a two-column grid of
 * summary values and two bar charts of failure and maintenance hours per equipment number.
 * requestData reads projectId from the activity-scoped shared model and starts two independent
 * requests on the fragment's own view model. Each request writes its result into its own LiveData.
 * observeData turns those into list cells and chart data. The charts are styled once in initView,
 * and each new result replaces their data, while the binding is cached for the lifetime of the
 * current view.
 */
package com.lannenex.hydrometeorological.ui.fragment.assessment

import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.utils.Fill
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.custom.BaseList
import com.lannenex.hydrometeorological.databinding.FragmentOperationWindFieldBinding
import com.lannenex.hydrometeorological.databinding.ItemGridPowerBinding
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.EquipmentHealthBarChartBean
import com.lannenex.hydrometeorological.logic.model.EquipmentHealthBarChartFailure
import com.lannenex.hydrometeorological.logic.model.EquipmentHealthBarChartMaintain
import com.lannenex.hydrometeorological.logic.model.EquipmentHealthBean
import com.lannenex.hydrometeorological.logic.model.PowerGenerationContrastListBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonViewModelFragment
import com.lannenex.hydrometeorological.ui.activity.assessment.EquipmentOperationQualityActivity
import com.lannenex.hydrometeorological.ui.activity.assessment.GridPowerAdapter
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.utils.MathUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xui.utils.DensityUtils

class OperationWindFieldFragment : BaseDemonViewModelFragment(R.layout.fragment_operation_wind_field) {
    private lateinit var cchart1: CombinedChart
    private lateinit var cchart2: CombinedChart
    /**
     * Scoped to the activity, so sibling fragments read the same projectId.
     */
    private val shareViewModel by activityViewModels<EquipmentOperationQualityActivity.EquipmentOperationQualityShareModel>()
    private val viewModel by viewModels<OperationWindFieldQualityModel>()

    // Binding is cached until the view lifecycle is destroyed
    private val binding: FragmentOperationWindFieldBinding by object : Lazy<FragmentOperationWindFieldBinding> {
        private var cached: FragmentOperationWindFieldBinding? = null
        // Clearing the cache on ON_DESTROY stops a destroyed view's binding from being reused
        // after the view is recreated.
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cached = null
            }
        }

        // Binds from requireView, so this must only be read while a view exists. The observer is
        // attached to each new view lifecycle on the first read.
        override val value: FragmentOperationWindFieldBinding
            get() = cached ?: FragmentOperationWindFieldBinding.bind(requireView()).also {
                viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = it
            }

        override fun isInitialized(): Boolean = cached != null
    }
    /**
     * Created once per fragment, so the same adapter instance is handed to a recreated
     * RecyclerView.
     */
    private val gridPowerAdapter by lazy { GridPowerAdapter() }
    private val baseList by lazy { BaseList<PowerGenerationContrastListBean, ItemGridPowerBinding>(requireContext()) }
    override fun initView(savedInstanceState: Bundle?) {
        cchart1 = binding.cchartOperationWindChart1
        cchart2 = binding.cchartOperationWindChart2
        initChart(cchart1)
        initChart(cchart2)
        initRecyclerView(binding.rvOperationWindField, binding.srlOperationWindField)
    }
    /**
     * RecyclerView.Adapter.setHasStableIds throws once observers are registered, so it is only
     * called while the adapter has none.
     */
    private fun initRecyclerView(recyclerView: RecyclerView, smartRefreshLayout: SmartRefreshLayout) {
        if (!gridPowerAdapter.hasObservers())
            gridPowerAdapter.setHasStableIds(true)
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        // Pull-to-refresh is off because the data is loaded only through requestData.
        smartRefreshLayout.setEnableRefresh(false)
        baseList.initList(recyclerView, gridPowerAdapter, smartRefreshLayout, false, {}, {})
    }
    override fun observeData() {
        // A null value is passed on as null, which covers empty and failed responses. Otherwise
        // five cells are built. The first two pass through toInt, so they show whole hours. The
        // two ratios get " %" appended after MathUtil formatting.
        viewModel.equipmentHealth.observe(viewLifecycleOwner) {
            if (it == null)
                baseList.baseListResponse(null, 1)
            else
                baseList.baseListResponse(
                    arrayListOf(
                        PowerGenerationContrastListBean(
                            "等效满发小时数（h）",
                            it.equivalentFullServiceHours.toInt().toString(), 1
                        ),
                        PowerGenerationContrastListBean("故障停机小时数（h）",
                            it.failureDowntimeHours.toInt().toString(), 1),
                        PowerGenerationContrastListBean("机组容量系数",
                            MathUtil.decimalKeepOne(it.equipmentCapacityFactor.toDouble()) + " %", 1),
                        PowerGenerationContrastListBean("机组可利用率",
                            MathUtil.decimalKeepOne(it.equipmentAvailability.toDouble()) + " %", 1),
                        PowerGenerationContrastListBean(
                            "非被考核对象责任导致的停机小时数（h）",
                            MathUtil.decimalKeepTwo(it.downtimeHours), 1
                        )
                    ), 1
                )
        }
        // Null results are ignored, so after a failure both charts keep whatever they last showed.
        viewModel.equipmentHealthBarChart.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.tvOperationWindTitle1.text = "1) 各机组故障时间"
                cchart1.let { chart ->
                    chart.data = assemblyFailureData(it.failure)
                    // With width-0.4 bars centred on each equipment number, half a unit of padding
                    // keeps the last bar inside the chart. For example, units 1 to 8 give a
                    // maximum of 8.5.
                    chart.xAxis.axisMaximum = chart.data.xMax + 0.5f
                    binding.tvOperationWindChartTitleLeftY.text = "故障时间(h)"
                }
                cchart1.invalidate()
                binding.tvOperationWindTitle2.text = "2) 各机组维护时间"
                cchart2.let { chart ->
                    chart.data = assemblyMaintainData(it.maintain)
                    chart.xAxis.axisMaximum = chart.data.xMax + 0.5f
                    binding.tvOperationWindChartTitleLeftY2.text = "维护时间(h)"
                }
                cchart2.invalidate()

            }
        }
    }


    /**
     * Each bean becomes one bar at x = equipmentNo and height failureDuration. Equal equipment
     * numbers would draw on top of each other.
     */
    fun assemblyFailureData(beans: List<EquipmentHealthBarChartFailure>): CombinedData {

        val values = ArrayList<BarEntry>()
        beans.forEach {
            values.add(BarEntry(it.equipmentNo.toFloat(), it.failureDuration.toFloat()))
        }
        val textColor = ContextCompat.getColor(requireContext(), R.color.blue_25)
        val startC = ContextCompat.getColor(requireContext(), R.color.blue_75)
        val endC = ContextCompat.getColor(requireContext(), R.color.blue_25)
        val set =
            BarDataSet(values, "")
        set.barBorderAngle = DensityUtils.dp2px(4f)
        // A single gradient Fill from blue_75 to blue_25 is shared by every bar in the set.
        set.fills = arrayListOf(Fill(startC, endC))
        set.setDrawValues(true)
        val data = BarData(set)
        data.setValueTextSize(10f)
        data.setValueTextColor(textColor)
        // The bar width is in x-axis units, so 0.4 leaves 0.6 of a unit as the gap between
        // adjacent equipment numbers.
        data.barWidth = 0.4f
        // Wrapped in CombinedData because the target is a CombinedChart. Only the bar layer is
        // set.
        val d = CombinedData()
        d.setData(data)
        return d
    }

    /**
     * Builds the same bar layout as assemblyFailureData, but uses maintenanceDuration as the bar
     * height.
     */
    fun assemblyMaintainData(beans: List<EquipmentHealthBarChartMaintain>): CombinedData {

        val values = ArrayList<BarEntry>()
        beans.forEach {
            values.add(BarEntry(it.equipmentNo.toFloat(), it.maintenanceDuration.toFloat()))
        }

        val textColor = ContextCompat.getColor(requireContext(), R.color.blue_25)
        val startC = ContextCompat.getColor(requireContext(), R.color.blue_75)
        val endC = ContextCompat.getColor(requireContext(), R.color.blue_25)
        val set1 =
            BarDataSet(values, "")
        set1.barBorderAngle = DensityUtils.dp2px(4f)
        set1.fills = arrayListOf(Fill(startC, endC))
        set1.setDrawValues(true)
        val data = BarData(set1)
        data.setValueTextSize(10f)
        data.setValueTextColor(textColor)
        data.barWidth = 0.4f
        val d = CombinedData()
        d.setData(data)
        return d
    }

    /**
     * Both requests use the same projectId. Their results arrive separately, so the list and the
     * charts can update in either order.
     */
    override fun requestData() {
        viewModel.requestEquipmentHealth(shareViewModel.projectId)
        viewModel.requestEquipmentHealthBarChart(shareViewModel.projectId)
    }


    /**
     * A null chart is skipped. Otherwise the styling shared by both charts is applied. Data is
     * attached later by the chart observer.
     */
    fun initChart(chart: CombinedChart?) {
        if (chart == null) return
        chart.setNoDataText(getString(R.string.chart_data_none))
        chart.description.isEnabled = false
        chart.setBackgroundColor(Color.WHITE)
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        chart.setDrawBorders(false)
        chart.setScaleEnabled(false)
        // drawOrder puts bars first, so any other layer added later would paint over them.
        chart.setHighlightFullBarEnabled(false)
        chart.drawOrder = arrayOf(
            CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE,
            CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE,
            CombinedChart.DrawOrder.SCATTER
        )

        val l = chart.legend
        l.form = Legend.LegendForm.CIRCLE
        // The legend is laid out but disabled, so its placement settings only take effect if it is
        // turned on again.
        l.isEnabled = false
        l.isWordWrapEnabled = true
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)

        val rightAxis: YAxis = chart.axisRight
        // Only the left axis is shown. It starts at 0 so durations are measured from a zero
        // baseline.
        rightAxis.isEnabled = false
        rightAxis.setDrawGridLines(false)
        rightAxis.axisMinimum = 0f
        rightAxis.spaceTop = 25f

        val leftAxis: YAxis = chart.axisLeft
        leftAxis.setDrawGridLines(true)
        leftAxis.setDrawZeroLine(true)
        leftAxis.setAxisLineDashedLine(DashPathEffect(floatArrayOf(10f, 10f), 5f))
        leftAxis.axisMinimum = 0f

        var xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        // The x minimum of 0 leaves room before a first bar at equipment number 1. Granularity 1
        // keeps labels on whole equipment numbers.
        xAxis.axisMinimum = 0f
        xAxis.granularity = 1f
    }

    /**
     * Places a unit caption (default "mm") just above the tallest value by using a limit line at
     * yMax + 0.5. The chart must already hold data, because yMax is read from cchart.data.
     */
    fun unitSetBChart(
        cchart: CombinedChart?,
        yunit: String = "mm"
    ) {
        if (cchart == null) return
        val topValue = cchart.data.yMax
        var topLine =
            LimitLine(topValue + 0.5f, yunit)
        topLine.lineWidth = 0f

        // Color.alpha(0) evaluates to 0, which is a fully transparent colour. Together with zero
        // width, only the label is visible.
        topLine.lineColor = Color.alpha(0)
        topLine.textColor = ContextCompat.getColor(cchart.context, R.color.gray_9e)
        topLine.textSize = 10f
        topLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP

        if (topLine.isDashedLineEnabled) {
            topLine.enableDashedLine(1f, 3f, 0f)
        } else {
            topLine.disableDashedLine()
        }
        val chartLeftAxis = cchart.axisLeft
        chartLeftAxis.setDrawLimitLinesBehindData(false)
        // Removing existing limit lines first means repeated calls replace the caption instead of
        // stacking extra ones.
        chartLeftAxis.removeAllLimitLines()
        chartLeftAxis.addLimitLine(topLine)
    }

    companion object {
        fun newInstance(): Fragment = OperationWindFieldFragment()
    }

    /**
     * Holds both request results for the fragment. The instance is fragment-scoped, unlike the
     * shared activity model.
     */
    class OperationWindFieldQualityModel: BaseCarbonViewModel() {
        /**
         * Built with setAllowNull so that null can be posted to clear the grid.
         */
        val equipmentHealth by lazy { setAllowNull<EquipmentHealthBean>() }
        val equipmentHealthBarChart by lazy {MutableLiveData<EquipmentHealthBarChartBean>()}

        fun requestEquipmentHealth(projectId: String) {
            request({ Repository.getEquipmentHealth(projectId) }) {
                onSuccess {
                    equipmentHealth.value = it
                }
                // An empty response and a failure both post null, which the grid observer turns
                // into an empty list response.
                onEmpty {
                    equipmentHealth.value = null
                }
                onFailure {
                    equipmentHealth.value = null
                }
            }
        }

        fun requestEquipmentHealthBarChart(projectId: String) {
            request({ Repository.getEquipmentHealthBarChart(projectId) }) {
                onSuccess {
                    equipmentHealthBarChart.value = it
                }
                // There is no onEmpty branch here. A failure posts null, and the chart observer
                // ignores null.
                onFailure {
                    equipmentHealthBarChart.value = null
                }
            }
        }
    }

}
