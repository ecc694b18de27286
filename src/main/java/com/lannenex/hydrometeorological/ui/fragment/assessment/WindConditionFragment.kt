/*
 * Shows wind assessment charts for one project, in one of four modes picked by the integer status
 * argument. initView reads status and projectId from the arguments and picks a matching
 * BaseAssessmentRender. For modes 2 and 3 it also hides the combined charts and shows the rose
 * charts. requestData asks the nested view model to load data, and the view model picks the
 * Repository call from its own copy of status. Each mode fills one LiveData, and the matching
 * observer in observeData passes the result through the render into the charts. Every observer
 * uses lateinit fields set in initView, so initView must run before observeData.
 */
package com.lannenex.hydrometeorological.ui.fragment.assessment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.RoseChart
import com.github.mikephil.charting.components.Legend
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.BaseViewModel
import com.lannenex.hydrometeorological.databinding.FragmentWindConditionBinding
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.WindConditionBean
import com.lannenex.hydrometeorological.logic.model.WindDirection
import com.lannenex.hydrometeorological.logic.model.WindPower
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonViewModelFragment
import com.lannenex.hydrometeorological.ui.fragment.assessment.render.BaseAssessmentRender
import com.lannenex.hydrometeorological.ui.fragment.assessment.render.WindConditionRender
import com.lannenex.hydrometeorological.ui.fragment.assessment.render.WindDirectionRender
import com.lannenex.hydrometeorological.ui.fragment.assessment.render.WindDirectionRoseRender
import com.lannenex.hydrometeorological.ui.fragment.assessment.render.WindPowerRoseRender
import com.lannenex.hydrometeorological.utils.log.KLog

class WindConditionFragment : BaseDemonViewModelFragment(R.layout.fragment_wind_condition) {

    private val viewModel by viewModels<WindConditionViewModel>()

    // Binding is created from the fragment view on first access and dropped when the view is destroyed
    private val binding: FragmentWindConditionBinding by object : Lazy<FragmentWindConditionBinding> {
        // Holds the binding for the current view only; null before the first access and after the
        // view lifecycle's ON_DESTROY.
        private var cached: FragmentWindConditionBinding? = null

        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cached = null
            }
        }

        override val value: FragmentWindConditionBinding
            get() = cached ?: FragmentWindConditionBinding.bind(requireView()).also {
                // The observer is added to the current view lifecycle each time a new binding is
                // built, so a recreated view gets its own clearing. requireView throws if the
                // fragment has no view.
                viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = it
            }

        override fun isInitialized(): Boolean = cached != null
    }

    private lateinit var speedChart: CombinedChart

    private lateinit var powerChart: CombinedChart

    private lateinit var speedRoseChart2: RoseChart

    private lateinit var powerRoseChart2: RoseChart

    private lateinit var baseGrainedRender: BaseAssessmentRender<WindConditionBean>

    /**
     * Mode selector: 0 and 1 use the combined charts, 2 and 3 use the rose charts. It stays 0 when
     * there are no arguments.
     */
    var status = 0

    /**
     * Stays empty when there are no arguments or no stored project id.
     */
    var projectId = ""

    override fun initView(savedInstanceState: Bundle?) {
        speedChart = binding.cchartWindConditionDirectionSpeed
        powerChart = binding.cchartWindConditionDirectionPower

        speedRoseChart2 = binding.rchartWindConditionDirectionSpeed
        powerRoseChart2 = binding.rchartWindConditionDirectionPower
        arguments?.let {
            status = getStatus(it)
            // Copied into the view model because requestWindDailyChange picks its endpoint from
            // the view model's status, not this field.
            viewModel.status = status
            projectId = getProjectId(it).orEmpty()
        }
        // Any status outside 0 to 3 still gets WindConditionRender. The view model's when has no
        // branch for such a value, so requestData then loads nothing.
        baseGrainedRender = when (status) {
            0 -> WindConditionRender(requireContext())
            1 -> WindDirectionRender(requireContext())
            2 -> {
                // Modes 2 and 3 hide the combined chart containers and charts, and show the rose
                // charts instead.
                binding.clWindConditionDirectionSpeed.visibility = View.GONE
                binding.clWindConditionDirectionPower.visibility = View.GONE
                speedChart.visibility = View.GONE
                powerChart.visibility = View.GONE
                initRoseChart()
                WindDirectionRoseRender(requireContext())
            }
            3 -> {
                binding.clWindConditionDirectionSpeed.visibility = View.GONE
                binding.clWindConditionDirectionPower.visibility = View.GONE
                speedChart.visibility = View.GONE
                powerChart.visibility = View.GONE
                initRoseChart()
                WindPowerRoseRender(requireContext())
            }
            else -> WindConditionRender(requireContext())
        }

        // Runs in every mode, so in modes 2 and 3 the hidden combined charts are still set up.
        baseGrainedRender.initChart1(speedChart)
        baseGrainedRender.initChart2(powerChart)

        baseGrainedRender.initChartTitle(
            requireContext(),
            binding.tvWindConditionDirectionSpeedTitle,
            binding.tvWindConditionDirectionPowerTitle
        )
    }

    /**
     * Makes both rose charts visible and applies the shared styling to each. Only modes 2 and 3
     * call it.
     */
    fun initRoseChart() {
        powerRoseChart2.visibility =  View.VISIBLE
        speedRoseChart2.visibility =  View.VISIBLE
        initRoseChart(powerRoseChart2)
        initRoseChart(speedRoseChart2)
    }

    override fun observeData() {
        viewModel.windConditionList.observe(viewLifecycleOwner) {
            // A failed request posts null, which is skipped here, so the charts keep whatever they
            // last showed.
            if (it != null) {
                // Only the combined-chart modes draw this data. The render's result is read by
                // index: 0 is speed and 1 is power.
                if (status == 0 || status == 1) {
                    val bean = baseGrainedRender.assemblyData(
                        it
                    )
                    speedChart.data = bean[0]
                    powerChart.data = bean[1]
                    ccChartInvalidate()
                    // Sets the axis labels: hours on the x axes, power density in W/m² on the
                    // power chart's y axis, and wind speed in m/s on the speed chart's y axis.
                    binding.tvPowerChartTitleRightX.text = "小时（h）"
                    binding.tvPowerChartTitleLeftY.text = "密度（W/m²）"
                    binding.tvSpeedChartTitleRightX.text = "小时（h）"
                    binding.tvSpeedChartTitleLeftY.text = "风速（m/s）"
                }
            }
        }

        viewModel.windDirectionList.observe(viewLifecycleOwner) {
            if (it != null) {
                val rose = baseGrainedRender.assemblyRose1Data1(it)
                // Fewer than two rose data sets clears both charts, so they show the no-data text
                // set in initRoseChart.
                if (rose.size > 1) {
                    speedRoseChart2.data = rose[0]
                    powerRoseChart2.data = rose[1]
                } else {
                    speedRoseChart2.data = null
                    powerRoseChart2.data = null
                }
                speedRoseChart2.invalidate()
                powerRoseChart2.invalidate()
            }
        }

        viewModel.windPowerList.observe(viewLifecycleOwner) {
            if (it != null) {
                // Same handling as the direction rose, but the power list goes through
                // assemblyRose2Data2.
                val rose = baseGrainedRender.assemblyRose2Data2(it)
                if (rose.size > 1) {
                    speedRoseChart2.data = rose[0]
                    powerRoseChart2.data = rose[1]
                } else {
                    speedRoseChart2.data = null
                    powerRoseChart2.data = null
                }
                speedRoseChart2.invalidate()
                powerRoseChart2.invalidate()
            }
        }

    }

    fun ccChartInvalidate() {
        speedChart.invalidate()
        powerChart.invalidate()
    }

    /**
     * Turns off the description and rotation, sets the no-data text, and enables entry labels. The
     * legend layout is set but the legend itself is disabled.
     */
    fun initRoseChart(chart: RoseChart) {
        chart.description.isEnabled = false
        chart.isRotationEnabled = false

        chart.setNoDataText(getString(R.string.chart_data_none))

        // entry label styling
        chart.setDrawEntryLabels(true)

        chart.legend.apply {
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
            formSize = 8f
            formToTextSpace = 4f
            xEntrySpace = 6f
            isEnabled = false
        }
    }

    /**
     * Sends only projectId; the view model already knows the mode from the status set in initView.
     */
    override fun requestData() {
        KLog.d("requestData==================")
        viewModel.requestWindDailyChange(projectId)
    }

    companion object {

        const val TITLE = "title"

        private const val PROJECT_ID = "projectId"

        const val STATUS = "status"

        /**
         * Builds the arguments bundle that initView reads. The title is stored here but only read
         * back through getTitle.
         */
        fun newInstance(title: String?,status: Int, projectId: String = ""): Fragment {
            val args = Bundle()
            args.putString(TITLE, title)
            args.putString(PROJECT_ID,projectId)
            args.putInt(STATUS, status)
            return WindConditionFragment().apply {
                arguments = args
            }
        }

        fun getTitle(bundle: Bundle): String? {
            return bundle.getString(TITLE)
        }

        fun getProjectId(bundle: Bundle): String? {
            return bundle.getString(PROJECT_ID)
        }

        /**
         * Returns 0 when the key is absent, which falls into mode 0.
         */
        fun getStatus(bundle: Bundle): Int {
            return bundle.getInt(STATUS)
        }

    }

    /**
     * Each LiveData is created lazily on first access. Request results reach the fragment only
     * through these three LiveData.
     */
    class WindConditionViewModel : BaseViewModel() {

        val windConditionList by lazy {
            MutableLiveData<WindConditionBean>()
        }

        val windDirectionList by lazy {
            MutableLiveData<List<WindDirection>>()
        }

        val windPowerList by lazy {
            MutableLiveData<List<WindPower>>()
        }

        /**
         * Set by the fragment before requestWindDailyChange, since it decides which Repository
         * call runs.
         */
        var status = 0

        fun requestWindDailyChange(projectId: String) {
            when (status) {
                // Modes 0 and 1 share one LiveData: 0 loads the daily change and 1 loads the
                // annual change. On failure null is posted, and the observer ignores null.
                0, 1 ->
                    request({
                        if (status == 0) {
                            Repository.getWindDailyChange(projectId)
                        } else {
                            Repository.getWindAnnualChange(projectId)
                        }
                    }) {
                        onSuccess { windConditionList.value = it }
                        onFailure { windConditionList.value = null }
                    }
                // Mode 2 loads the wind direction rose list into windDirectionList, and posts null
                // on failure.
                2 -> {
                    request({
                        Repository.getWindDirectionRose(projectId)
                    }) {
                        onSuccess {
                            windDirectionList.value = it
                        }
                        onFailure {
                            windDirectionList.value = null
                        }
                    }
                }
                // Mode 3 loads the wind power rose list into windPowerList, and posts null on
                // failure.
                3 -> {
                    request({
                        Repository.getWindPowerRose(projectId)
                    }) {
                        onSuccess {
                            windPowerList.value = it
                        }
                        onFailure {
                            windPowerList.value = null
                        }
                    }
                }
            }

        }

    }
}
