/*
 * Shows an hourly sea forecast as four stacked combined charts: wind and waves, current and water
 * level, swell, and wind waves. The charts share one set of markers and one time axis. Data
 * arrives from two observed sources: the activity-scoped view model's multi-day forecast, and a
 * per-date request that this fragment's own view model issues in onResume. Both paths drop the
 * first record, set startTime and startHour from the next one, and hand the rest to assemblyData,
 * which fills every chart, pads hours at day changes, sets axis ceilings, stamps the markers and
 * zooms the X axis. initView has to run before any data arrives, since it creates the charts and
 * the marker map that assemblyData and onDestroyView use.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.github.mikephil.charting.charts.CombinedChart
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
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentGrainedLineChartBinding
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.model.ForecastByPointAndDateBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonViewModelFragment
import com.lannenex.hydrometeorological.sdk.chart.SolidFlowArrowRendererMarkerView
import com.lannenex.hydrometeorological.sdk.chart.SolidWindArrowRendererMarkerView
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
import com.xuexiang.xui.widget.guidview.GuideCaseView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class GrainedLineChart2Fragment :
    BaseDemonViewModelFragment(R.layout.fragment_grained_line_chart) {

    /**
     * Activity-scoped, so it is shared with the host; it supplies the multi-day forecast and the
     * time, latitude and longitude that onResume sends with the per-date request.
     */
    private val sharedViewModel: WeatherOfSeaDetailProViewModel by activityViewModels()
    private val viewModel: GrainedLineChart2ViewModel by viewModels()
    private val binding: FragmentGrainedLineChartBinding by specialViewBindings
    /**
     * Date and hour of the record plotted at x = 0, written as "date hour". The X axis formatter
     * parses it with the pattern yyyy-MM-dd HH, and both observers overwrite it before calling
     * assemblyData.
     */
    private var startTime = "2022-12-12"
    /**
     * Clock hour at x = 0; the X axis formatter and the markers add it to an x index to get the
     * hour shown.
     */
    private var startHour = 0
    private var currentDay = 0

    private lateinit var chart1: CombinedChart
    private lateinit var chart2: CombinedChart
    private lateinit var chart3: CombinedChart
    private lateinit var chart4: CombinedChart
    /**
     * Maps each chart view to its marker. It is filled in initView, handed to
     * ChartsControllerOnTouchUtils, and walked in assemblyData so every marker gets the same start
     * time.
     */
    private val mMarkerMap = ArrayMap<View, StartTimeMarkerView>()

    private val bottomViewLayoutParams: LinearLayout.LayoutParams by lazy {
        LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Kept in a field because the skip button's click listener is created before the guide view
     * exists and reads this field only when clicked.
     */
    var guideCaseView: GuideCaseView? = null

    /**
     * Sets up the charts in a fixed order: height and touch handling first, then the shared setup
     * in initChart followed by per-chart axis colors and floors, then the marker map and the touch
     * binding. The per-chart axis lines only add to what initChart sets.
     */
    override fun initView(savedInstanceState: Bundle?) {

        chart1 = binding.gcchartGrainedLine1.combinedChart
        chart2 = binding.gcchartGrainedLine2.combinedChart
        chart3 = binding.gcchartGrainedLine3.combinedChart
        chart4 = binding.gcchartGrainedLine4.combinedChart

        setChatViewHeight(binding.gcchartGrainedLine1)
        setChatViewHeight(binding.gcchartGrainedLine2)
        setChatViewHeight(binding.gcchartGrainedLine3)
        setChatViewHeight(binding.gcchartGrainedLine4)

        // Chart 1 plots wind speed on the left axis, wave height bars on the right axis and peak
        // wave period on a second right axis, so all three Y axes are configured here.
        WindAndWavesMarkerView(context).let {
            initChart(chart1, it)
            //设置Y轴最左边的标志
            chart1.getAxisLeft()
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.green_0b
                    )
                )
            // A floor of zero keeps the wind speed line and the zero-valued padding points on the
            // baseline.
            chart1.getAxisLeft().apply {

                // 设置Y轴的最小值
                axisMinimum = 0f
            }
            //设置Y轴最右边的标志
            chart1.getAxisRight()
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blue_b3
                    )
                )
            // Only chart 1 turns on the second right axis; it carries the dashed wave period line
            // that assemblyData binds to RIGHT2.
            chart1.getAxisRight2().apply {
                this.isEnabled = true
                this.textColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.orange_fe
                )
            }
            mMarkerMap[chart1] = it
        }
        // Chart 2: current speed on the left axis, water level on the right axis. No zero floor is
        // set here, so the chart picks the left minimum itself.
        TideAndTidalMarkerView(context).let {
            initChart(chart2, it)
            //设置Y轴最左边的标志
            chart2.getAxisLeft().textColor = ContextCompat.getColor(
                requireContext(),
                R.color.blue_2b
            )
            //设置Y轴最右边的标志
            chart2.getAxisRight().textColor = ContextCompat.getColor(
                requireContext(),
                R.color.orange_fe
            )
            mMarkerMap[chart2] = it
        }
        // Chart 3: swell height bars and the swell period line.
        SurgeHeightPeriodMarkerView(context).let {
            initChart(chart3, it)
            //设置Y轴最左边的标志
            chart3.getAxisLeft()
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blue_b3
                    )
                )
            //设置Y轴最右边的标志
            chart3.getAxisRight()
                .setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.green_0b
                    )
                )
            // Floor at zero for the swell bars.
            chart3.getAxisLeft().apply {
                // 设置Y轴的最小值
                axisMinimum = 0f
            }
            mMarkerMap[chart3] = it
        }
        // Chart 4: wind-wave height bars on the left axis and the dashed wind-wave period line on
        // the right axis.
        WindAndWaves2MarkerView(context).let {
            initChart(chart4, it)
            //设置Y轴最左边的标志
            chart4.getAxisLeft().textColor = ContextCompat.getColor(
                requireContext(),
                R.color.blue_2b
            )
            //设置Y轴最右边的标志
            chart4.getAxisRight().textColor = ContextCompat.getColor(
                requireContext(),
                R.color.orange_fe
            )
            chart4.getAxisLeft().apply {
                // 设置Y轴的最小值
                axisMinimum = 0f
            }
            mMarkerMap[chart4] = it
        }

        // The marker map is registered before binding. Every chart is then bound with the same
        // group of all four, so each one is a source for the whole set.
        ChartsControllerOnTouchUtils.setMarkerMap(mMarkerMap)
        ChartsControllerOnTouchUtils.bind(
            chart1,
            arrayOf(chart1, chart2, chart3, chart4)
        )
        ChartsControllerOnTouchUtils.bind(
            chart2,
            arrayOf(chart1, chart2, chart3, chart4)
        )
        ChartsControllerOnTouchUtils.bind(
            chart3,
            arrayOf(chart1, chart2, chart3, chart4)
        )
        ChartsControllerOnTouchUtils.bind(
            chart4,
            arrayOf(chart1, chart2, chart3, chart4)
        )

    }

    /**
     * Both observers end in assemblyData and both skip the first record. A null value only hides
     * the date-range title and leaves the charts showing whatever they held before.
     */
    override fun observeData() {
        sharedViewModel.forecastAllDataSuspend.observe(viewLifecycleOwner) { list ->
            if (list == null) {
                binding.tvGrainedLineTitle0.visibility = View.GONE
                return@observe
            }
            if (list.isNotEmpty()) {

                // Flattens the day-by-day forecast into one hourly list, in day order, which is
                // the shape assemblyData expects.
                val newList = arrayListOf<ForecastByPointAndDateBean>()
                list.forEachIndexed { index, forecastAllData ->
                    if (index == 0) {
                        // Reads the day of month from the last "-" separated part of the first
                        // day's date, e.g. a date ending in "-05" gives 5.
                        val split: List<String> = forecastAllData.date.split("-")
                        currentDay = split[split.size - 1].toInt()
                    }
                    forecastAllData.forecast.forEachIndexed { index2, forecastData ->
                        if (index == 0 && index2 == 1) {
                            // The second hour of the first day becomes x = 0, because the first
                            // hour is skipped below; e.g. first-day hours 7, 8, 9 give startHour 8
                            // and startTime "<date> 8".
                            startHour = forecastData.hour.toInt()
                            startTime = forecastAllData.date + " " + startHour
                        }
                        // Skips only the very first hour of the first day; every other hour of
                        // every day is kept.
                        if (index2 != 0 || index != 0) {
                            // Most readings are clamped to at least 0.1, so a zero or negative
                            // value is plotted as 0.1. Water level, wave height, wind direction
                            // and current direction pass through unchanged, and the date string
                            // becomes a timestamp.
                            val mBean = ForecastByPointAndDateBean(
                                forecastData.currentSpeed.coerceAtLeast(0.1),
                                DateUtil.string2Timestamp(forecastAllData.date),
                                forecastData.hour,
                                forecastData.peakWavePeriodForWind.coerceAtLeast(0.1),
                                forecastData.peakWavePeriodForSwell.coerceAtLeast(0.1),
                                forecastData.peakWavePeriodForWind.coerceAtLeast(0.1),
                                forecastData.significantWaveEightForWind.coerceAtLeast(0.1),
                                forecastData.significantWaveHeightForSwell.coerceAtLeast(0.1),
                                forecastData.waterLevel,
                                forecastData.waveHeight,
                                forecastData.wdir,
                                forecastData.wspd.coerceAtLeast(0.1),
                                forecastData.currentDirection
                            )
                            newList.add(mBean)
                        }
                    }
                }
                assemblyData(newList)
            }
        }
        // Result of the per-date request made in onResume; a null list hides the title, as with
        // the shared source.
        viewModel.forecastByPointAndDate.observe(viewLifecycleOwner) { data ->
            if (data == null) {
                binding.tvGrainedLineTitle0.visibility = View.GONE
                return@observe
            }
            if (data.isNotEmpty()) {
                // Drops the first record, matching the other path, which skips the first hour.
                val subList = data.subList(1, data.size)
                if (subList.isNotEmpty()) {
                    // The day of month is read with the pattern dd from the first kept record's
                    // timestamp.
                    currentDay = DateUtil.timestamp2String(
                        subList[0].date,
                        SimpleDateFormat("dd", Locale.CHINA)
                    ).toInt()
                    startHour = subList[0].hour.toInt()
                    // The date part comes from DateUtil.simpleDateFormat, so that format has to
                    // produce the yyyy-MM-dd form the X axis formatter parses.
                    startTime =
                        DateUtil.timestamp2String(
                            subList[0].date,
                            DateUtil.simpleDateFormat
                        ) + " " + startHour
                    assemblyData(subList)
                }
            }
        }
    }

    /**
     * Zooms the time axis only: the identity matrix is scaled by chartScale on X and 1 on Y, then
     * refresh applies it to the viewport and redraws. With the default 6, about a sixth of the X
     * range is visible at once, and the view starts at the left edge because the matrix has no
     * translation.
     */
    private fun scaleChart(chart: CombinedChart, chartScale: Float = 6F) {
        val matrix = Matrix()
        matrix.postScale(chartScale, 1f)
        chart.viewPortHandler.refresh(matrix, chart, true)
    }

    override fun requestData() {
    }

    private fun invalidateChart() {
        KLog.d("invalidateChart====")
        chart1.invalidate()
        chart2.invalidate()
        chart3.invalidate()
    }

    override fun onResume() {
        super.onResume()
        // The tab shows the hours of the date chosen in the table (or passed to start()).
        sharedViewModel.time?.takeIf { it.isNotEmpty() }?.let {
            viewModel.requestForecastByPointAndDate("${sharedViewModel.latitude}", "${sharedViewModel.longitude}", it)
        }
        // The swipe guide appears only while SPData.isGrainedRightShow() is false, and only on the
        // first resume of this fragment instance; isFirst keeps it from coming back on later
        // resumes even if the box was left unticked.
        if (!SPData.isGrainedRightShow() && isFirst) {

            focusWithCustomView()
            isFirst = false
        }
    }

    /**
     * Shared setup for all four charts. Turning off Y scaling means pinch zoom only stretches
     * time, and the draw order paints bars first, then lines, then arrows on top.
     */
    private fun initChart(chart: CombinedChart, markerV: MarkerView?) {

        //设置无数据的文字显示样式
        chart.setNoDataText(chart.context.getString(R.string.chart_data_none))
        // Links the marker and the chart both ways; with a null marker the chart is left without
        // one.
        if (markerV != null) {
            markerV.chartView = chart
            chart.marker = markerV
        }
        chart.isScaleYEnabled = false
        //不允许表格有描述消息
        chart.description.isEnabled = false
        chart.setBackgroundColor(Color.WHITE)
        //表格不允许画格子背景
        chart.setDrawGridBackground(false)
        //表格不允许有阴影
        chart.setDrawBarShadow(false)
        chart.isHighlightFullBarEnabled = false
        //设置X轴文字展示样式(自定义)
        chart.setXAxisRenderer(
            XAxisUnitRenderer(
                chart.viewPortHandler,
                chart.xAxis,
                chart.getTransformer(YAxis.AxisDependency.LEFT)
            )
        )
        //设置绘制图表次序
        chart.drawOrder = arrayOf(
            CombinedChart.DrawOrder.BAR,
            CombinedChart.DrawOrder.LINE,
            CombinedChart.DrawOrder.ARROW
        )
        val l = chart.legend
        l.form = Legend.LegendForm.LINE
        l.setWordWrapEnabled(true)
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        // All three Y axes use the same label rules: six forced labels, steps no finer than 0.1,
        // and a formatter that prints integer text when RegexUtils.isNumeric accepts the float's
        // string form, otherwise one decimal through MathUtil.decimalKeepOne.
        chart.axisRight2.apply {
            this.granularity = 0.1f
            this.setDrawGridLines(false)
            this.setLabelCount(6, true)
            this.isSelfComputeAxisValues = true
            this.yOffset = -5f
            this.valueFormatter = IAxisValueFormatter { fl, axisBase ->
                KLog.d("GrainedLineChartFragment;axisRight2,fl:${fl}")
                if (RegexUtils.isNumeric(fl.toString())) {
                    fl.toInt().toString()
                } else {
                    MathUtil.decimalKeepOne(fl)
                }
            }
        }
        //y轴的格式
        chart.axisRight.apply {
            this.isEnabled = true
            this.setDrawGridLines(false)
            this.granularity = 0.1f
            this.setLabelCount(6, true)
            this.isSelfComputeAxisValues = true
            this.valueFormatter = IAxisValueFormatter { fl, axisBase ->
                KLog.d("GrainedLineChartFragment;axisRight,fl:${fl}")
                if (RegexUtils.isNumeric(fl.toString())) {
                    fl.toInt().toString()
                } else {
                    MathUtil.decimalKeepOne(fl)
                }
            }
            yOffset = -5f
        }
        //y轴的格式
        chart.axisLeft.apply {
            this.setDrawGridLines(false)
            // Only the left axis draws a zero line and a dashed axis line (10 on, 10 off, phase
            // 6).
            this.setDrawZeroLine(true)
            this.granularity = 0.1f
            this.setAxisLineDashedLine(DashPathEffect(floatArrayOf(10f, 10f), 6f))
            this.setLabelCount(6, true)
            this.isSelfComputeAxisValues = true
            this.valueFormatter = IAxisValueFormatter { fl, axisBase ->
                KLog.d("GrainedLineChartFragment;axisLeft,fl:${fl}")
                if (RegexUtils.isNumeric(fl.toString())) {
                    fl.toInt().toString()
                } else {
                    MathUtil.decimalKeepOne(fl)
                }
            }
        }
        val xAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //保证圆柱两边都有完整
        xAxis.axisMinimum = -0.5f
        // One label per x index, which is one hour slot after padding.
        xAxis.granularity = 1f
        // Turns an x index into a clock hour by adding startHour, e.g. startHour 8 and x 5 give
        // "13时".
        xAxis.valueFormatter = IAxisValueFormatter { fl, _ ->
            val hour = (fl + startHour) % 24
            // At midnight and at x = 0 the label gets a second line with the day of month.
            // startTime is parsed, then moved on by (x + startHour) / 24 whole days, so startHour
            // 8 and x 16 give "0时" above the next day's date.
            if (hour.toInt() == 0 || fl == 0f) {
                val calendar = DateUtil.string2Calendar(
                    startTime,
                    SimpleDateFormat("yyyy-MM-dd HH", Locale.CHINA)
                )
                //根据小时推算出所在日期
                calendar.add(Calendar.DAY_OF_MONTH, ((fl + startHour) / 24).toInt())
                return@IAxisValueFormatter hour.toInt().toString() + "时" +
                        "\n" + DateUtil.calendar2String(calendar, SimpleDateFormat("dd", Locale.CHINA)) + "日"
            }
            hour.toInt().toString() + "时"
        }
        xAxis.setDrawGridLines(false)
    }

    /**
     * 组装数据
     */
    fun assemblyData(dataList: List<ForecastByPointAndDateBean>) {
        //---------------------图1---------------
        //风速图
        val windLineList1 = ArrayList<Entry>()
        //波周期图
        val waveLineList1 = ArrayList<Entry>()
        //波高
        val waveBarList1 = ArrayList<BarEntry>()
        //风速波高风向图
        val windSpeedWaveDirectionArrowList1 = ArrayList<Entry>()
        //---------------------图2---------------
        //流速
        val currentLineList2 = ArrayList<Entry>()
        //水位图
        val waterLineList2 = ArrayList<Entry>()
        //流速水位流向图
        val waterWaveDirectionArrowList2 = ArrayList<Entry>()
        //---------------------图3---------------
        //涌浪波周期
        val swellLineList3 = ArrayList<Entry>()
        //涌浪波高
        val swellBarList3 = ArrayList<BarEntry>()
        //---------------------图4---------------
        //风浪波高
        val windBarList4 = ArrayList<BarEntry>()
        //风浪波周期
        val windWaveLineList4 = ArrayList<Entry>()


        // State for padding gaps: lastDate is the previous record's date timestamp (0 means no
        // record yet), lastHour is its hour, and differenceDayX counts the padding points inserted
        // so far, which shifts every later x.
        var lastDate = 0L
        var differenceDayX = 0
        var lastHour = 0
        // x positions count records, not clock hours, so the axis labels match the data only when
        // each day's records are consecutive hours grouped by date.
        for (index in dataList.indices) {
            val item = dataList[index]
            val date = item.date
            val hour = item.hour
            //跨天时补齐前一天缺失的小时数据
            if (lastDate != 0L && lastDate != date) {
                // Pads hours lastHour + 1 through 23 with placeholder points. E.g. if a day ends
                // at hour 20 at index 12, the next record (index 13) first adds x 13, 14 and 15,
                // then lands at x 16, which the X axis formatter labels 0时 when startHour is 8.
                // The padding assumes the new day starts at hour 0.
                for (i in 0 until 23 - lastHour) {
                    val newIndex2 = index.toFloat() + i + differenceDayX
                    // 图1---------------
                    windLineList1.add(Entry(newIndex2, 0f))
                    waveLineList1.add(Entry(newIndex2, 0f))
                    waveBarList1.add(BarEntry(newIndex2, 0f))
                    windSpeedWaveDirectionArrowList1.add(Entry(newIndex2, 0f, 0f))
                    // 图2---------------
                    currentLineList2.add(Entry(newIndex2, 0f))
                    waterLineList2.add(Entry(newIndex2, 0f))
                    waterWaveDirectionArrowList2.add(Entry(newIndex2, 0f, 0f))
                    // 图3---------------
                    swellLineList3.add(Entry(newIndex2, 0.1f))
                    swellBarList3.add(BarEntry(newIndex2, 0f))
                    // 图4---------------
                    windWaveLineList4.add(Entry(newIndex2, 0f))
                    windBarList4.add(BarEntry(newIndex2, 0f))
                }
                differenceDayX += 23 - lastHour
            }

            lastDate = date
            lastHour = hour.toInt()
            val newIndex = index.toFloat() + differenceDayX
            //*************************图1**************************

            windLineList1.add(Entry(newIndex, item.wspd.toFloat()))
            waveLineList1.add(Entry(newIndex, item.peakWavePeriod.toFloat()))

            waveBarList1.add(BarEntry(newIndex, item.waveHeight.toFloat()))
            // Each arrow sits one unit above the higher of wind speed and wave height, so it
            // clears both, and its entry data carries the wind direction.
            windSpeedWaveDirectionArrowList1.add(
                Entry(
                    newIndex,
                    (item.wspd.toFloat() + 1f).coerceAtLeast(item.waveHeight.toFloat() + 1f),
                    item.wdir.toFloat()
                )
            )

            //*************************图2**************************
            currentLineList2.add(
                Entry(
                    newIndex,
                    item.currentSpeed.toFloat()
                )
            )
            waterLineList2.add(Entry(newIndex, item.waterLevel.toFloat()))
            // Current arrows sit at the higher of current speed and water level and carry the
            // current direction as entry data.
            waterWaveDirectionArrowList2.add(
                Entry(
                    newIndex,
                    item.currentSpeed.toFloat().coerceAtLeast(item.waterLevel.toFloat()),
                    item.currentDirection
                )
            )

            //*************************图3**************************
            swellLineList3.add(
                Entry(
                    newIndex,
                    item.peakWavePeriodForSwell.toFloat()
                )
            )
            swellBarList3.add(
                BarEntry(
                    newIndex,
                    item.significantWaveHeightForSwell.toFloat()
                )
            )

            //*************************图4**************************
            windBarList4.add(
                BarEntry(
                    newIndex,
                    item.significantWaveEightForWind.toFloat()
                )
            )
            windWaveLineList4.add(
                Entry(
                    newIndex,
                    item.peakWavePeriodForWind.toFloat()
                )
            )
        }

        //图1
        val chart1ViewData = CombinedData()

        //折线图数据组装
        val windLineDataSet1 = initLineDataSet(
            windLineList1, "", "#0BBF59"
        )
        windLineDataSet1.form = Legend.LegendForm.NONE
        val waveLineDataSet1 = initLineDataSet(
            waveLineList1,
            "",
            "#FE850C"
        )
        waveLineDataSet1.form = Legend.LegendForm.NONE
        // Wave period moves to the second right axis and is dashed; wind speed stays on the left
        // axis set by setDefaultLineStyle.
        waveLineDataSet1.axisDependency = YAxis.AxisDependency.RIGHT2
        waveLineDataSet1.enableDashedLine(10f, 5f, 0f)
        //柱状图数据组装
        val waveBarDataSet1 = initBarDataSet(
            waveBarList1, "", "#B3D6FE"
        )
        waveBarDataSet1.form = Legend.LegendForm.NONE
        // Wave height bars use the right axis.
        waveBarDataSet1.axisDependency = YAxis.AxisDependency.RIGHT
        //折线图集
        val chartDataSet1 = LineData()
        chartDataSet1.addDataSet(windLineDataSet1)
        chartDataSet1.addDataSet(waveLineDataSet1)
        //柱状图集
        val chartDataSet2 = BarData()
        // Bars take half of each one-unit x step.
        chartDataSet2.barWidth = 0.5f
        chartDataSet2.addDataSet(waveBarDataSet1)
        //箭头图
        val chartDataSet3 = ScatterDataSet(windSpeedWaveDirectionArrowList1, "")
        chartDataSet3.form = Legend.LegendForm.NONE
        val arrowData3 = ArrowData()
        //设置箭头样式
        setDefaultLimitLineStyle(chartDataSet3)
        arrowData3.addDataSet(chartDataSet3)
        //图层设置
        chart1ViewData.setData(chartDataSet1)
        chart1ViewData.setData(chartDataSet2)
        chart1ViewData.setData(arrowData3)
        chart1.data = chart1ViewData
        // Each X range ends half a step past the last point, mirroring the -0.5 start in
        // initChart, so the first and last bars are drawn whole.
        chart1.xAxis.axisMaximum = chart1ViewData.xMax + 0.5f
        // The right ceiling uses the yMax of all chart 1 data, arrows included, plus 0.5; the
        // second right axis follows the wave period line alone.
        chart1.axisRight.axisMaximum = chart1ViewData.yMax + 0.5f
        chart1.axisRight2.axisMaximum = waveLineDataSet1.yMax + 0.5f
        //图1 END***************************************************************************************************************

        //图2
        val chart2ViewData = CombinedData()
        //折线图数据组装
        val currentLineDataSet2 = initLineDataSet(
            currentLineList2,
            "",
            "#2B8AF4"
        )
        currentLineDataSet2.form = Legend.LegendForm.NONE
        // Fills the area under the current speed line with the fade drawable at alpha 100 of 255.
        currentLineDataSet2.setDrawFilled(true)
        currentLineDataSet2.fillDrawable = drawable
        currentLineDataSet2.fillDrawable.alpha = 100
        val waterLineDataSet2 = initLineDataSet(
            waterLineList2,
            "",
            "#FE850C"
        )
        waterLineDataSet2.form = Legend.LegendForm.NONE
        // Water level goes on the right axis as a dashed line; current speed stays on the left
        // axis.
        waterLineDataSet2.axisDependency = YAxis.AxisDependency.RIGHT
        waterLineDataSet2.enableDashedLine(10f, 5f, 0f)
        //箭头图
        val waterWaveDirectionArrowDataSet2 =
            ScatterDataSet(waterWaveDirectionArrowList2, "")
        waterWaveDirectionArrowDataSet2.form = Legend.LegendForm.NONE
        // setDefaultLimitLineStyle below installs the wind arrow renderer, and the flow arrow
        // renderer assigned after it replaces that one, so those two steps must keep their order.
        val waterWaveDirectionArrowData2 = ArrowData()
        //设置箭头样式
        setDefaultLimitLineStyle(waterWaveDirectionArrowDataSet2)
        //说明是流速水位流向图，设置特有箭头样式
        waterWaveDirectionArrowDataSet2.shapeRenderer =
            SolidFlowArrowRendererMarkerView()

        waterWaveDirectionArrowData2.addDataSet(waterWaveDirectionArrowDataSet2)

        //折线图集
        val chartDataSet2_1 = LineData()
        chartDataSet2_1.addDataSet(currentLineDataSet2)
        chartDataSet2_1.addDataSet(waterLineDataSet2)
        //图层设置
        chart2ViewData.setData(chartDataSet2_1)
        chart2ViewData.setData(waterWaveDirectionArrowData2)

        chart2.setData(chart2ViewData)

        chart2.xAxis.axisMaximum = chart2ViewData.xMax + 0.5f
        // The left ceiling covers all chart 2 data, arrows included; the right ceiling uses the
        // larger maximum of the two lines.
        chart2.axisLeft.axisMaximum = chart2ViewData.yMax + 0.5f
        //右边轴最大值
        chart2.axisRight.axisMaximum = chartDataSet2_1.yMax + 0.5f
        //图2 END***************************************************************************************************************

        //图3
        val chart3ViewData = CombinedData()
        //折线图数据组装
        val swellLineDataSet3 = initLineDataSet(
            swellLineList3, "", "#0BBF59"
        )
        swellLineDataSet3.form = Legend.LegendForm.NONE
        swellLineDataSet3.axisDependency = YAxis.AxisDependency.LEFT

        //柱状图数据组装
        val swellBarDataSet3 = initBarDataSet(
            swellBarList3, "", "#b3d6fe"
        )
        swellBarDataSet3.form = Legend.LegendForm.NONE
        // This later assignment is the one that holds, so the swell period line is plotted against
        // the right axis, while the bars keep the bar data set's default axis.
        swellLineDataSet3.axisDependency = YAxis.AxisDependency.RIGHT

        //折线图集
        val chartDataSet3_1 = LineData()
        chartDataSet3_1.addDataSet(swellLineDataSet3)
        //柱状图集
        val chartDataSet3_2 = BarData()
        chartDataSet3_2.barWidth = 0.5f
        chartDataSet3_2.addDataSet(swellBarDataSet3)

        //图层设置
        chart3ViewData.setData(chartDataSet3_2)
        // Each setData fills the slot for its data type, so swapping these calls does not change
        // layering; the drawOrder set in initChart does.
        chart3ViewData.setData(chartDataSet3_1)
        chart3.setData(chart3ViewData)
        chart3.xAxis.axisMaximum = chart3ViewData.xMax + 0.5f
        // The left ceiling follows the swell bars only, plus 0.5.
        chart3.axisLeft.axisMaximum = chartDataSet3_2.yMax + 0.5f
        //图3 END***************************************************************************************************************

        //图4
        val chart4ViewData = CombinedData()
        //折线图数据组装
        val windWaveLineDataSet4 = initLineDataSet(
            windWaveLineList4, "", "#FE850C"
        )
        windWaveLineDataSet4.form = Legend.LegendForm.NONE
        windWaveLineDataSet4.enableDashedLine(10f, 5f, 0f)
        // The dashed wind-wave period line uses the right axis, overriding the left axis set by
        // initLineDataSet.
        windWaveLineDataSet4.axisDependency = YAxis.AxisDependency.RIGHT

        //折线图集
        val chartDataSet4_1 = LineData()
        chartDataSet4_1.addDataSet(windWaveLineDataSet4)
        //柱状图数据组装
        val windBarDataSet4 = initBarDataSet(
            windBarList4, "", "#2b8af4"
        )
        windBarDataSet4.form = Legend.LegendForm.NONE
        windBarDataSet4.axisDependency = YAxis.AxisDependency.LEFT
        //柱状图集
        val chartDataSet4_2 = BarData()
        chartDataSet4_2.barWidth = 0.5f
        chartDataSet4_2.addDataSet(windBarDataSet4)

        //图层设置
        chart4ViewData.setData(chartDataSet4_2)
        chart4ViewData.setData(chartDataSet4_1)
        chart4.setData(chart4ViewData)
        chart4.xAxis.axisMaximum =
            chart4ViewData.xMax + 0.5f
        // The right ceiling follows the wind-wave period line, plus 0.5; the left axis keeps the
        // floor of zero set in initView.
        chart4.axisRight.axisMaximum = chartDataSet4_1.yMax + 0.5f
        // The title spans the first and last record dates, so dataList must be non-empty here.
        binding.tvGrainedLineTitle0.text =
            DateUtil.timestamp2String(
                dataList[0].date,
                SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
            ) +
                    "至" +
                    DateUtil.timestamp2String(
                        dataList[dataList.size - 1].date,
                        SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
                    )
        //图4 END***************************************************************************************************************

        mMarkerMap.forEach { (_, marker) ->
            marker.setStartTime(startTime, startHour)
        }
        //呈现出几天的数据
        val chartScale = MathUtil.chartScaleBase(dataList.size.toDouble())
        // The zoom factor comes from MathUtil.chartScaleBase applied to the record count, with
        // padding points not counted. All four charts get the same factor, so their visible
        // windows match.
        scaleChart(chart1, chartScale)
        scaleChart(chart2, chartScale)
        scaleChart(chart3, chartScale)
        scaleChart(chart4, chartScale)

    }

    companion object {
        /**
         * Takes no arguments, because the fragment's data comes from the view models.
         */
        fun newInstance(): Fragment {
            val args = Bundle()
            val fragment = GrainedLineChart2Fragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Fill for chart 2's current speed area; lazy, since requireContext only works once the
     * fragment is attached.
     */
    val drawable: Drawable? by lazy {
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_fade_blue_flow_velocity
        )
    }

    /**
     * 创建颜色
     */
    private val surgeHighBarColors: ArrayList<Int> by lazy {
        ArrayList<Int>().apply {
            add(Color.RED)
            add(Color.GREEN)
        }
    }

    /**
     * 创建颜色
     */
    protected val lineColors: Array<String> by lazy {
        // Its first entry is the default color for initLineDataSet; lazy, since resources need an
        // attached fragment.
        resources.getStringArray(R.array.chart_line_colors)
    }

    /**
     * 根据当前手机屏幕高度赋值三分之一
     */
    val screenHeightPixels: Int by lazy {
        resources.displayMetrics.heightPixels / 3
    }

    /**
     * 图表设置(高度)
     */
    fun setChatViewHeight(chartView: GrainedCombinedChartView) {
        // 设置为true, 让图表处理手势
        chartView.isControlTouchEvent = true
        // Setting the layout params again applies the new height.
        chartView.layoutParams = chartView.layoutParams.apply {
            height = screenHeightPixels
        }
    }

    private var isFirst: Boolean = true

    override fun onDestroyView() {
        // The marker map's keys are this view's charts, so it is cleared in
        // ChartsControllerOnTouchUtils before the view goes away.
        ChartsControllerOnTouchUtils.clearMarkerMap()
        super.onDestroyView()
    }

    /**
     * The color passes through Color.parseColor, so it must be a form such as #RRGGBB.
     * setDefaultLineStyle resets the axis to LEFT, so any other axisDependency has to be set after
     * this call, as assemblyData does.
     */
    protected fun initLineDataSet(
        entries: ArrayList<Entry>,
        label: String,
        color: String = lineColors[0]

    ): LineDataSet {
        return LineDataSet(
            entries,
            label
        ).apply {
            setColor(Color.parseColor(color))
            setDefaultLineStyle(this)
        }
    }

    /**
     * Smooth cubic line of width 3 with no point circles and no value labels, bound to the left
     * axis.
     */
    private fun setDefaultLineStyle(tmpSet: LineDataSet) {
        tmpSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        tmpSet.setDrawCircles(false)
        tmpSet.lineWidth = 3f//线的宽度
        tmpSet.axisDependency = YAxis.AxisDependency.LEFT
        tmpSet.setDrawValues(false)
    }

    /**
     * A value text size of 0 keeps bar values from showing; the axis stays at the data set's
     * default.
     */
    protected fun initBarDataSet(
        entries: ArrayList<BarEntry>,
        label: String,
        color: String = "#178EFE"
    ): BarDataSet {
        return BarDataSet(
            entries,
            label
        ).apply {
            this.label = label
            this.color = Color.parseColor(color)
            valueTextSize = 0f
        }
    }

    /**
     * Same as initBarDataSet, but for overlapping bars, and bound to the left axis.
     */
    protected fun initOverlapBarDataSet(
        entries: ArrayList<OverlapBarEntry>,
        label: String,
        color: String = "#178EFE"
    ): OverlapBarDataSet {
        return OverlapBarDataSet(
            entries,
            label
        ).apply {
            this.label = label
            this.color = Color.parseColor(color)
            axisDependency = YAxis.AxisDependency.LEFT
            valueTextSize = 0f
        }
    }

    /**
     * 这个是箭头样式
     */
    private fun setDefaultLimitLineStyle(tmpSet: ScatterDataSet) {
        // Both arrow sets go through here: red shapes of size 7.5, the wind arrow renderer, and no
        // value labels.
        tmpSet.color = Color.RED
        tmpSet.scatterShapeSize = 7.5f
        tmpSet.shapeRenderer = SolidWindArrowRendererMarkerView()
        tmpSet.setDrawValues(false)
    }

    /**
     * Builds and shows the slide-right guide from a custom layout. The skip button saves whether
     * the box is ticked through SPData and then hides the guide; onResume skips the guide whenever
     * SPData.isGrainedRightShow() is true.
     */
    fun focusWithCustomView() {
        val builder = GuideCaseView.Builder(requireActivity())
        builder.customView(R.layout.layout_custom_guide_view_grained_right)
        { view ->
            val tvYtmProductGuideSkip =
                view.findViewById<AppCompatTextView>(R.id.tv_dialogx_grained_slide_right_btn)
            val cbYtmProductGuideHint =
                view.findViewById<AppCompatCheckBox>(R.id.cb_dialogx_grained_slide_right_tip)
            tvYtmProductGuideSkip.setOnClickListener {
                SPData.upDateGrainedRightShow(cbYtmProductGuideHint.isChecked)
                guideCaseView?.hide()
            }
        }
        // With closeOnTouch off, the skip button's handler is what saves the preference and hides
        // the guide.
        builder.closeOnTouch(false)
        val view = builder.build()
        // Stored before show so that the click listener can reach the view when the button is
        // pressed.
        guideCaseView = view
        view?.show()
    }

    /**
     * Fragment-scoped view model that fetches the hourly forecast for one point and date.
     */
    class GrainedLineChart2ViewModel : BaseCarbonViewModel() {
        /**
         * Null stands for an empty or failed response; the fragment's observer hides the title
         * when it gets null.
         */
        val forecastByPointAndDate: MutableLiveDataPro<List<ForecastByPointAndDateBean>> by lazy {
            setAllowNull<List<ForecastByPointAndDateBean>>()
        }

        fun requestForecastByPointAndDate(
            latitude: String,
            longitude: String,
            currentDate: String = ""
        ) {
            // Latitude, longitude and date go to the repository as a string map; currentDate
            // defaults to empty.
            val params = mapOf(
                "latitude" to latitude,
                "longitude" to longitude,
                "currentDate" to currentDate
            )
            request<List<ForecastByPointAndDateBean>>({
                Repository.getForecastByPointAndDate(params)
            }) {
                onSuccess {
                    forecastByPointAndDate.value = it
                }
                onEmpty {
                    // Empty and failed responses both post null, so the observer cannot tell them
                    // apart.
                    forecastByPointAndDate.value = null
                }
                onFailure {
                    forecastByPointAndDate.value = null
                }
            }
        }
    }

}
