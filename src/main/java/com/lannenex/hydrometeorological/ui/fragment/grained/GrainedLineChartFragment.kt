/*
 * Plots hourly forecast records for one point as four stacked combined charts. requestData asks
 * the nested view model for data at the shared activity view model's latitude and longitude.
 * observeData drops the first record, stores the start date and hour, and passes the rest to
 * assemblyData. assemblyData turns each record into entries on one shared x index, pads the end of
 * each day with zero entries, builds the line, bar and arrow sets, then sets each chart's x range
 * and zoom and gives every marker the start time. initView must run before any data arrives,
 * because it sizes and configures the charts and registers their markers with
 * ChartsControllerOnTouchUtils.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.CombinedChart.DrawOrder
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ArrowData
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.OverlapBarDataSet
import com.github.mikephil.charting.data.OverlapBarEntry
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.renderer.scatter.IShapeRenderer
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentGrainedLineChartBinding
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.ForecastByPointAndDateBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonViewModelFragment
import com.lannenex.hydrometeorological.sdk.chart.SolidArrowRendererMarkerView
import com.lannenex.hydrometeorological.sdk.line.StartTimeMarkerView
import com.lannenex.hydrometeorological.sdk.line.SurgeHeightPeriodMarkerView
import com.lannenex.hydrometeorological.sdk.line.TideAndTidalMarkerView
import com.lannenex.hydrometeorological.sdk.line.WindAndWaves2MarkerView
import com.lannenex.hydrometeorological.sdk.line.WindAndWavesMarkerView
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.ui.activity.ewather.WeatherOfSeaDetailProViewModel
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.ui.widget.chart.GrainedCombinedChartView
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.MathUtil
import com.lannenex.hydrometeorological.utils.RegexUtils
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.sdklibrary.mpandroidchart.renderer.XAxisUnitRenderer

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Calls must come in this order: initView configures the charts, requestData starts the load, and
 * observeData feeds assemblyData. The four chart fields are lateinit, so nothing that touches them
 * may run before initView.
 */
class GrainedLineChartFragment :
    BaseDemonViewModelFragment(R.layout.fragment_grained_line_chart) {


    /**
     * Scoped to the host activity; requestData reads only its latitude and longitude from it.
     */
    private val sharedViewModel: WeatherOfSeaDetailProViewModel by activityViewModels()

    /**
     * Scoped to this fragment; its forecastByPointAndDate is the only data source that observeData
     * watches.
     */
    private val viewModel: GrainedLineChartViewModel by viewModels()
    /**
     * Hand-written Lazy that binds to the current view on first read and drops the binding when
     * the view lifecycle reaches ON_DESTROY. After the view is recreated, the next read binds to
     * the new view instead of the old one. Reading it while no view exists fails inside
     * requireView.
     */
    private val binding: FragmentGrainedLineChartBinding by object : Lazy<FragmentGrainedLineChartBinding> {
        private var cached: FragmentGrainedLineChartBinding? = null

        // 视图销毁时清除缓存的绑定
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cached = null
            }
        }

        override val value: FragmentGrainedLineChartBinding
            get() {
                var current = cached
                if (current == null) {
                    current = FragmentGrainedLineChartBinding.bind(requireView())
                    // The observer goes on the view lifecycle that exists at bind time. Each
                    // recreated view gets its own registration, because cached is null again after
                    // the previous ON_DESTROY.
                    viewLifecycleOwner.lifecycle.addObserver(observer)
                    cached = current
                }
                return current
            }

        // True only between the first read and the view's ON_DESTROY.
        override fun isInitialized(): Boolean = cached != null
    }

    private lateinit var chart1: CombinedChart
    private lateinit var chart2: CombinedChart
    private lateinit var chart3: CombinedChart
    /**
     * observeData sets this to the first kept record's formatted date, a space and its hour. The
     * x-axis formatter parses it with the pattern yyyy-MM-dd HH, so the date part has to fit that
     * pattern. The initial value only shows if labels are formatted before any data arrives.
     */
    private var startTime = "2022-12-12"

    /**
     * Day of month of the first kept record, as an Int parsed from its dd text.
     */
    private var currentDay = 0
    /**
     * Hour of the first kept record. Index 0 on every chart's x axis stands for this hour, and
     * each later index counts one hour on from it.
     */
    private var startHour = 0
    /**
     * Maps each chart to its marker. initView passes it to ChartsControllerOnTouchUtils,
     * onDestroyView clears it there, and assemblyData walks it to give every marker the start
     * time.
     */
    private val mMarkerMap = ArrayMap<View, StartTimeMarkerView>()
    private lateinit var chart4: CombinedChart
    /**
     * Full-width, wrap-content params for the extra view placed under chart1. Lazy, so they are
     * built once.
     */
    private val bottomViewLayoutParams by lazy {
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Fill drawn under the set12 line on chart2. assemblyData sets its alpha to 100 out of 255.
     */
    val drawable: Drawable? by lazy {
        ContextCompat.getDrawable(requireContext(), R.drawable.bg_fade_blue_flow_velocity)

    }
    private val surgeHighBarColors: ArrayList<Int> by lazy {
        arrayListOf(Color.rgb(179, 214, 254), Color.rgb(43, 138, 244))
    }
    /**
     * lineColors[0] is initLineDataSet's colour when the caller passes none.
     */
    protected val lineColors: Array<String> by lazy {
        arrayOf("#178EFE", "#F7869A", "#96E6ED")
    }

    /**
     * One third of the screen height in pixels, used as the height of each of the four chart
     * containers. On a 2400-pixel-high screen, each chart gets 800 pixels. Lazy, so it is read
     * from resources once, on first use in initView.
     */
    val screenHeightPixels: Int by lazy {
        resources.displayMetrics.heightPixels / 3
    }

    /**
     * Caches the four inner CombinedCharts and gives every container the same height. It then
     * installs a chart-specific marker through initChart, colours the axis labels and registers
     * the charts with ChartsControllerOnTouchUtils.
     */
    override fun initView(savedInstanceState: Bundle?) {
        chart1 = binding.gcchartGrainedLine1.combinedChart
        chart2 = binding.gcchartGrainedLine2.combinedChart
        chart3 = binding.gcchartGrainedLine3.combinedChart
        chart4 = binding.gcchartGrainedLine4.combinedChart

        setChatViewHeight(binding.gcchartGrainedLine1);
        setChatViewHeight(binding.gcchartGrainedLine2);
        setChatViewHeight(binding.gcchartGrainedLine3);
        setChatViewHeight(binding.gcchartGrainedLine4);

        val marker1 = WindAndWavesMarkerView(context)
        initChart(chart1, marker1)
        val chart1View = View.inflate(context, R.layout.layout_chart1, null)
        chart1View.layoutParams = bottomViewLayoutParams
        // chart1 is the only chart with axisRight2 enabled. assemblyData puts set2 on that axis,
        // so the three label colours here match the three series on chart1.
        chart1.axisLeft.textColor = ContextCompat.getColor(requireContext(), R.color.green_0b)
        chart1.axisRight.textColor = ContextCompat.getColor(requireContext(), R.color.blue_b3)
        chart1.axisRight2.isEnabled = true
        chart1.axisRight2.textColor = ContextCompat.getColor(requireContext(), R.color.orange_fe)
        // The inflated layout_chart1 view goes into the container's bottomView, below chart1.
        binding.gcchartGrainedLine1.bottomView.addView(chart1View)

        val marker2 = TideAndTidalMarkerView(context)
        initChart(chart2, marker2)
        chart2.axisLeft.textColor = ContextCompat.getColor(requireContext(), R.color.blue_2b)
        chart2.axisRight.textColor = ContextCompat.getColor(requireContext(), R.color.orange_fe)

        val marker3 = SurgeHeightPeriodMarkerView(context)
        initChart(chart3, marker3)
        chart3.axisLeft.textColor = ContextCompat.getColor(requireContext(), R.color.blue_b3)
        chart3.axisRight.textColor = ContextCompat.getColor(requireContext(), R.color.green_0b)
        // chart3's left axis is fixed to start at 0.
        chart3.axisLeft.axisMinimum = 0f

        val marker4 = WindAndWaves2MarkerView(context)
        initChart(chart4, marker4)
        chart4.axisLeft.textColor = ContextCompat.getColor(requireContext(), R.color.blue_2b)
        chart4.axisRight.textColor = ContextCompat.getColor(requireContext(), R.color.orange_fe)
        // chart4's left axis carries set18's bars and also starts at 0.
        chart4.axisLeft.axisMinimum = 0f

        // The map must be filled before setMarkerMap is called, and before assemblyData loops over
        // it to set the start time.
        mMarkerMap[chart1] = marker1
        mMarkerMap[chart2] = marker2
        mMarkerMap[chart3] = marker3
        mMarkerMap[chart4] = marker4
        ChartsControllerOnTouchUtils.setMarkerMap(mMarkerMap)

        // Each chart is passed as the first argument together with the same array of all four
        // charts, itself included. The four bind calls differ only in that first argument.
        ChartsControllerOnTouchUtils.bind(
            chart1, arrayOf(
                chart1, chart2, chart3, chart4
            )
        )


        ChartsControllerOnTouchUtils.bind(
            chart2, arrayOf(
                chart1, chart2, chart3, chart4
            )
        )

        ChartsControllerOnTouchUtils.bind(
            chart3, arrayOf(
                chart1, chart2, chart3, chart4
            )
        )

        ChartsControllerOnTouchUtils.bind(
            chart4, arrayOf(
                chart1, chart2, chart3, chart4
            )
        )


    }

    /**
     * The view model posts null for empty or failed responses; null hides the date-range title and
     * leaves the charts as they were. For a non-empty list, the first record is dropped. The next
     * record sets currentDay, startHour and startTime before assemblyData runs, because the axis
     * formatter and the markers read them. An empty list, or a list holding a single record,
     * changes nothing.
     */
    override fun observeData() {
        viewModel.forecastByPointAndDate.observe(viewLifecycleOwner) { data ->
            if (data == null) {
                binding.tvGrainedLineTitle0.visibility = View.GONE
                return@observe
            }
            if (data.isNotEmpty()) {
                // 跳过第一条数据
                val values = data.subList(1, data.size)
                if (values.isNotEmpty()) {
                    currentDay = DateUtil.timestamp2String(
                        values[0].date,
                        SimpleDateFormat("dd", Locale.CHINA)
                    ).toInt()
                    startHour = values[0].hour.toInt()
                    // Example: a first kept record on the 5th at hour 8 gives currentDay 5,
                    // startHour 8, and startTime as the formatted date followed by " 8".
                    startTime =
                        DateUtil.timestamp2String(values[0].date, DateUtil.simpleDateFormat) +
                                " " + startHour
                    assemblyData(values)
                }
            }
        }
    }

    /**
     * Sends the shared latitude and longitude as strings and leaves currentDate at its empty
     * default.
     */
    override fun requestData() {
        viewModel.requestForecastByPointAndDate(
            "${sharedViewModel.latitude}",
            "${sharedViewModel.longitude}"
        )
    }

    /**
     * Replaces the viewport matrix with a horizontal scale of sx and a vertical scale of 1. The
     * chart then opens zoomed in on x and can be panned sideways. The matrix starts from identity,
     * so any earlier zoom or pan is dropped. Passing true makes refresh also invalidate the chart.
     */
    private fun scaleChart(chart: CombinedChart, sx: Float = 6f) {
        chart.viewPortHandler.refresh(
            Matrix().also {
                it.postScale(sx, 1f)
            },
            chart, true
        )
    }

    /**
     * Redraws chart1, chart2 and chart3.
     */
    private fun invalidateChart() {
        KLog.d("invalidateChart====")
        chart1.invalidate()
        chart2.invalidate()
        chart3.invalidate()

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Shared setup for each chart: empty-data text, optional marker and x-only scaling. It also
     * sets up three y axes that compute their own values with six evenly spaced labels, and an x
     * axis that shows the hour of day. A null marker leaves the chart's marker unset.
     */
    private fun initChart(chart: CombinedChart, marker: MarkerView?) {
        chart.setNoDataText(chart.context.getString(R.string.chart_data_none))
        if (marker != null) {
            // The marker gets its chart view so it can place itself inside this chart.
            marker?.chartView = chart
            chart.marker = marker
        }
        // Pinch zoom only stretches x, matching scaleChart, which also keeps y at scale 1.
        chart.isScaleYEnabled = false

        chart.description.isEnabled = false
        chart.setBackgroundColor(Color.WHITE)
        chart.setDrawGridBackground(false)
        chart.setDrawBarShadow(false)
        chart.isHighlightFullBarEnabled = false

        // draw bars behind lines
        chart.drawOrder = arrayOf(
            DrawOrder.BAR, DrawOrder.LINE, DrawOrder.ARROW
        )
        // The legend sits centred below the plot, outside it, and wraps. Every data set in
        // assemblyData uses an empty label and form NONE.
        val l = chart.legend
        l.form = Legend.LegendForm.LINE
        l.isWordWrapEnabled = true
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)

        val rightAxis2 = chart.axisRight2
        // Granularity 0.1 keeps neighbouring labels at least 0.1 apart.
        rightAxis2.granularity = 0.1f
        rightAxis2.setDrawGridLines(false)
        rightAxis2.setLabelCount(6, true)
        // 强制自己计算标签显示刻度|即让y轴可以自定义
        rightAxis2.setSelfComputeAxisValues(true)
        // Moves these labels 5 upward from their default place.
        rightAxis2.yOffset = -5f
        // Each axis formatter logs the value first. It prints the value truncated to an Int when
        // RegexUtils.isNumeric accepts the float's text, and otherwise uses
        // MathUtil.decimalKeepOne.
        rightAxis2.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(fl: Float, p1: AxisBase?): String {
                KLog.d("GrainedLineChartFragment;axisRight2,fl:$fl")
                return if (RegexUtils.isNumeric("$fl")) fl.toInt().toString() else MathUtil.decimalKeepOne(
                    fl
                )
            }
        }

        val rightAxis = chart.axisRight
        rightAxis.isEnabled = true
        rightAxis.setDrawGridLines(false)
        rightAxis.granularity = 0.1f
        rightAxis.setLabelCount(6, true)
        // 强制自己计算标签显示刻度|即让y轴可以自定义
        rightAxis.setSelfComputeAxisValues(true)
        // Same label rule as the axisRight2 formatter above.
        rightAxis.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(fl: Float, p1: AxisBase?): String {
                KLog.d("GrainedLineChartFragment;axisRight,fl:$fl")
                return if (RegexUtils.isNumeric("$fl")) fl.toInt().toString() else MathUtil.decimalKeepOne(
                    fl
                )
            }
        }
        rightAxis.yOffset = -5f

        val leftAxis = chart.axisLeft
        leftAxis.setDrawGridLines(false)
        // The zero line shows on the left axis even on charts whose left axis has no fixed
        // minimum, which here means chart1 and chart2.
        leftAxis.setDrawZeroLine(true)
        leftAxis.granularity = 0.1f
        // Dashed axis line: 10 on and 10 off, with the pattern shifted by a phase of 6.
        leftAxis.axisLineDashedLine =
            DashPathEffect(floatArrayOf(10f, 10f), 6f)
        leftAxis.setLabelCount(6, true)
        leftAxis.setSelfComputeAxisValues(true)
        // Same label rule as the right-axis formatters.
        leftAxis.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(fl: Float, p1: AxisBase?): String {
                KLog.d("GrainedLineChartFragment;axisLeft,fl:$fl")
                return if (RegexUtils.isNumeric("$fl")) fl.toInt().toString() else MathUtil.decimalKeepOne(
                    fl
                )
            }
        }


        val xAxis = chart.xAxis
        //重新定义渲染
        chart.xAxisRenderer = XAxisUnitRenderer(
            chart.viewPortHandler, chart.xAxis,
            chart.getTransformer(YAxis.AxisDependency.LEFT)
        )

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // assemblyData sets the maximum to xMax + 0.5, so both ends keep half a slot of room. For
        // indices 0 to 47, the axis spans -0.5 to 47.5, and the 0.5-wide bars at both ends are
        // drawn whole.
        xAxis.axisMinimum = -0.5f
        // One label step per index; each index is one hour.
        xAxis.granularity = 1f

        xAxis.valueFormatter = object : IAxisValueFormatter {
            // Labels show the hour of day. The first index and every midnight also show the day of
            // month on a second line, made by parsing startTime, adding whole days and formatting
            // dd. Example: with startHour 20, value 4 gives key (20 + 4) % 24 = 0 and addDay (4 +
            // 20) / 24 = 1, so the label is 0时 over the next day's date; value 1 gives just 21时.
            // The arithmetic treats consecutive indices as consecutive hours.
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {

                val key = ((startHour + value) % 24).toInt()
                if (key == 0 || value == 0f) {
                    // 零点或第一个点时附加日期
                    val calendar =
                        DateUtil.string2Calendar(
                            startTime,
                            SimpleDateFormat("yyyy-MM-dd HH", Locale.CHINA)
                        )
                    val addDay = ((value + startHour) / 24).toInt()
                    calendar.add(Calendar.DAY_OF_MONTH, addDay)
                    return "${key}时\n${
                        DateUtil.calendar2String(
                            calendar,
                            SimpleDateFormat("dd", Locale.CHINA)
                        )
                    }日"
                } else {
                    return "${key}时"
                }
            }
        }
        xAxis.setDrawGridLines(false)
    }


    //数据组装
    fun assemblyData(
        dataList: List<ForecastByPointAndDateBean>
    ) {
        // Builds one entry list per series, with one entry per x index in every list, so all
        // charts share one x scale. yVals81, yVals82, yVals8 and yVals9 go to chart1; yVals12 and
        // yVals13 go to chart2; yVals15 and yVals16 go to chart3; yVals17 and yVals18 go to
        // chart4.
        val combinedData1 = CombinedData()
        val yVals81 = ArrayList<Entry>()
        val yVals82 = ArrayList<Entry>()
        val yVals8 = ArrayList<BarEntry>()
        val yVals9 = ArrayList<Entry>()

        val combinedData2 = CombinedData()
        val yVals12 = ArrayList<Entry>()
        val yVals13 = ArrayList<Entry>()

        val combinedData3 = CombinedData()
        val combinedData4 = CombinedData()
        val yVals15 = ArrayList<Entry>()
        val yVals16 = ArrayList<BarEntry>()
        val yVals17 = ArrayList<Entry>()
        val yVals18 = ArrayList<BarEntry>()

        // lastDateTime and lastHour describe the previous record. addIndex counts the padding
        // slots inserted so far and shifts every later index.
        var lastDateTime = 0L
        var addIndex = 0
        var lastHour = 0
        dataList.forEachIndexed { i, td ->
            if (lastDateTime != 0L) {
                if (lastDateTime != td.date) {
                    // Fills the rest of the previous day. If it ended at hour 20, offset is 23 -
                    // 20 = 3, and zero entries go to indices i + addIndex through i + addIndex + 2
                    // for hours 21, 22 and 23. If it ended at hour 23, offset is 0 and nothing is
                    // added.
                    val offset = 23 - lastHour
                    if (offset > 0) {
                        repeat(offset) {
                            val index = i.toFloat() + it + addIndex
                            yVals81.add(
                                Entry(
                                    index, 0f
                                )
                            )
                            yVals82.add(
                                Entry(
                                    index, 0f
                                )
                            )
                            yVals8.add(
                                BarEntry(
                                    index, 0f
                                )
                            )
                            // Padding arrows carry 0 both as y and as their data.
                            yVals9.add(
                                Entry(
                                    index, 0f, 0f
                                )
                            )
                            yVals12.add(
                                Entry(
                                    index, 0f
                                )
                            )
                            yVals13.add(
                                Entry(
                                    index, 0f
                                )
                            )
                            yVals15.add(
                                Entry(
                                    index, 0f
                                )
                            )
                            yVals17.add(
                                Entry(
                                    index, 0f
                                )
                            )
                            yVals16.add(
                                BarEntry(
                                    index, 0f
                                )
                            )
                            yVals18.add(
                                BarEntry(
                                    index, 0f
                                )
                            )
                        }

                    }
                    // The current record and all later ones move right by offset. In the example
                    // above, record i lands at i + addIndex + 3.
                    addIndex += offset
                }
            }
            lastDateTime = td.date
            lastHour = td.hour.toInt()

            // A record sits at its position plus all padding so far. With 3 padding slots before
            // it, the record at i = 4 sits at 7.
            val index = i.toFloat() + addIndex

            //wind and weave
            yVals81.add(
                Entry(
                    index, td.wspd.toFloat()
                )
            )
            yVals82.add(
                Entry(
                    index, td.peakWavePeriod.toFloat()
                )
            )
            yVals8.add(
                BarEntry(
                    index, td.waveHeight.toFloat()
                )
            )
            // The arrow entry is placed at the larger of wspd and waveHeight, with wdir kept as
            // the entry's data.
            yVals9.add(
                Entry(
                    index, td.wspd.toFloat().coerceAtLeast(td.waveHeight.toFloat()), td.wdir.toFloat()
                )
            )
            //tidal
            yVals12.add(
                Entry(
                    index, td.currentSpeed.toFloat()
                )
            )
            yVals13.add(
                Entry(
                    index, td.waterLevel.toFloat()
                )
            )
            //S
            yVals15.add(
                Entry(
                    index, td.peakWavePeriodForSwell.toFloat()
                )
            )
            yVals16.add(
                BarEntry(
                    index, td.significantWaveHeightForSwell.toFloat()
                )
            )
            //W
            yVals17.add(
                Entry(
                    index, td.peakWavePeriodForWind.toFloat()
                )
            )
            yVals18.add(
                BarEntry(
                    index, td.significantWaveEightForWind.toFloat()
                )
            )


        }
        //wind and wave
        val set1 = initLineDataSet(
            yVals81,
            "",
            "#0BBF59"
        )
        set1.form = Legend.LegendForm.NONE
        val set2 = initLineDataSet(
            yVals82, "",
            "#FE850C"
        )
        set2.form = Legend.LegendForm.NONE
        // set1 stays on the left axis from setDefaultLineStyle. set2 moves to axisRight2, dashed,
        // and set3's bars go to the right axis.
        set2.axisDependency = YAxis.AxisDependency.RIGHT2
        set2.enableDashedLine(10f, 5f, 0f)

        val set3 =
            initBarDataSet(
                yVals8,
                "", "#B3D6FE"
            )

        set3.form = Legend.LegendForm.NONE
        set3.axisDependency = YAxis.AxisDependency.RIGHT

        val lineData1 = LineData()
        lineData1.addDataSet(set1)
        lineData1.addDataSet(set2)


        val barData1 = BarData()
        // A bar width of 0.5 fills half of each one-hour slot.
        barData1.barWidth = 0.5f
        barData1.addDataSet(set3)

        //wind direact
        val set4 = ScatterDataSet(yVals9, "")
        set4.form = Legend.LegendForm.NONE
        val arrowData1 = ArrowData()
        // Arrows are red, size 7.5, drawn by SolidArrowRendererMarkerView, with no value text.
        setDefaultLimitLineStyle(set4)
        arrowData1.addDataSet(set4)
        // Each setData call fills the slot for its own data type, so lines, bars and arrows sit
        // side by side in one CombinedData.
        combinedData1.apply {
            this.setData(lineData1)
            this.setData(barData1)
            this.setData(arrowData1)
        }

        chart1.data = combinedData1
        // xMax is the last index, padding included. The extra 0.5 mirrors the -0.5 minimum set in
        // initChart.
        chart1.xAxis.axisMaximum = combinedData1.xMax + 0.5f
        //tidal
        val set12 =
            initLineDataSet(
                yVals12, "",
                "#2B8AF4"
            )
        set12.form = Legend.LegendForm.NONE
        set12.setDrawFilled(true)
        set12.fillDrawable = drawable;
        // The fill drawable is the fragment's single lazy instance, so this alpha applies to it
        // wherever it is drawn.
        set12.fillDrawable.alpha = 100
        val set13 =
            initLineDataSet(
                yVals13, "",
                "#FE850C"
            )
        set13.form = Legend.LegendForm.NONE
        // set13 goes dashed on chart2's right axis, while set12 stays on the left.
        set13.axisDependency = YAxis.AxisDependency.RIGHT
        set13.enableDashedLine(10f, 5f, 0f)

        val lineData2 = LineData()
        lineData2.addDataSet(set12)
        lineData2.addDataSet(set13)

        combinedData2.setData(lineData2)

        chart2.data = combinedData2
        chart2.xAxis.axisMaximum = combinedData2.xMax + 0.5f


        //S
        val set15 =
            initLineDataSet(
                yVals15, "",
                "#0BBF59"
            )
        set15.form = Legend.LegendForm.NONE
        set15.axisDependency = YAxis.AxisDependency.LEFT

        val set16 =
            initBarDataSet(
                yVals16, "",
                "#b3d6fe"
            )
        set16.form = Legend.LegendForm.NONE
        set15.axisDependency = YAxis.AxisDependency.RIGHT

        val lineData3 = LineData()
        lineData3.addDataSet(set15)


        val barData2 = BarData()
        barData2.barWidth = 0.5f
        barData2.addDataSet(set16)
        // Bars are added before lines here, but the drawOrder from initChart still decides what is
        // drawn on top.
        combinedData3.setData(barData2)
        combinedData3.setData(lineData3)

        chart3.data = combinedData3
        chart3.xAxis.axisMaximum = combinedData3.xMax + 0.5f

        //W
        val set17 =
            initLineDataSet(
                yVals17, "",
                "#FE850C"
            )
        set17.form = Legend.LegendForm.NONE
        set17.enableDashedLine(10f, 5f, 0f)
        set17.axisDependency = YAxis.AxisDependency.RIGHT

        val lineData4 = LineData()
        lineData4.addDataSet(set17)

        val set18 =
            initBarDataSet(
                yVals18, "",
                "#2b8af4"
            )
        set18.form = Legend.LegendForm.NONE
        set18.axisDependency = YAxis.AxisDependency.LEFT

        val barData4 = BarData()
        barData4.barWidth = 0.5f
        barData4.addDataSet(set18)
        combinedData4.setData(barData4)
        combinedData4.setData(lineData4)

        chart4.data = combinedData4
        chart4.xAxis.axisMaximum = combinedData4.xMax + 0.5f


        // The title runs from the first to the last kept record's date, each formatted as
        // yyyy年MM月dd日. Both ends can be the same day.
        binding.tvGrainedLineTitle0.text = "${
            DateUtil.timestamp2String(
                dataList[0].date,
                SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
            )
        }至${
            DateUtil.timestamp2String(
                dataList[dataList.size - 1].date,
                SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
            )
        }"
        // Markers receive startTime and startHour only once the data are in place. observeData has
        // already updated both before calling here.
        for (entry in mMarkerMap.entries) {
            entry.value.setStartTime(startTime, startHour)
        }

        // One zoom factor, from MathUtil.chartScaleBase on the record count without padding, goes
        // to all four charts. All four therefore start on the same x window.
        val scale = MathUtil.chartScaleBase(dataList.size.toDouble())
        scaleChart(chart1, scale)
        scaleChart(chart2, scale)
        scaleChart(chart3, scale)
        scaleChart(chart4, scale)
    }

    /**
     * Parses a hex colour string with Color.parseColor, which throws on malformed text, then
     * applies the shared line style.
     */
    protected fun initLineDataSet(
        entries: ArrayList<Entry>,
        label: String,
        color: String = lineColors[0]
    ): LineDataSet {

        val set = LineDataSet(entries, label)
        set.color = Color.parseColor(color)
        setDefaultLineStyle(set)
        return set
    }

    /**
     * Smooth cubic lines, 3 wide, with no point circles and no value text, on the left axis.
     * Callers that need another axis change it after this call.
     */
    private fun setDefaultLineStyle(set: LineDataSet) {

        set.apply {
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawCircles(false)
            lineWidth = 3f
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawValues(false)
        }
    }

    /**
     * Bar sets keep the library's default axis unless the caller changes it. A value text size of
     * 0 keeps bar values from showing.
     */
    protected fun initBarDataSet(
        entries: ArrayList<BarEntry>,
        label: String,
        color: String = "#178EFE"
    ): BarDataSet {
        val set = BarDataSet(entries, label)
        set.label = label
        set.color = Color.parseColor(color)
        set.valueTextSize = 0f
        return set
    }

    /**
     * Like initBarDataSet but for OverlapBarDataSet, with the left axis set explicitly.
     */
    protected fun initOverlapBarDataSet(
        entries: ArrayList<OverlapBarEntry>,
        label: String,
        color: String = "#178EFE"
    ): OverlapBarDataSet {
        val set = OverlapBarDataSet(entries, label)
        set.label = label
        set.color = Color.parseColor(color)
        set.axisDependency = YAxis.AxisDependency.LEFT
        set.valueTextSize = 0f
        return set
    }

    /**
     * Styles the wind-direction scatter set that chart1 draws as arrows.
     */
    private fun setDefaultLimitLineStyle(set: ScatterDataSet) {
        set.apply {
            color = Color.RED
            scatterShapeSize = 7.5f
            shapeRenderer = SolidArrowRendererMarkerView() as IShapeRenderer
            setDrawValues(false)
        }
    }

    /**
     * Sets the container's height to screenHeightPixels. The container must already have layout
     * params from its parent layout.
     */
    fun setChatViewHeight(chartView: GrainedCombinedChartView) {
        val layoutParams: ViewGroup.LayoutParams = chartView.getLayoutParams()
        layoutParams.height = screenHeightPixels
        chartView.setLayoutParams(layoutParams)
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle.
         */
        fun newInstance(): Fragment {
            val fg = GrainedLineChartFragment()
            val bundle = Bundle()
            fg.arguments = bundle
            return fg
        }
    }

    override fun onDestroyView() {
        // Calls clearMarkerMap before the view is torn down, pairing with the setMarkerMap call in
        // initView.
        ChartsControllerOnTouchUtils.clearMarkerMap()
        super.onDestroyView()
    }
    /**
     * Loads forecast records for one point and publishes them, or null, through
     * forecastByPointAndDate.
     */
    class GrainedLineChartViewModel : BaseCarbonViewModel() {

        /**
         * Built through setAllowNull, and null is what this view model posts for empty and failed
         * results.
         */
        val forecastByPointAndDate: MutableLiveDataPro<List<ForecastByPointAndDateBean>> by lazy {
            setAllowNull()
        }


        fun requestForecastByPointAndDate(
            latitude: String,
            longitude: String,
            currentDate: String = ""
        ) {
            // The map always holds all three keys, including currentDate when it is empty.
            val data = mapOf(
                "latitude" to latitude,
                "longitude" to longitude,
                "currentDate" to currentDate,
            )
            // Success posts the list as it is. Empty and failed results both post null, so the
            // fragment cannot tell them apart.
            request({ Repository.getForecastByPointAndDate(data) }) {
                onSuccess {
                    forecastByPointAndDate.value = it
                }
                onEmpty {
                    forecastByPointAndDate.value = null
                }
                onFailure {
                    forecastByPointAndDate.value = null
                }
            }
        }
    }
}
