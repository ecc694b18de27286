/*
 * Shows one fine-grained marine forecast (wind, waves, swell, flow or tides) on a shared layout
 * with a combined line chart, a time-range slider, a rose chart and a two-column table. The
 * integer status from the fragment arguments picks a BaseGrainedRender subclass in initView. That
 * render sizes the views, configures the chart and slider, and, in requestData, chooses which
 * ViewModel request methods run for the activity's project id. Each request fills a LiveData, and
 * the observers here flatten table groups into header and row beans or hand chart lists back to
 * the render's assemblyData. baseGrainedRender and the two charts are lateinit, so initView must
 * finish before observers fire or requestData runs.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.RoseChart
import com.github.mikephil.charting.components.Legend
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.annotations.FineGrainedForecastStatus
import com.lannenex.hydrometeorological.base.BaseViewModel
import com.lannenex.hydrometeorological.databinding.FragmentWindSpeedDirectionBinding
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.CurrentFormBean
import com.lannenex.hydrometeorological.logic.model.CurrentLineChartBean
import com.lannenex.hydrometeorological.logic.model.FormBean
import com.lannenex.hydrometeorological.logic.model.SurgeFormBean
import com.lannenex.hydrometeorological.logic.model.SurgeLineChartBean
import com.lannenex.hydrometeorological.logic.model.TideFormBean
import com.lannenex.hydrometeorological.logic.model.TideLineChartBean
import com.lannenex.hydrometeorological.logic.model.WavesAndWindFormBean
import com.lannenex.hydrometeorological.logic.model.WavesAndWindLineChartBean
import com.lannenex.hydrometeorological.logic.model.WindDirectionAdapterBean
import com.lannenex.hydrometeorological.logic.model.WindSpeedAndDirectionForLineChartBean
import com.lannenex.hydrometeorological.logic.model.WindSpeedAndDirectionForRoseBean
import com.lannenex.hydrometeorological.logic.model.WindSpeedAndDirectionFormBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonViewModelFragment
import com.lannenex.hydrometeorological.ui.activity.grained.ForecastMainActivity
import com.lannenex.hydrometeorological.ui.fragment.grained.render.FlowRender
import com.lannenex.hydrometeorological.ui.fragment.grained.render.SwellRender
import com.lannenex.hydrometeorological.ui.fragment.grained.render.TidesRender
import com.lannenex.hydrometeorological.ui.fragment.grained.render.TotalWavesWindWavesRender
import com.lannenex.hydrometeorological.ui.fragment.grained.render.WindSpeedDirectionRender
import com.lannenex.hydrometeorological.ui.widget.MyXRangeSlider
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.setSafeListener
import com.xuexiang.xui.utils.WidgetUtils

/**
 * Uses a single fragment class for every forecast kind; what differs per kind is held in
 * baseGrainedRender and in which LiveData receives values.
 */
class WindSpeedDirectionFragment : BaseDemonViewModelFragment(R.layout.fragment_wind_speed_direction) {
    companion object {
        /**
         * Bundle keys written by newInstance and read back by getTitle and getStatus.
         */
        const val STATUS = "status"
        const val TITLE = "title"
        /**
         * Builds the fragment with its title and status in the arguments; a status matching none
         * of the FineGrainedForecastStatus checks in initView falls back to the wind render.
         */
        fun newInstance(title: String, status: Int): Fragment {
            val bundle = Bundle().apply {
                putString(TITLE, title)
                putInt(STATUS, status)
            }
            return WindSpeedDirectionFragment().apply { arguments = bundle }
        }

        /**
         * Returns null when the title key is absent; getStatus returns 0 when its key is absent,
         * as Bundle.getInt defaults to 0.
         */
        fun getTitle(bundle: Bundle) = bundle.getString(TITLE)
        fun getStatus(bundle: Bundle) = bundle.getInt(STATUS)
    }
    /**
     * The ViewModel is scoped to this fragment, while shareViewModel is shared with
     * ForecastMainActivity and supplies the projectId used in requestData.
     */
    internal val viewModel by viewModels<WindSpeedDirectionViewModel>()
    internal val shareViewModel by activityViewModels<ForecastMainActivity.ForecastMainShareModel>()
    internal val binding by FragmentBindingDelegate(this)
    /**
     * Both charts are assigned in initChart; touching either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chart: CombinedChart
    private lateinit var speedRoseChart2: RoseChart

    private var YMax = 60f


    /**
     * One adapter serves every forecast kind; its status field, set in initRecyclerView, tells it
     * which columns the rows carry.
     */
    private val windSpeedDirectionListAdapter by lazy { WindSpeedDirectionListAdapter() }
    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private var status = 0

    /**
     * Order matters here: status is read first, the render is chosen from it, and every later step
     * calls into that render; initChart must run before initRoseChart because it assigns
     * speedRoseChart2.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            status = getStatus(it)
        }
        KLog.d("status:$status")
        // Maps status to a render, for example FineGrainedForecastStatus.TIDES gives TidesRender;
        // any other value, including a missing status, gets WindSpeedDirectionRender.
        this.baseGrainedRender = if (status == FineGrainedForecastStatus.WIND_SPEED_DIRECTION) {
            // Only the wind mode shows the rose container up front and wires the menu text to
            // toggle it between VISIBLE and GONE on each tap.
            binding.clWindSpeedDirectionRose.visibility = View.VISIBLE
            binding.tvWindSpeedDirectionSelectMenu.setSafeListener {
                binding.clWindSpeedDirectionRose.visibility = if (binding.clWindSpeedDirectionRose.isVisible) View.GONE else View.VISIBLE
            }
            WindSpeedDirectionRender()
        } else if (status == FineGrainedForecastStatus.TOTAL_WAVES_WIND_WAVES) {
            TotalWavesWindWavesRender()
        } else if (status == FineGrainedForecastStatus.SWELL) {
            SwellRender()
        } else if (status == FineGrainedForecastStatus.FLOW) {
            FlowRender()
        } else if (status == FineGrainedForecastStatus.TIDES) {
            TidesRender()
        } else {
            WindSpeedDirectionRender()
        }
        baseGrainedRender.initRecyclerViewTitle(binding.llWindSpeedDirectionTitleList)

        // resetSize runs only while the fragment has a context, as it needs the screen's display
        // metrics.
        context?.let { cxt ->
            baseGrainedRender.resetSize(cxt.resources.displayMetrics, binding.clWindConditionDirectionSpeed, binding.xrsWindSpeedDirectionBubble, binding.rvWindSpeedDirection)
        }
        // Must follow the status read above, since initRecyclerView copies status into the
        // adapter.
        initRecyclerView(binding.rvWindSpeedDirection)
        initNameList()

        initChart()
        initSeekBar()
        baseGrainedRender.initSlider(binding.xrsWindSpeedDirectionBubble)
        baseGrainedRender.initViewTitle(binding.tvWindSpeedDirectionRoseTitle, binding.tvWindSpeedDirectionChartTitle)
        initRoseChart(speedRoseChart2)
    }

    /**
     * Sets up the rose chart with no description or rotation, entry labels drawn and the
     * noDataText shown when data is null; the legend is styled and then disabled, so those layout
     * values take effect only if it is enabled again.
     */
    fun initRoseChart(chart: RoseChart) {
        chart.description.isEnabled = false
        chart.isRotationEnabled = false
        chart.noDataText = getString(R.string.chart_data_none)
        chart.setDrawEntryLabels(true)
        val legend = chart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.formSize = 8f
        legend.formToTextSpace = 4f
        legend.xEntrySpace = 6f
        legend.isEnabled = false
    }


    /**
     * Lays out table cells two per row; status is copied to the adapter before it is attached so
     * the first bind already knows the row type.
     */
    private fun initRecyclerView(recyclerView: RecyclerView) {
        windSpeedDirectionListAdapter.status = status
        recyclerView.adapter = windSpeedDirectionListAdapter
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        WidgetUtils.initRecyclerView(recyclerView)
    }

    /**
     * One list reused by every table observer: each emission clears it and refills it, and the
     * same list instance is passed to refresh every time.
     */
    val winDirectionAdapterBeanList by lazy { arrayListOf<WindDirectionAdapterBean>() }
    override fun observeData() {
        viewModel.apply {
            // A null value, which the ViewModel sets on failure, is ignored, so the old rows stay;
            // a non-null list is flattened into one header bean per group followed by its rows,
            // for example two groups of three rows give eight beans.
            windSpeedAndDirectionFormBeanList.observe(viewLifecycleOwner) {
                it ?: return@observe
                winDirectionAdapterBeanList.clear()
                it.forEach { bean ->
                    winDirectionAdapterBeanList.add(WindDirectionAdapterBean(isHeader = true, gust = 0, windDirection = 0, windSpeed = 0.0, time = bean.time))
                    bean.form.forEach { windSpeedAndDirectionFormBean ->
                        winDirectionAdapterBeanList.add(WindDirectionAdapterBean(gust = windSpeedAndDirectionFormBean.gust, time = windSpeedAndDirectionFormBean.time, windDirection = windSpeedAndDirectionFormBean.windDirection, windSpeed = windSpeedAndDirectionFormBean.windSpeed))
                    }
                }
                windSpeedDirectionListAdapter.refresh(winDirectionAdapterBeanList)
            }
            // Null or empty chart data leaves the current chart untouched; otherwise the slider is
            // shown and the first CombinedData built by the render becomes the chart data.
            windSpeedAndDirectionForLineChart.observe(viewLifecycleOwner) {
                it ?: return@observe
                if (it.isEmpty()) return@observe
                binding.xrsWindSpeedDirectionBubble.visibility = View.VISIBLE
                chart.data = baseGrainedRender.assemblyData(it)[0]
                binding.tvSpeedChartTitleRightX.text = "小时（h）"
                binding.tvSpeedChartTitleLeftY.text = "风速(m/s)"
                ccChartInvalidate()
            }
            // An empty rose list clears the chart so its noDataText shows, while null leaves the
            // last rose on screen; non-empty data is shown from assemblyRoseData2's result.
            windSpeedAndDirectionForRose.observe(viewLifecycleOwner) {
                it ?: return@observe
                if (it.isEmpty()) {
                    speedRoseChart2.data = null
                    speedRoseChart2.invalidate()
                    return@observe
                }
                baseGrainedRender.assemblyRoseData(it)
                val windSpeedDirectionRose = baseGrainedRender.assemblyRoseData2(it)

                speedRoseChart2.visibility = View.VISIBLE
                speedRoseChart2.data = windSpeedDirectionRose
                speedRoseChart2.invalidate()

            }
            // Same flattening as the wind table, but rows carry wave cycle, direction and height
            // instead of gust and wind fields.
            wavesAndWindForm.observe(viewLifecycleOwner) {
                it ?: return@observe
                winDirectionAdapterBeanList.clear()
                it.forEach { bean ->
                    winDirectionAdapterBeanList.add(WindDirectionAdapterBean(isHeader = true, gust = 0, windDirection = 0, windSpeed = 0.0, time = bean.time))
                    bean.form.forEach { windSpeedAndDirectionFormBean ->
                        winDirectionAdapterBeanList.add(WindDirectionAdapterBean(cycle = windSpeedAndDirectionFormBean.cycle, time = windSpeedAndDirectionFormBean.time, waveDirection = windSpeedAndDirectionFormBean.waveDirection, waveHeight = windSpeedAndDirectionFormBean.waveHeight))
                    }
                }
                windSpeedDirectionListAdapter.refresh(winDirectionAdapterBeanList)
            }
            // Waves use a second y axis, so the right-hand y title is also set here.
            wavesAndWindLineChart.observe(viewLifecycleOwner) {
                it ?: return@observe
                if (it.isEmpty()) return@observe
                binding.xrsWindSpeedDirectionBubble.visibility = View.VISIBLE
                chart.data = baseGrainedRender.assemblyData(it)[0]
                binding.tvSpeedChartTitleRightX.text = "时间(h)"
                binding.tvSpeedChartTitleLeftY.text = "浪高(m)"
                binding.tvSpeedChartTitleRightY.text = "周期(s)"
                ccChartInvalidate()
            }

            tideForm.observe(viewLifecycleOwner) {
                it ?: return@observe
                winDirectionAdapterBeanList.clear()
                it.forEach { bean ->
                    winDirectionAdapterBeanList.add(WindDirectionAdapterBean(isHeader = true, gust = 0, windDirection = 0, windSpeed = 0.0, time = bean.time))
                    bean.form.forEach { t ->
                        winDirectionAdapterBeanList.add(WindDirectionAdapterBean(tidalLevel = t.tidalLevel, time = t.time))
                    }
                }
                windSpeedDirectionListAdapter.refresh(winDirectionAdapterBeanList)
            }
            // After assignment the x axis is stretched half a unit past the data, for example xMax
            // 23 gives axisMaximum 23.5, leaving room after the last point.
            tideLineChart.observe(viewLifecycleOwner) {
                it ?: return@observe
                if (it.isEmpty()) return@observe
                binding.xrsWindSpeedDirectionBubble.visibility = View.VISIBLE
                chart.data = baseGrainedRender.assemblyData(it)[0]
                binding.tvSpeedChartTitleRightX.text = "时间(h)"
                binding.tvSpeedChartTitleLeftY.text = "潮位(米)"
                chart.xAxis.axisMaximum = chart.data.xMax + 0.5f
                ccChartInvalidate()
            }

            // Rows for the swell table carry swell direction, wind cycle and wind-wave height.
            surgeForm.observe(viewLifecycleOwner) {
                it ?: return@observe
                winDirectionAdapterBeanList.clear()
                it.forEach { bean ->
                    winDirectionAdapterBeanList.add(WindDirectionAdapterBean(isHeader = true, gust = 0, windDirection = 0, windSpeed = 0.0, time = bean.time))
                    bean.form.forEach { surgeFormBean ->
                        winDirectionAdapterBeanList.add(WindDirectionAdapterBean(swellDirection = surgeFormBean.swellDirection, time = surgeFormBean.time, windCycle = surgeFormBean.windCycle, windWaveHeight = surgeFormBean.windWaveHeight))
                    }
                }
                windSpeedDirectionListAdapter.refresh(winDirectionAdapterBeanList)
            }
            surgeLineChart.observe(viewLifecycleOwner) {
                it ?: return@observe
                if (it.isEmpty()) return@observe
                binding.xrsWindSpeedDirectionBubble.visibility = View.VISIBLE
                chart.data = baseGrainedRender.assemblyData(it)[0]
                binding.tvSpeedChartTitleRightX.text = "时间(h)"
                binding.tvSpeedChartTitleLeftY.text = "涌浪高(m)"
                binding.tvSpeedChartTitleRightY.text = "周期(s)"
                ccChartInvalidate()
            }
            // Rows for the current table carry only direction, speed and time.
            currentForm.observe(viewLifecycleOwner) {
                it ?: return@observe
                winDirectionAdapterBeanList.clear()
                it.forEach { bean ->
                    winDirectionAdapterBeanList.add(WindDirectionAdapterBean(isHeader = true, gust = 0, windDirection = 0, windSpeed = 0.0, time = bean.time))
                    bean.form.forEach { t ->
                        winDirectionAdapterBeanList.add(WindDirectionAdapterBean(currentDirection = t.currentDirection, currentSpeed = t.currentSpeed, time = t.time))
                    }
                }
                windSpeedDirectionListAdapter.refresh(winDirectionAdapterBeanList)
            }
            // Unlike the other chart observers, this one also returns when assemblyData yields an
            // empty list, so index 0 is read only when it exists.
            currentLineChart.observe(viewLifecycleOwner) {
                it ?: return@observe
                if (it.isEmpty()) return@observe
                binding.xrsWindSpeedDirectionBubble.visibility = View.VISIBLE
                val combinedData = baseGrainedRender.assemblyData(it)
                if (combinedData.isEmpty()) return@observe
                chart.data = combinedData[0]
                binding.tvSpeedChartTitleRightX.text = "时间(h)"
                binding.tvSpeedChartTitleLeftY.text = "流速(m/s)"
                ccChartInvalidate()
            }
        }
    }


    /**
     * The render decides which ViewModel requests to start for the current forecast kind, so only
     * the matching LiveData observers will receive values.
     */
    override fun requestData() {
        baseGrainedRender.requestData(viewModel, shareViewModel.projectId)
    }


    /**
     * Hands the combined chart to the render for axis and style setup, then captures the rose
     * chart for initRoseChart and the observers.
     */
    fun initChart() {
        chart = binding.cchartWindSpeedDirection
        baseGrainedRender.initChart(chart)
        speedRoseChart2 = binding.rchartWindSpeedDirection
        updateData()
    }

    /**
     * Only redraws the combined chart; the rose chart is redrawn separately by its observer.
     */
    fun updateData() {
        ccChartInvalidate()
    }

    private fun seek() {
        updateData()
    }

    /**
     * Re-slices the combined chart whenever the range slider reports a change, using the render's
     * time-based filter on data it already holds.
     */
    private fun initSeekBar() {
        binding.xrsWindSpeedDirectionBubble.setOnRangeSliderListener(object : MyXRangeSlider.OnRangeSliderListener {
            override fun onChanged(slider: MyXRangeSlider?, minValue: Int, maxValue: Int, minTime: Long, maxTime: Long) {
                KLog.d("onChanged:minTime:minValue$minValue,maxValue$maxValue,minTime:$minTime,maxTime:$maxTime")
                // A range with equal start and end times, or a slider reporting zero offset,
                // leaves the current chart as it is.
                if (minTime == maxTime) return
                // Only re-slice the chart once the slider reports a non-zero offset
                if (slider?.offset == 0L) return
                // An empty result keeps the previous chart rather than clearing it.
                val combinedData = baseGrainedRender.resumeDataByTime(minTime, maxTime)
                if (combinedData.isEmpty()) return
                chart.data = combinedData[0]
                ccChartInvalidate()
            }

            // Moving a single thumb only logs; the chart changes only through onChanged.
            override fun onMinChanged(slider: MyXRangeSlider?, minValue: Int, time: Long) {
                KLog.d("onMinChanged:selectedMin:${slider?.selectedMin},selectedMax:${slider?.selectedMax},time:$time,minValue:$minValue")
            }

            override fun onMaxChanged(slider: MyXRangeSlider?, maxValue: Int, time: Long) {
                KLog.d("onMaxChanged:selectedMin:${slider?.selectedMin},selectedMax:${slider?.selectedMax},time:$time,maxValue:$maxValue")
            }
        })
    }

    /**
     * Assigned once per initView from status; every chart, slider and request step goes through
     * it, so it must be set before initChart, initNameList and requestData run.
     */
    lateinit var baseGrainedRender: BaseGrainedRender<Any>
    fun ccChartInvalidate() {
        chart.invalidate()
    }

    /**
     * Holds a copy of the render's chart names; initNameList clears it first so calling it again
     * does not duplicate entries.
     */
    val nameList by lazy { arrayListOf<String>() }

    fun initNameList() {
        nameList.clear()
        baseGrainedRender.chartNameList.forEach {
            nameList.add(it)
        }
    }


    fun getMaxData() {

    }


    /**
     * Holds one LiveData per chart or table feed for each forecast kind; each request method sets
     * the value on success and sets null on failure, and the fragment's observers treat null as
     * keep what is shown. Values are set with setValue, so the success and failure callbacks must
     * run on the main thread.
     */
    class WindSpeedDirectionViewModel : BaseViewModel() {
        /**
         * Each LiveData is created lazily on first access, which is either the fragment's observe
         * call or a request callback.
         */
        val windSpeedAndDirectionFormBeanList by lazy { MutableLiveData<List<FormBean<WindSpeedAndDirectionFormBean>>>() }
        val windSpeedAndDirectionForLineChart by lazy { MutableLiveData<List<WindSpeedAndDirectionForLineChartBean>>() }
        val windSpeedAndDirectionForRose by lazy { MutableLiveData<List<WindSpeedAndDirectionForRoseBean>>() }

        val wavesAndWindLineChart by lazy { MutableLiveData<List<WavesAndWindLineChartBean>>() }
        val wavesAndWindForm by lazy { MutableLiveData<List<FormBean<WavesAndWindFormBean>>>() }

        val tideLineChart by lazy { MutableLiveData<List<TideLineChartBean>>() }
        val tideForm by lazy { MutableLiveData<List<FormBean<TideFormBean>>>() }

        val surgeLineChart by lazy { MutableLiveData<List<SurgeLineChartBean>>() }
        val surgeForm by lazy { MutableLiveData<List<FormBean<SurgeFormBean>>>() }

        val currentLineChart by lazy { MutableLiveData<List<CurrentLineChartBean>>() }
        val currentForm by lazy { MutableLiveData<List<FormBean<CurrentFormBean>>>() }


        /**
         * Feeds the wind table; windSpeedAndDirectionFormBeanList receives grouped rows for the
         * project.
         */
        fun requestWindSpeedAndDirectionForm(projectId: String) {
            request({ Repository.getWindSpeedAndDirectionForm(projectId) }) {
                onSuccess {
                    windSpeedAndDirectionFormBeanList.value = it
                }
                onFailure {
                    windSpeedAndDirectionFormBeanList.value = null
                }
            }
        }

        /**
         * Feeds the wind line chart; failure sets null, which the observer skips.
         */
        fun requestWindSpeedAndDirectionForLineChart(projectId: String) {
            request({ Repository.getWindSpeedAndDirectionForLineChart(projectId) }) {
                onSuccess {
                    windSpeedAndDirectionForLineChart.value = it
                }
                onFailure {
                    windSpeedAndDirectionForLineChart.value = null
                }
            }
        }

        /**
         * Unlike the other requests, this one takes a parameter map rather than a project id and
         * is passed straight to the repository.
         */
        fun requestWindSpeedAndDirectionForRose(params: Map<String, String>) {
            request({ Repository.getWindSpeedAndDirectionForRose(params) }) {
                onSuccess {
                    windSpeedAndDirectionForRose.value = it
                }
                onFailure {
                    windSpeedAndDirectionForRose.value = null
                }
            }
        }

        /**
         * Feeds the waves line chart for the given project.
         */
        fun requestWavesAndWindLineChart(projectId: String) {
            request({ Repository.getWavesAndWindLineChart(projectId) }) {
                onSuccess {
                    wavesAndWindLineChart.value = it
                }
                onFailure {
                    wavesAndWindLineChart.value = null
                }
            }
        }

        /**
         * Feeds the waves table; on failure the table keeps its previous rows.
         */
        fun requestWavesAndWindForm(projectId: String) {
            request({ Repository.getWavesAndWindForm(projectId) }) {
                onSuccess {
                    wavesAndWindForm.value = it
                }
                onFailure {
                    wavesAndWindForm.value = null
                }
            }
        }

        /**
         * Feeds the tide line chart, whose observer also pads the x axis.
         */
        fun requestTideLineChart(projectId: String) {
            request({ Repository.getTideLineChart(projectId) }) {
                onSuccess {
                    tideLineChart.value = it
                }
                onFailure {
                    tideLineChart.value = null
                }
            }
        }

        /**
         * Feeds the tide table with tidal level rows.
         */
        fun requestTideForm(projectId: String) {
            request({ Repository.getTideForm(projectId) }) {
                onSuccess {
                    tideForm.value = it
                }
                onFailure {
                    tideForm.value = null
                }
            }
        }

        /**
         * Feeds the swell line chart for the given project.
         */
        fun requestSurgeLineChart(projectId: String) {
            request({ Repository.getSurgeLineChart(projectId) }) {
                onSuccess {
                    surgeLineChart.value = it
                }
                onFailure {
                    surgeLineChart.value = null
                }
            }
        }

        /**
         * Feeds the swell table rows.
         */
        fun requestSurgeForm(projectId: String) {
            request({ Repository.getSurgeForm(projectId) }) {
                onSuccess {
                    surgeForm.value = it
                }
                onFailure {
                    surgeForm.value = null
                }
            }
        }

        /**
         * Feeds the current line chart, whose observer also guards an empty assemblyData result.
         */
        fun requestCurrentLineChart(projectId: String) {
            request({ Repository.getCurrentLineChart(projectId) }) {
                onSuccess {
                    currentLineChart.value = it
                }
                onFailure {
                    currentLineChart.value = null
                }
            }
        }

        /**
         * Feeds the current table with direction and speed rows.
         */
        fun requestCurrentForm(projectId: String) {
            request({ Repository.getCurrentForm(projectId) }) {
                onSuccess {
                    currentForm.value = it
                }
                onFailure {
                    currentForm.value = null
                }
            }
        }
    }
}
