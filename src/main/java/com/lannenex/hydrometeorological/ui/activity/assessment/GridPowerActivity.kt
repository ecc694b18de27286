/*
 * Shows one project's grid-connected power: a yearly bar chart plus four design-versus-actual
 * figures and an offset percentage. Loading is chained, so requestData fetches only the list of
 * available years. The year observer then picks a default year, fills the year menu and fires the
 * chart and contrast requests. Those requests and the menu both share
 * GridPowerViewModel.requestYear, which each request reads when it runs rather than taking it as
 * an argument. Each LiveData carries null for empty or failed responses, and its observer then
 * clears or hides its part of the screen.
 */
package com.lannenex.hydrometeorological.ui.activity.assessment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.utils.Fill
import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.custom.BaseList
import com.lannenex.hydrometeorological.databinding.ActivityGridPowerBinding
import com.lannenex.hydrometeorological.databinding.ItemGridPowerBinding
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.PowerGenerationChartBean
import com.lannenex.hydrometeorological.logic.model.PowerGenerationContrastBean
import com.lannenex.hydrometeorological.logic.model.PowerGenerationContrastListBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseTopBarActivity
import com.lannenex.hydrometeorological.sdk.line.value_formatter.MonthAxisValueFormatter
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.utils.MathUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xui.utils.DensityUtils

/**
 * 网上电量
 */
class GridPowerActivity : BaseTopBarActivity() {
    /**
     * Keys for the two extras; startActivity writes them and the getters read them back, returning
     * null when an extra is absent.
     */
    companion object {
        private const val PROJECT_ID = "projectId"
        private const val PROJECT_TITLE = "projectTitle"

        fun getProjectId(intent: Intent): String? = intent.getStringExtra(PROJECT_ID)

        fun getProjectTitle(intent: Intent): String? = intent.getStringExtra(PROJECT_TITLE)

        fun startActivity(act: Activity, projectId: String, projectTitle: String) {
            val intent = Intent(act, GridPowerActivity::class.java)
            intent.putExtra(PROJECT_ID, projectId)
            intent.putExtra(PROJECT_TITLE, projectTitle)
            act.startActivity(intent)
        }
    }

    /**
     * Obtained through viewModels, so requestYear and the LiveData values live in the ViewModel
     * rather than in the activity.
     */
    private val viewModel by viewModels<GridPowerViewModel>()
    private val binding by lazy { ActivityGridPowerBinding.inflate(layoutInflater) }
    private val gridPowerAdapter by lazy { GridPowerAdapter() }

    /**
     * Drives the card grid; every baseListResponse call here passes page 1, since the list has no
     * paging.
     */
    private val baseList by lazy { BaseList<PowerGenerationContrastListBean, ItemGridPowerBinding>(this) }

    /** 项目ID */
    private var projectId: String = ""

    /** 图表 */
    private lateinit var cchart: CombinedChart

    override fun getLayoutView(): ConstraintLayout = binding.root

    /**
     * cchart is assigned before initChart and before any observer can fire, because all three
     * observers use the lateinit field. Missing extras become empty strings.
     */
    override fun initView(savedInstanceState: Bundle?) {
        projectId = getProjectId(intent).orEmpty()
        appTitleBar.setTitleName(getProjectTitle(intent).orEmpty())
        with(binding) {
            cchart = cchartGridPower
            initChart(cchartGridPower)
            initRecyclerView(rvGridPower, srlGridPower)
            // The click time is kept in a local captured by the listener, so it is not shared with
            // any other control.
            var lastClick = 0L
            tvGridPowerSelectMenu.setOnClickListener {
                // 1 秒内的重复点击不处理
                val interval = System.currentTimeMillis() - lastClick
                // lastClick is updated before the check, so each click restarts the window: clicks
                // at T, T+600 and T+1200 ms open the menu only at T, since each later gap is 600
                // ms.
                lastClick = System.currentTimeMillis()
                if (interval < 1000L) {
                    return@setOnClickListener
                }
                // The menu opens only once the year observer has filled selectedItem.
                if (selectedItem.isNotEmpty()) {
                    PopMenu.show(binding.tvGridPowerSelectMenu, selectedItem)
                        .setOnMenuItemClickListener(object : OnMenuItemClickListener<PopMenu?> {
                            override fun onClick(
                                menu: PopMenu?,
                                sequence: CharSequence?,
                                i: Int
                            ): Boolean {
                                // Choosing the year already shown does nothing. Otherwise
                                // requestYear must be set before requestPowerGeneration, because
                                // both requests read it when they start.
                                if (viewModel.requestYear != sequence) {
                                    binding.tvGridPowerSelectMenu.text = sequence
                                    viewModel.requestYear = sequence.toString()
                                    requestPowerGeneration()
                                }
                                return false
                            }
                        })
                }
            }
        }
    }

    private fun initRecyclerView(
        recyclerView: RecyclerView,
        smartRefreshLayout: SmartRefreshLayout
    ) {
        // RecyclerView throws IllegalStateException if stable ids are changed after observers are
        // registered, so the flag is set only before that.
        if (!gridPowerAdapter.hasObservers()) {
            gridPowerAdapter.setHasStableIds(true)
        }

        // Two columns, so the four cards form a design row above an actual-operation row.
        val layoutManager = GridLayoutManager(this, 2)
        recyclerView.layoutManager = layoutManager

        // Pull-to-refresh is off and both callbacks are no-ops, because the whole list arrives in
        // one response.
        smartRefreshLayout.setEnableRefresh(false)
        // 不存在分页
        baseList.initList(
            recyclerView,
            gridPowerAdapter,
            smartRefreshLayout,
            false,
            { },
            { }
        )
    }

    /**
     * Three observers, one per LiveData. Only the year observer starts further requests.
     */
    override fun observeData() {
        with(viewModel) {
            powerGenerationContrast.observe(this@GridPowerActivity) {
                // A null value, from an empty or failed response, empties the grid and hides the
                // offset row.
                if (it == null) {
                    binding.llGridPower.visibility = View.GONE
                    baseList.baseListResponse(null, 1)
                    return@observe
                }

                // Power and hour figures are shown as whole numbers through toInt.
                val designPowerValue = it.designPower.toInt().toString()
                val designHourValue = it.designHour.toInt().toString()
                val runningPowerValue = it.runningPower.toInt().toString()
                val runningHourValue = it.runningHour.toInt().toString()
                val designCapacityValue =
                    MathUtil.decimalKeepOne(it.designCapacity.toInt()).toString() + " %"
                val runningCapacityValue =
                    MathUtil.decimalKeepOne(it.runningCapacity.toDouble() * 100).toString() + " %"
                // powerOffset is a fraction scaled to percent: 0.125 becomes 12.5 before
                // MathUtil.decimalKeepOne and the " %" suffix.
                val powerOffsetValue =
                    MathUtil.decimalKeepOne(it.powerOffset.toDouble() * 100).toString() + " %"

                // The design rows carry 0 and the actual-operation rows carry 1 as the third
                // argument.
                baseList.baseListResponse(
                    arrayListOf(
                        PowerGenerationContrastListBean("设计阶段上网电量（万/kWh）", designPowerValue, 0),
                        PowerGenerationContrastListBean("设计阶段等效小时数（h）", designHourValue, 0),
                        PowerGenerationContrastListBean("实际运行期上网电量（万/kWh）", runningPowerValue, 1),
                        PowerGenerationContrastListBean("实际运行期等效小时数（h）", runningHourValue, 1)
                    ), 1
                )

                // The offset row is shown only after the grid has been given its data.
                binding.llGridPower.visibility = View.VISIBLE
                binding.tvGridPowerValue.text = powerOffsetValue
            }

            // A null value clears the chart so bars from a previously selected year do not remain.
            powerGenerationChart.observe(this@GridPowerActivity) {
                if (it == null) {
                    cchart.data = null
                    cchart.invalidate()
                    return@observe
                }

                // With bars at x 1 through 12, xMax is 12 and the axis ends at 12.5.
                cchart.data = assemblyData(it)

                // 右侧多留出半格，避免最后一根柱子被截取
                cchart.xAxis.axisMaximum = cchart.data.xMax + 0.5f
                cchart.invalidate()
            }

            // With no years, the whole screen is reset: the menu, the chart, the grid and the
            // offset row are all hidden or cleared.
            powerGenerationChartYear.observe(this@GridPowerActivity) {
                if (it.isNullOrEmpty()) {
                    binding.gGridPowerSelectMenu.visibility = View.GONE
                    cchart.data = null
                    cchart.invalidate()
                    baseList.baseListResponse(null, 1)
                    binding.llGridPower.visibility = View.GONE
                    return@observe
                }

                binding.gGridPowerSelectMenu.visibility = View.VISIBLE
                // The first year in the server list becomes the default selection unless a year
                // from the list is already selected, and is used by both requests below.
                if (it.none { year -> year.toInt().toString() == viewModel.requestYear }) {
                    // For example, with years [2021, 2022] and an empty requestYear, requestYear
                    // becomes "2021".
                    viewModel.requestYear = it[0].toInt().toString()
                }
                binding.tvGridPowerSelectMenu.text = viewModel.requestYear

                // Each year is added to the menu as text, in server order.
                it.forEach { item ->
                    item.toInt().toString().run {
                        selectedItem.add(this)
                    }
                }

                // These run only after requestYear is settled above, so both requests ask for the
                // same year.
                viewModel.requestPowerGenerationChart(projectId)
                viewModel.requestPowerGenerationContrast(projectId)
            }
        }
    }

    /**
     * Starts the chain. The chart and contrast requests follow from the year observer.
     */
    override fun requestData() {
        viewModel.requestPowerGenerationChartYear(projectId)
    }

    /**
     * The same request pair as the year observer, used after a menu selection.
     */
    private fun requestPowerGeneration() {
        viewModel.requestPowerGenerationChart(projectId)
        viewModel.requestPowerGenerationContrast(projectId)
    }

    /**
     * 初始化图表
     */
    fun initChart(chart: CombinedChart) {
        // 没有数据的时候显示的文字
        chart.setNoDataText(getString(R.string.chart_data_none))

        // 数据描述（描述显示在图表的右下角）
        chart.description.isEnabled = false

        chart.setBackgroundColor(Color.WHITE) //设置背景颜色
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        chart.setDrawBorders(false) //是否绘制图表的边框

        // 图表缩放
        chart.setScaleEnabled(false)

        // 是否突出显示整根柱子
        chart.setHighlightFullBarEnabled(false)

        // 绘制顺序
        // BAR：柱状图（条形图）
        // BUBBLE：气泡图
        // CANDLE：蜡烛图
        // LINE：曲线
        // SCATTER：散点图
        chart.drawOrder = arrayOf(
            CombinedChart.DrawOrder.BAR,
            CombinedChart.DrawOrder.BUBBLE,
            CombinedChart.DrawOrder.CANDLE,
            CombinedChart.DrawOrder.LINE,
            CombinedChart.DrawOrder.SCATTER
        )

        // X轴位置
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        // 图例是否启用
        // 如果禁用，则下面的其他图例属性设置都无效
        chart.legend.isEnabled = false
        // 让图例换行
        chart.legend.setWordWrapEnabled(true)

        // 设置图例显示的位置
        chart.legend.apply {
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
        }

        // 右侧Y轴设置
        val axisSecond = chart.axisRight
        // 是否启用右侧的Y轴
        axisSecond.isEnabled = false
        // 是否画网格
        axisSecond.setDrawGridLines(false)
        // 设置y轴的最小值
        axisSecond.axisMinimum = 0F;

        // 左侧y轴设置
        val axisFirst = chart.axisLeft
        // 是否画网格
        axisFirst.setDrawGridLines(false)
        // A line is drawn at y = 0, which is also the left axis minimum below.
        axisFirst.setDrawZeroLine(true);
        // 设置y轴的最小值 值>=0
        axisFirst.axisMinimum = 0f

        // Starting at 0 with granularity 1 gives one label per whole x value, leaving room before
        // a bar at x = 1. Labels come from MonthAxisValueFormatter.
        chart.xAxis.apply {
            axisMinimum = 0f
            granularity = 1f // 刻度之间的最小间隔
            valueFormatter = MonthAxisValueFormatter()
            setDrawGridLines(false) // 不画网格线
        }
    }

    /**
     * 组装数据
     */
    fun assemblyData(beans: List<PowerGenerationChartBean>): CombinedData {
        // Each bean becomes one bar: its label as x and its powerGeneration as the height.
        val values = mutableListOf<BarEntry>()
        beans.forEach {
            values.add(BarEntry(it.label.toFloat(), it.powerGeneration.toFloat()))
        }
        val tipsColor = ContextCompat.getColor(this, R.color.blue_25)
        val batteryFillStrokeColor = ContextCompat.getColor(this, R.color.blue_75)
        val batteryFillColor: Int = ContextCompat.getColor(this, R.color.blue_25)
        // These six values are passed unchanged to setBatteryTop together with the BatteryDrawable
        // fill.
        val batteryTops = arrayOf(
            DensityUtils.dp2px(0.5f).toFloat(),
            DensityUtils.dp2px(2.0f).toFloat(),
            DensityUtils.dp2px(1.5f).toFloat(),
            3f,
            1f,
            1f
        )

        // The data set has an empty label, since the legend is disabled in initChart.
        val set1 = BarDataSet(values, "")

        // 设置自定义绘制Fills
        set1.fills = mutableListOf(Fill(BatteryDrawable()))

        // The bar border uses the darker blue, while the value text uses the lighter blue.
        set1.barBorderWidth = 1.0f
        set1.barBorderHeight = 1f
        set1.barBorderColor = batteryFillStrokeColor

        set1.setBatteryTop(batteryTops)

        set1.barBorderAngle = DensityUtils.dp2px(1.0f);

        // 显示数字值
        set1.setDrawValues(true)

        val d = BarData(set1)

        d.setValueTextSize(10f)
        d.setValueTextColor(tipsColor)

        // The width is in x units, so a bar at x = 12 spans 11.8 to 12.2 and stays inside the 12.5
        // axis maximum.
        d.barWidth = 0.4f // 设置柱状图的条宽度

        // 添加BarData
        val data = CombinedData()
        // Only bar data is set, so of the configured draw order only BAR produces anything.
        data.setData(d)
        return data
    }

    /**
     * Holds requestYear as shared state, plus one nullable LiveData per request. Empty and failed
     * outcomes both post null, so observers handle one clearing case.
     */
    class GridPowerViewModel : BaseCarbonViewModel() {
        /** 请求的年份 */
        var requestYear: String = ""

        /**
         * setAllowNull is used so that null can be posted as the cleared state.
         */
        val powerGenerationContrast: MutableLiveDataPro<PowerGenerationContrastBean> by lazy { setAllowNull() }

        val powerGenerationChart: MutableLiveDataPro<List<PowerGenerationChartBean>> by lazy { setAllowNull() }

        val powerGenerationChartYear: MutableLiveDataPro<List<Int>> by lazy { setAllowNull() }


        /**
         * Fetches the four design-versus-actual figures and the offset for the project and the
         * current requestYear.
         */
        fun requestPowerGenerationContrast(projectId: String) {
            request({
                Repository.getMonthPowerGenerationContrast(
                    projectId,
                    requestYear
                )
            }) {
                onSuccess { powerGenerationContrast.value = it }
                onEmpty { powerGenerationContrast.value = null }
                onFailure { powerGenerationContrast.value = null }
            }
        }

        /**
         * Fetches one year's chart beans for the current requestYear.
         */
        fun requestPowerGenerationChart(projectId: String) {
            request({
                Repository.getMonthPowerGenerationChart(projectId, requestYear)
            }) {
                onSuccess { powerGenerationChart.value = it }
                onEmpty { powerGenerationChart.value = null }
                onFailure { powerGenerationChart.value = null }
            }
        }

        /**
         * The same repository method called with only the project id returns the list of years
         * used for the menu.
         */
        fun requestPowerGenerationChartYear(projectId: String) {
            request({
                Repository.getMonthPowerGenerationChart(projectId)
            }) {
                onSuccess { powerGenerationChartYear.value = it }
                onEmpty { powerGenerationChartYear.value = null }
                onFailure { powerGenerationChartYear.value = null }
            }
        }
    }

    /**
     * Declared after its uses, but the lazy delegate creates the list on first access. The year
     * observer appends to it, and the menu reads it.
     */
    private val selectedItem: ArrayList<CharSequence> by lazy { arrayListOf() }
}
