/*
 * Shows a typhoon impact analysis for a circle around a point: a year chart with each year's count
 * as a bar and its share of the total as a line, a month bar chart, an intensity pie and a
 * five-year count list. requestData reads the centre, radius and time range from the
 * activity-scoped shared view model. It then starts four independent requests in the
 * fragment-scoped AnalysisChartViewModel. Each result lands in its own LiveData, and the observers
 * in observeData either clear the matching chart or rebuild its data through an assembly method.
 * The charts are lateinit fields set in initView, so initView must run before any observer fires.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.MPPointF
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.custom.BaseList
import com.lannenex.hydrometeorological.databinding.FragmentTyphoonImpactAnalysisChartBinding
import com.lannenex.hydrometeorological.databinding.ItemTyphoonImpactAnalysisStatisticsBinding
import com.lannenex.hydrometeorological.logic.model.AnalysisChartFrequencyBean
import com.lannenex.hydrometeorological.logic.model.FindTyphoonDataByCircleReqBean
import com.lannenex.hydrometeorological.logic.model.TropicalCycloneIntensityBean
import com.lannenex.hydrometeorological.logic.model.TyphoonImpactAnalysisStatisticsBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonViewModelFragment
import com.lannenex.hydrometeorological.sdk.line.AnalysisMonthMarkerView
import com.lannenex.hydrometeorological.sdk.line.AnalysisYearMarkerView
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.ui.activity.typhoon.TyphoonImpactAnalysisDataActivity
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.ui.widget.chart.GrainedCombinedChartView
import com.lannenex.hydrometeorological.utils.DoubleUtil
import com.lannenex.hydrometeorological.utils.MathUtil
import com.lannenex.hydrometeorological.utils.RegexUtils
import com.lannenex.sdklibrary.mpandroidchart.renderer.XAxisUnitRenderer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import androidx.lifecycle.viewModelScope
import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.FindTyphoonDataByWordsRespBean
import com.lannenex.hydrometeorological.utils.log.KLog
import kotlinx.coroutines.launch

/**
 * Holds no query state of its own: every request parameter is read from the shared view model when
 * requestData runs.
 */
class TyphoonImpactAnalysisChartFragment : BaseDemonViewModelFragment(R.layout.fragment_typhoon_impact_analysis_chart) {

    companion object {
        /**
         * The argument bundle stays empty because the centre, radius and time range come from the
         * activity-scoped shared view model.
         */
        fun newInstance(): Fragment {
            return TyphoonImpactAnalysisChartFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }

    // 年份统计
    private lateinit var yearChart: CombinedChart

    // 月份统计
    private lateinit var monthChart: CombinedChart

    // 台风等级
    private lateinit var pieChart: PieChart

    /**
     * Scoped to the host activity, so this fragment reads the same latitude, longitude, radius and
     * time bounds that the activity holds.
     */
    private val shareViewModel by activityViewModels<TyphoonImpactAnalysisDataActivity.TyphoonImpactAnalysisDataShareViewModel>()

    private val binding by FragmentBindingLazy(this)

    /**
     * Scoped to this fragment, so its LiveData and pending requests belong to this fragment alone.
     */
    private val viewModel by viewModels<AnalysisChartViewModel>()

    /**
     * Parallel to pieChartStrings: entry i of this list is the color for label i of that list.
     * assemblyTropicalCycloneIntensity picks a slice's color through that shared index, so both
     * lists must keep the same order and length.
     */
    val pieChartColors by lazy {
        arrayListOf(
            Color.parseColor("#1FDBD9"),
            Color.parseColor("#02A7F0"),
            Color.parseColor("#0BBF59"),
            Color.parseColor("#FFB004"),
            Color.parseColor("#F59A23"),
            Color.parseColor("#D81217")
        )
    }

    /**
     * One label per intensity level, in the order the levels are added in
     * assemblyTropicalCycloneIntensity. The color lookup uses indexOf on this list, so the labels
     * must stay distinct.
     */
    val pieChartStrings by lazy {
        arrayListOf(
            "TD",
            "TS",
            "STS",
            "TY",
            "STY",
            "SuperTY"
        )
    }

    /**
     * A level's value must be strictly greater than this to get a slice, so values of 0.1 or less
     * are left out of the pie.
     */
    private val tropicalCycloneIntensityMin = 0.1

    /**
     * A single parameter object, full width and wrap-content height, for the layout added under
     * the pie.
     */
    private val bottomViewLayoutParams by lazy {
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    // 台风列表
    private val baseList by lazy {
        // Lazy because requireContext needs an attached fragment. The rows posted to
        // findTyphoonDataByCircle2 are fed into this list.
        BaseList<TyphoonImpactAnalysisStatisticsBean, ItemTyphoonImpactAnalysisStatisticsBinding>(requireContext())
    }
    /**
     * Held by the fragment rather than by its view, so after the view is rebuilt the same adapter
     * may already be attached and have observers.
     */
    private val analysisStatisticsAdapter by lazy { AnalysisStatisticsAdapter() }

    /**
     * Binds the three chart holders, sizes them relative to the screen and configures each chart.
     * It must run before observeData's observers touch the lateinit chart fields.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            yearChart = gcchartAnalysisChart1.combinedChart
            gcchartAnalysisChart1.setChartPadding(
                1F,
                1F,
                1F,
                1F
            )
            monthChart = gcchartAnalysisChart2.combinedChart
            gcchartAnalysisChart2.setChartPadding(
                1F,
                1F,
                1F,
                1F
            )
            pieChart = gcchartAnalysisChart3.pieChart
            gcchartAnalysisChart3.setChartPadding(
                0F,
                0F,
                0F,
                12F
            )

            // The year and month holders get a third of the screen height. The pie passes 1.5 for
            // half the height and false for isControlTouch.
            setChatViewHeight(gcchartAnalysisChart1)
            setChatViewHeight(gcchartAnalysisChart2)
            setChatViewHeight(gcchartAnalysisChart3, 1.5F, isControlTouch = false)

            // Adds a fixed layout into the pie holder's bottom area, full width with wrap-content
            // height.
            gcchartAnalysisChart3.bottomView.addView(
                View.inflate(
                    context,
                    R.layout.layout_pie_chart1,
                    null
                ).apply {
                    layoutParams = bottomViewLayoutParams
                }
            )
            // 年份统计
            val yearMarker = AnalysisYearMarkerView(context)
            // initChart applies the shared axis, legend and renderer settings. The lines after it
            // override those settings per chart.
            yearChart.initChart(yearMarker)
            yearChart.axisLeft.textColor = ContextCompat.getColor(
                requireContext(),
                R.color.blue_02a7
            )
            yearChart.axisRight.textColor = ContextCompat.getColor(
                requireContext(),
                R.color.green_0b
            )
            // Both axes start at zero, so bar heights and line percentages are measured from the
            // baseline.
            yearChart.axisLeft.axisMinimum = 0F
            yearChart.axisRight.axisMinimum = 0F

            // 月份统计
            monthChart.initChart(AnalysisMonthMarkerView(context))
            monthChart.axisLeft.textColor = ContextCompat.getColor(
                requireContext(),
                R.color.blue_02a7
            )
            // The month chart has only bars, on the left axis, so its right axis is turned off.
            monthChart.axisRight.isEnabled = false
            monthChart.axisLeft.axisMinimum = 0F
            // Twelve labels, one for each month slot from x 0 to 11.
            monthChart.xAxis.labelCount = 12
            // Bars sit at month minus one, so adding one back restores the month number: x 6 is
            // labelled "7".
            monthChart.xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                (value + 1).toInt().toString()
            }

            // 台风等级
            pieChart.initPieChart()

            // 列表
            rvAnalysisList4.initRecyclerView(srlAnalysisList4)
        }
    }

    /**
     * Sets up the statistics list with pull-to-refresh turned off. The list is only ever filled by
     * the observer in observeData.
     */
    private fun RecyclerView.initRecyclerView(smartRefreshLayout: SmartRefreshLayout) {
        analysisStatisticsAdapter.run {
            // RecyclerView.Adapter throws if setHasStableIds is called while observers are
            // registered. Because this adapter outlives the view, the call is made only on the
            // first setup, before it has been attached.
            if (!hasObservers()) {
                setHasStableIds(true)
            }
        }
        layoutManager = LinearLayoutManager(context)
        smartRefreshLayout.setEnableRefresh(false)
        baseList.initList(
            this,
            analysisStatisticsAdapter,
            smartRefreshLayout,
            false,
            {},
            {}
        )
    }

    /**
     * Sets the holder height to a fraction of the screen height. heightPixels / maxOffset is an
     * integer division, and the result is then multiplied by offset. On a 2000 px screen, 2000 / 3
     * = 666, which gives 666 at offset 1 and 999 at offset 1.5.
     */
    fun setChatViewHeight(
        chartView: GrainedCombinedChartView,
        offset: Float = 1F,
        maxOffset: Int = 3,
        isControlTouch: Boolean = true
    ) {
        chartView.isControlTouchEvent = isControlTouch
        val heightPixels = resources.displayMetrics.heightPixels
        val layoutParams = chartView.layoutParams
        layoutParams.height = (heightPixels / maxOffset * offset).toInt()
        // Assigning the params back is what applies the new height; changing the height field
        // alone does not request a new layout.
        chartView.layoutParams = layoutParams
    }

    /**
     * 初始化图表
     */
    private fun CombinedChart.initChart(marker: MarkerView? = null) {

        // This text is shown whenever data is null, which is the state every observer sets when it
        // clears a chart.
        this.setNoDataText(this.context.getString(R.string.chart_data_none))

        // The marker keeps a reference to its chart and the chart keeps the marker, so both links
        // are set here.
        marker?.run {
            this.chartView = this@initChart
            this@initChart.marker = this
        }

        // Only horizontal zoom is allowed, which matches scaleChart scaling x alone.
        isScaleYEnabled = false
        description.isEnabled = false
        setBackgroundColor(Color.WHITE)
        setDrawGridBackground(false)
        setDrawBarShadow(false)
        // With full-bar highlighting off, a tap highlights a single bar value.
        isHighlightFullBarEnabled = false

        // Swaps in XAxisUnitRenderer in place of the default x-axis renderer. It is built from
        // this chart's view port, its x axis and the left-axis transformer.
        setXAxisRenderer(
            XAxisUnitRenderer(
                viewPortHandler,
                xAxis,
                getTransformer(YAxis.AxisDependency.LEFT)
            )
        )

        // Bars are drawn first and lines last, so the year chart's percentage line is painted on
        // top of its bars.
        drawOrder = arrayOf(
            CombinedChart.DrawOrder.BAR,
            CombinedChart.DrawOrder.LINE
        )

        // The legend is disabled, so the layout settings below only matter if it is enabled again.
        legend.run {
            isEnabled = false
            form = Legend.LegendForm.LINE
            isWordWrapEnabled = true
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
        }

        // axisRight2 gets the same gridless six-label setup as the two standard y axes and is
        // shifted by -5 vertically.
        axisRight2.run {
            granularity = 0.1F
            setDrawGridLines(false)
            // The true flag forces exactly six evenly spaced labels from the axis minimum to its
            // maximum.
            setLabelCount(6, true)
            isSelfComputeAxisValues = true
            yOffset = -5F
        }

        axisRight.run {
            isEnabled = true
            setDrawGridLines(false)
            granularity = 0.1F
            setLabelCount(6, true)
            isSelfComputeAxisValues = true
            // When RegexUtils.isNumeric accepts the value's text, the label is truncated to a
            // whole number; otherwise the raw float text is shown.
            valueFormatter = IAxisValueFormatter { value, _ ->
                if (RegexUtils.isNumeric(value.toString())) {
                    value.toInt().toString()
                } else {
                    value.toString()
                }
            }
        }

        axisLeft.run {
            setDrawGridLines(false)
            setDrawZeroLine(true)
            granularity = 0.1F
            // The left axis line is drawn dashed: 10 on, 10 off, with a phase of 6.
            setAxisLineDashedLine(
                DashPathEffect(
                    floatArrayOf(
                        10f,
                        10f
                    ), 6F
                )
            )
            setLabelCount(6, true)
            isSelfComputeAxisValues = true
            // Accepted values are truncated to integers like the right axis. Any other value is
            // formatted through DoubleUtil.toString1.
            valueFormatter = IAxisValueFormatter { value, _ ->
                if (RegexUtils.isNumeric(value.toString())) {
                    value.toInt().toString()
                } else {
                    DoubleUtil.toString1(value.toDouble()).toString()
                }
            }
        }

        xAxis.run {
            position = XAxis.XAxisPosition.BOTTOM
            // Starting at -0.5 gives the slot at x 0 half a unit of room, so its 0.5-wide bar is
            // not cut off. assemblyMonthFrequency sets the matching maximum, and
            // assemblyYearFrequency replaces both ends.
            axisMinimum = -0.5F
            // Granularity 1 keeps labels on whole x values, which the formatter prints as
            // integers.
            granularity = 1F
            valueFormatter = IAxisValueFormatter { value, _ ->
                value.toInt().toString()
            }
            setDrawGridLines(false)
        }
    }

    private fun PieChart.initPieChart() {

        this.setNoDataText(this.context.getString(R.string.chart_data_none))

        // Slices show their share of the total rather than raw counts. Together with
        // PercentFormatter in assemblyTropicalCycloneIntensity, level values 1 and 3 read as 25 %
        // and 75 %.
        setUsePercentValues(true)
        description.isEnabled = false
        setExtraOffsets(0F, 10F, 0F, 0F)

        isDrawHoleEnabled = false

        setTransparentCircleColor(Color.WHITE)
        setTransparentCircleAlpha(110)

        // Labels and center text inside the pie are off; slice values are placed outside the
        // slices by the data set built in assemblyTropicalCycloneIntensity.
        setDrawEntryLabels(false)
        setDrawCenterText(false)

        rotationAngle = 0F
        // enable / disable rotating the chart with touch input
        isRotationEnabled = false
        // A tap can highlight a slice, which then stands out by the selection shift set on the
        // data set.
        isHighlightPerTapEnabled = true
        setEntryLabelColor(Color.WHITE)
        setEntryLabelTextSize(12f)

        legend.run {
            isEnabled = false
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
            yOffset = 0F
        }
    }

    /**
     * Each observer treats null as having no data and clears its chart. The view model stores null
     * for failures and empty replies, and for the list also on logout and server errors.
     */
    override fun observeData() {
        viewModel.run {
            // Null and empty lists both clear the chart. Otherwise the list is sorted by month so
            // the bars are added in calendar order.
            monthFrequencyLiveData.observe(viewLifecycleOwner) {
                if (null == it || it.isEmpty()) {
                    monthChart.data = null
                    monthChart.invalidate()
                } else {
                    assemblyMonthFrequency(it.sortedBy { t -> t.month })
                }
            }
            // Only null clears the chart here; a result with every level at zero is cleared inside
            // assemblyTropicalCycloneIntensity.
            tropicalCycloneIntensityLiveData.observe(viewLifecycleOwner) {
                if (null == it) {
                    pieChart.data = null
                    pieChart.invalidate()
                } else {
                    assemblyTropicalCycloneIntensity(it)
                }
            }
            yearFrequencyLiveData.observe(viewLifecycleOwner) {
                if (null == it || it.isEmpty()) {
                    yearChart.data = null
                    yearChart.invalidate()
                } else {
                    // The list is sorted ascending by year because assemblyYearFrequency takes the
                    // first and last entries as the x range. It also relies on the non-empty check
                    // above.
                    assemblyYearFrequency(it.sortedBy { t -> t.year })
                }
            }
            findTyphoonDataByCircle2.observe(viewLifecycleOwner) {
                // The rows, or null, are handed to BaseList unchanged.
                baseList.baseListResponse(it, 1)
            }
        }
    }

    /**
     * Places one bar per month at x = month - 1. If every month's time is 0, the chart is cleared
     * instead, so a period with no typhoons shows the no-data text rather than a row of empty
     * bars.
     */
    private fun assemblyMonthFrequency(list: List<AnalysisChartFrequencyBean>) {
        if (list.find { it.time != 0.0 } == null) {
            monthChart.data = null
            monthChart.invalidate()
        } else {
            val data = CombinedData()
            val entryList1 = arrayListOf<BarEntry>()
            for (bean in list) {
                entryList1.add(
                    BarEntry(
                        (bean.month - 1).toFloat(),
                        bean.time.toFloat()
                    )
                )
            }
            val barDataSet1 = initBarDataSet(entryList1, "", "#02A7F0")
            val barData = BarData()
            // Each bar takes half of its one-unit x slot.
            barData.barWidth = 0.5F
            barData.addDataSet(barDataSet1)
            data.setData(barData)
            monthChart.data = data
            // Together with initChart's -0.5 minimum, this leaves symmetric room at both ends:
            // months 1 to 12 sit at x 0 to 11, and the axis spans -0.5 to 11.5.
            monthChart.xAxis.axisMaximum = data.xMax + 0.5f
            monthChart.invalidate()
        }
    }

    // 各年份占总数的百分比(折线) + 各年份数量(柱状)
    private fun assemblyYearFrequency(list: List<AnalysisChartFrequencyBean>) {
        // Sums all counts first so each year's share can be computed. Counts 2, 3 and 5 give a
        // total of 10 and line values of 20, 30 and 50.
        var max = 0.0
        for (bean in list) {
            max += bean.time
        }
        val data = CombinedData()
        val entryList1 = arrayListOf<BarEntry>()
        val entryList2 = arrayListOf<Entry>()
        // Line and bar entries share x = year, so each percentage point sits over its year's bar.
        // A zero total yields 0 % for every year instead of dividing by zero.
        for (bean in list) {
            entryList2.add(
                Entry(
                    bean.year.toFloat(),
                    (if (max == 0.0) 0.0 else bean.time / max * 100).toFloat()
                )
            )
            entryList1.add(
                BarEntry(
                    bean.year.toFloat(),
                    bean.time.toFloat()
                )
            )
        }
        val lineDataSet2 = initLineDataSet(entryList2, "", "#0BBF59")
        // The percentage line uses the right axis and the counts use the left. initLineDataSet
        // sets LEFT, so this assignment has to come after it.
        lineDataSet2.axisDependency = YAxis.AxisDependency.RIGHT
        val lineData = LineData()
        lineData.addDataSet(lineDataSet2)
        data.setData(lineData)

        val barDataSet1 = initBarDataSet(entryList1, "", "#02A7F0")
        barDataSet1.axisDependency = YAxis.AxisDependency.LEFT
        val barData = BarData()
        barData.barWidth = 0.5F
        barData.addDataSet(barDataSet1)
        // LargeValueFormatter abbreviates large bar values with a magnitude suffix.
        barData.setValueFormatter(LargeValueFormatter())
        data.setData(barData)

        yearChart.data = data
        // The x range runs from half a unit before the first year to half a unit after the last,
        // replacing initChart's -0.5 minimum because x here is the year itself. For years Y to
        // Y+4, the axis spans Y-0.5 to Y+4.5.
        yearChart.xAxis.axisMinimum = list[0].year.toFloat() - 0.5f
        yearChart.xAxis.axisMaximum = list[list.size - 1].year.toFloat() + 0.5f
        // One above the highest percentage, so the peak is not drawn on the top edge: a peak of 50
        // gives a maximum of 51.
        yearChart.axisRight.axisMaximum = lineDataSet2.yMax + 1
        yearChart.invalidate()
        // Zooms horizontally by a factor from MathUtil.chartScaleBase, based on the number of
        // years and 2.5.
        yearChart.scaleChart(
            MathUtil.chartScaleBase(
                list.size.toDouble(),
                2.5
            )
        )
    }

    /**
     * Builds a fresh x-only scale matrix and hands it to the view port, which replaces its touch
     * matrix, clamps it to its scale limits and redraws. A repeated call therefore sets the zoom
     * again instead of multiplying it.
     */
    private fun CombinedChart.scaleChart(sx: Float = 6F) {
        val matrix = Matrix()
        matrix.postScale(
            sx,
            1f
        )
        viewPortHandler.refresh(
            matrix,
            this,
            true
        )
    }

    /**
     * Hex colors for data sets. Index 0 is the default color of both init methods.
     */
    protected val lineColors by lazy {
        arrayOf(
            "#D81217",
            "#02A7F0",
            "#FFB004",
            "#0BBF59",
            "#1FDBD9"
        )
    }

    /**
     * 初始化数据集
     */
    protected fun initLineDataSet(
        entries: ArrayList<Entry>,
        label: String,
        color: String = lineColors[0]
    ): LineDataSet {
        // Parses the color and applies the shared line style. The style resets axisDependency to
        // LEFT, so a caller that wants the right axis must set it after this returns.
        val dataSet = LineDataSet(entries, label)
        dataSet.color = Color.parseColor(color)
        dataSet.setDefaultLineStyle()
        return dataSet
    }

    private fun LineDataSet.setDefaultLineStyle() {
        // A smoothed cubic curve, 3 wide, with no point circles and no value text.
        mode = LineDataSet.Mode.CUBIC_BEZIER
        setDrawCircles(false)
        lineWidth = 3F
        axisDependency = YAxis.AxisDependency.LEFT
        setDrawValues(false)
    }

    /**
     * 初始化数据集
     */
    protected fun initBarDataSet(
        entries: ArrayList<BarEntry>,
        label: String,
        color: String = lineColors[0]
    ): BarDataSet {
        val dataSet = BarDataSet(entries, label)
        dataSet.label = label
        dataSet.color = Color.parseColor(color)
        // A text size of 0 keeps the bar values from showing above the bars.
        dataSet.valueTextSize = 0f
        return dataSet
    }

    // 等级
    private fun assemblyTropicalCycloneIntensity(data: TropicalCycloneIntensityBean) {
        // When every level is zero or below there is nothing to divide up, so the chart is cleared
        // and shows the no-data text.
        if (data.td <= 0 && data.ts <= 0 && data.sts <= 0 && data.ty <= 0 && data.sty <= 0 && data.superTY <= 0) {
            pieChart.data = null
            pieChart.invalidate()
            return
        }

        val entryList = arrayListOf<PieEntry>()
        // Levels are checked in the same order as pieChartStrings, and each gets a slice only
        // above tropicalCycloneIntensityMin, so a level with count 0 never appears.
        if (data.td.toFloat() > tropicalCycloneIntensityMin) {
            entryList.add(
                PieEntry(
                    data.td.toFloat(),
                    pieChartStrings[0]
                )
            )
        }
        if (data.ts.toFloat() > tropicalCycloneIntensityMin) {
            entryList.add(
                PieEntry(
                    data.ts.toFloat(),
                    pieChartStrings[1]
                )
            )
        }
        if (data.sts.toFloat() > tropicalCycloneIntensityMin) {
            entryList.add(
                PieEntry(
                    data.sts.toFloat(),
                    pieChartStrings[2]
                )
            )
        }
        if (data.ty.toFloat() > tropicalCycloneIntensityMin) {
            entryList.add(
                PieEntry(
                    data.ty.toFloat(),
                    pieChartStrings[3]
                )
            )
        }
        if (data.sty.toFloat() > tropicalCycloneIntensityMin) {
            entryList.add(
                PieEntry(
                    data.sty.toFloat(),
                    pieChartStrings[4]
                )
            )
        }
        if (data.superTY.toFloat() > tropicalCycloneIntensityMin) {
            entryList.add(
                PieEntry(
                    data.superTY.toFloat(),
                    pieChartStrings[5]
                )
            )
        }

        // The label stays empty because the pie's legend is disabled.
        val pieDataSet = PieDataSet(
            entryList,
            ""
        )
        pieDataSet.let {
            it.setDrawIcons(false)
            it.sliceSpace = 0f
            it.iconsOffset = MPPointF(0f, 10f)
            // 选中项突出出来的尺寸
            it.selectionShift = resources.getDimension(R.dimen.dp_9)
            // Each slice takes its level's color, looked up by the slice label, so a level left
            // out does not shift the colors of the slices after it.
            it.setColors(entryList.map { e -> pieChartColors[pieChartStrings.indexOf(e.label)] })
            // Values are drawn outside their slices, since the labels inside the pie are turned
            // off.
            it.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
        }
        val pieData = PieData(pieDataSet)
        // With percent values enabled on the chart, PercentFormatter prints each slice value with
        // a percent sign.
        pieData.setValueFormatter(PercentFormatter())
        pieData.setValueTextSize(10f)
        pieData.setValueTextColor(
            ContextCompat.getColor(
                pieChart.context,
                R.color.black_33
            )
        )
        pieChart.data = pieData
        pieChart.highlightValues(null) // 取消已选择项
        pieChart.setLabelRadiusOffset(pieChart.radius + 1F)
        pieChart.invalidate() // refresh
    }

    /**
     * Starts all four requests at once with no ordering between them. Each answers into its own
     * LiveData, so the charts fill in whatever order the replies arrive.
     */
    override fun requestData() {
        viewModel.let {
            it.requestMonthFrequency(
                shareViewModel.latitude,
                shareViewModel.longitude,
                shareViewModel.radius,
                shareViewModel.startTime,
                shareViewModel.endTime
            )
            it.requestTropicalCycloneIntensity(
                shareViewModel.latitude,
                shareViewModel.longitude,
                shareViewModel.radius,
                shareViewModel.startTime,
                shareViewModel.endTime
            )
            it.requestYearFrequency(
                shareViewModel.latitude,
                shareViewModel.longitude,
                shareViewModel.radius,
                shareViewModel.startTime,
                shareViewModel.endTime
            )
            // Unlike the three requests above, this one passes longitude before latitude and uses
            // the year-only bounds. The success callback later reads endTime from it as a year
            // number.
            it.requestFindTyphoonDataByCircle2(
                FindTyphoonDataByCircleReqBean(
                    shareViewModel.longitude,
                    shareViewModel.latitude,
                    shareViewModel.radius,
                    shareViewModel.startTimeYear,
                    shareViewModel.endTimeYear
                )
            )
        }
    }

    /**
     * Holds one LiveData per chart and one for the list. Each request method writes only to its
     * own LiveData.
     */
    class AnalysisChartViewModel : BaseCarbonViewModel() {

        // 月份
        val monthFrequencyLiveData by lazy { MutableLiveDataPro<List<AnalysisChartFrequencyBean>>() }

        // 台风强度
        val tropicalCycloneIntensityLiveData by lazy { MutableLiveDataPro<TropicalCycloneIntensityBean>() }

        // 年份
        val yearFrequencyLiveData by lazy { MutableLiveDataPro<List<AnalysisChartFrequencyBean>>() }

        /**
         * Created through setAllowNull, so null can be posted to mean there are no rows.
         */
        val findTyphoonDataByCircle2 by lazy {
            setAllowNull<List<TyphoonImpactAnalysisStatisticsBean>>()
        }

        /**
         * Goes through BaseCarbonViewModel's request helper. Success stores the list, while
         * failure and an empty reply both store null, which the fragment shows as a cleared chart.
         */
        fun requestMonthFrequency(
            latitude: Double,
            longitude: Double,
            radius: String,
            startTime: String,
            endTime: String
        ) {
            request<List<AnalysisChartFrequencyBean>>({
                Repository.getMonthFrequency(
                    latitude,
                    longitude,
                    radius,
                    startTime,
                    endTime
                )
            }) {
                onSuccess {
                    monthFrequencyLiveData.value = it
                }
                onFailure {
                    monthFrequencyLiveData.value = null
                }
                onEmpty {
                    monthFrequencyLiveData.value = null
                }
            }
        }

        /**
         * Same pattern as requestMonthFrequency, storing one intensity result or null.
         */
        fun requestTropicalCycloneIntensity(
            latitude: Double,
            longitude: Double,
            radius: String,
            startTime: String,
            endTime: String
        ) {
            request<TropicalCycloneIntensityBean>({
                Repository.getTropicalCycloneIntensity(
                    latitude,
                    longitude,
                    radius,
                    startTime,
                    endTime
                )
            }) {
                onSuccess {
                    tropicalCycloneIntensityLiveData.value = it
                }
                onFailure {
                    tropicalCycloneIntensityLiveData.value = null
                }
                onEmpty {
                    tropicalCycloneIntensityLiveData.value = null
                }
            }
        }

        /**
         * Same pattern again, storing the per-year list or null.
         */
        fun requestYearFrequency(
            latitude: Double,
            longitude: Double,
            radius: String,
            startTime: String,
            endTime: String
        ) {
            request<List<AnalysisChartFrequencyBean>>({
                Repository.getYearFrequency(
                    latitude,
                    longitude,
                    radius,
                    startTime,
                    endTime
                )
            }) {
                onSuccess {
                    yearFrequencyLiveData.value = it
                }
                onFailure {
                    yearFrequencyLiveData.value = null
                }
                onEmpty {
                    yearFrequencyLiveData.value = null
                }
            }
        }

        /**
         * Variant that reports through a callback object instead of LiveData. It launches in
         * viewModelScope, so the work is tied to this view model's lifetime.
         */
        fun requestMonthFrequency(
            requestCallback: HttpRequestCallback<List<AnalysisChartFrequencyBean>>,
            latitude: Double,
            longitude: Double,
            radius: String,
            startTime: String,
            endTime: String
        ) {
            viewModelScope.launch {
                requestMonthFrequencyBody(
                    requestCallback,
                    latitude,
                    longitude,
                    radius,
                    startTime,
                    endTime
                )
            }
        }

        /**
         * Maps response.code to a single callback. A 200 with data calls success and a 200 without
         * data calls empty; 10001 calls account, and 500 calls service with the message. Any other
         * code throws, so it ends up in the catch below as a failure.
         */
        private suspend fun requestMonthFrequencyBody(
            requestCallback: HttpRequestCallback<List<AnalysisChartFrequencyBean>>,
            latitude: Double,
            longitude: Double,
            radius: String,
            startTime: String,
            endTime: String
        ) {
            try {
                val response = Repository.getMonthFrequency(
                    latitude,
                    longitude,
                    radius,
                    startTime,
                    endTime
                )
                val data = response.data
                when (response.code) {
                    //接口请求成功
                    200 -> {
                        if (data != null) {
                            //数据非空
                            requestCallback.successCallback?.invoke(data)
                        } else {
                            requestCallback.emptyCallback?.invoke()
                        }
                    }
                    //登出
                    10001 -> {
                        requestCallback.accountCallback?.invoke()
                    }
                    //服务器异常码
                    500 -> {
                        requestCallback.serviceCallback?.invoke(response.message)
                    }
                    else -> {
                        //接口请求失败
                        if (response.code == 500) {
                            requestCallback.serviceCallback?.invoke(response.message)
                        } else {
                            throw Exception("服务器维护中:" + response.code)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A NotLoggedException goes to accountCallback. Every other exception, including
                // one thrown by a callback inside the try, goes to failureCallback.
                if (e is NotLoggedException) {
                    //登出
                    requestCallback.accountCallback?.invoke()
                } else {
                    // 其他请求异常
                    requestCallback.failureCallback?.invoke(e)
                }
            } finally {
                // Runs last on every path, after whichever callback fired.
                requestCallback.finishCallback?.invoke()
            }
        }


        /**
         * Wires success to FindTyphoonDataByCircle2Callback, which posts the computed rows, and
         * wires every other outcome to post null. finishCallback stays unset, so the body's
         * finally step does nothing here.
         */
        fun requestFindTyphoonDataByCircle2(
            reqBean: FindTyphoonDataByCircleReqBean
        ) {
            val requestCallback = HttpRequestCallback<List<FindTyphoonDataByWordsRespBean>>()
            requestCallback.successCallback = FindTyphoonDataByCircle2Callback(reqBean, this)
            // A null on empty, failure, logout or server error is handed to the list as is; this
            // LiveData is built to allow null.
            requestCallback.emptyCallback = { findTyphoonDataByCircle2.postValue(null) }
            requestCallback.failureCallback = { findTyphoonDataByCircle2.postValue(null) }
            requestCallback.accountCallback = { findTyphoonDataByCircle2.postValue(null) }
            requestCallback.serviceCallback = { findTyphoonDataByCircle2.postValue(null) }
            // postValue lets the callbacks deliver from whatever thread the coroutine runs on.
            viewModelScope.launch {
                requestFindTyphoonDataByCircle2Body(requestCallback, reqBean)
            }
        }

        /**
         * Uses the same code-to-callback mapping as requestMonthFrequencyBody. Because the success
         * callback runs inside the try, an exception it throws, for example when endTime is not
         * numeric or typhoonData is empty, reaches failureCallback and posts null.
         */
        private suspend fun requestFindTyphoonDataByCircle2Body(
            requestCallback: HttpRequestCallback<List<FindTyphoonDataByWordsRespBean>>,
            reqBean: FindTyphoonDataByCircleReqBean
        ) {
            try {

                val response = Repository.postFindTyphoonDataByCircle2(reqBean)
                val data = response.data
                when (response.code) {
                    //接口请求成功
                    200 -> {
                        if (data != null) {
                            //数据非空
                            requestCallback.successCallback?.invoke(data)
                        } else {
                            requestCallback.emptyCallback?.invoke()
                        }
                    }
                    //登出
                    10001 -> {
                        requestCallback.accountCallback?.invoke()
                    }
                    //服务器异常码
                    500 -> {
                        requestCallback.serviceCallback?.invoke(response.message)
                    }
                    else -> {
                        //接口请求失败
                        if (response.code == 500) {
                            requestCallback.serviceCallback?.invoke(response.message)
                        } else {
                            throw Exception("服务器维护中:" + response.code)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (e is NotLoggedException) {
                    //登出
                    requestCallback.accountCallback?.invoke()
                } else {
                    // 其他请求异常
                    requestCallback.failureCallback?.invoke(e)
                }
            } finally {
                requestCallback.finishCallback?.invoke()
            }
        }


        // 按年份统计最近五年的台风数量，结果按年份降序
        private class FindTyphoonDataByCircle2Callback(
            private val reqBean: FindTyphoonDataByCircleReqBean,
            private val model: AnalysisChartViewModel
        ) :
            (List<FindTyphoonDataByWordsRespBean>) -> Unit {
            /**
             * Reads endTime as a number and walks an inclusive range, so for endTime Y it counts
             * the years Y-4 through Y. A typhoon counts toward a year when the changetime of its
             * first typhoonData entry contains that year's digits anywhere.
             */
            override fun invoke(typhoonRespBeanList: List<FindTyphoonDataByWordsRespBean>) {
                val list = mutableListOf<TyphoonImpactAnalysisStatisticsBean>()
                var totalCount = 0
                for (year in reqBean.endTime.toInt() - 4..reqBean.endTime.toInt()) {
                    val sameData =
                        typhoonRespBeanList.filter { it.typhoonData[0].changetime.contains(year.toString()) }
                    KLog.d("sameData.size:" + sameData.size + ",sameData:" + sameData)
                    totalCount += sameData.size
                    list.add(
                        TyphoonImpactAnalysisStatisticsBean(
                            year,
                            sameData.size,
                            ""
                        )
                    )
                }
                // When none of the five years has a typhoon, null is posted so the list shows no
                // rows.
                if (totalCount == 0) {
                    model.findTyphoonDataByCircle2.postValue(null)
                    return
                }
                // average is the five-year total divided by the year's count in integer division,
                // stored as text, and a year with no typhoons gets "0". Counts 0, 2, 3, 0 and 5
                // give a total of 10 and averages of "0", "5", "3", "0" and "2".
                list.forEach { impact ->
                    impact.average =
                        if (impact.count == 0) {
                            "0"
                        } else {
                            "${totalCount / impact.count}"
                        }

                }
                model.findTyphoonDataByCircle2.postValue(list.sortedByDescending { it.year })
            }
        }
    }
}
