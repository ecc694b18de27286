/*
 * Shows operation-window statistics for a ForecastRequestBean passed in through the intent; start
 * stores the bean under "requestBean" and getRequestBean reads it back from the same key. onCreate
 * sets up the top bar, the three statistics lists and the schedule list, registers the observer,
 * and only then asks the view model for data. When mNewForecastAllData emits, the observer fills
 * in the time range, the 24/48/72-hour lists, the schedule and a three-bar chart. A failed result
 * shows an error tip, and once the tip is dismissed the screen closes with RESULT_OK.
 */
package com.lannenex.hydrometeorological.ui.activity.operation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.model.ForecastRequestBean
import com.lannenex.hydrometeorological.logic.model.ForecastStat
import com.lannenex.hydrometeorological.logic.model.StatDaysForecast
import com.lannenex.hydrometeorological.logic.model.StatisticsBean
import com.lannenex.hydrometeorological.sdk.line.BarChartUtil
import com.lannenex.hydrometeorological.ui.vm.OperationWindowViewModel
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.xuexiang.xui.utils.StatusBarUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OperationStatisticsActivity: AppCompatActivity() {
    companion object {
        /**
         * The bean must be Parcelable, because putExtra here and getParcelableExtra in
         * getRequestBean both go through the intent's Parcelable extras under the same key.
         */
        fun start(act:Activity, requestBean: ForecastRequestBean) {
            val intent = Intent(act, OperationStatisticsActivity::class.java)
            intent.putExtra("requestBean", requestBean)
            act.startActivity(intent)
        }

        fun getRequestBean(intent: Intent): ForecastRequestBean? {
            return intent.getParcelableExtra("requestBean")
        }
    }

    /**
     * viewModels() ties the view model to this activity, so the observer and the request below
     * share one instance.
     */
    private val viewModel : OperationWindowViewModel by viewModels()

    private val mScheduleAdapter by lazy { ScheduleAdapter() }

    private val mStatisticsAdapter24 by lazy { StatisticsAdapter() }
    private val mStatisticsAdapter48 by lazy { StatisticsAdapter() }
    private val mStatisticsAdapter72 by lazy { StatisticsAdapter() }

    private lateinit var barChartUtil: BarChartUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_operation_statistics)
        StatusBarUtils.cancelFullScreen(this)

        val appTopBar = findViewById<AppTopBar>(R.id.app_top_bar)
        appTopBar.setOnTopBarClickListener(object : AppTopBar.TopBarCallback{
            override fun onBack() {
                super.onBack()
                finish()
            }
        })

        findViewById<RecyclerView>(R.id.rv_statistics_24).adapter = mStatisticsAdapter24
        findViewById<RecyclerView>(R.id.rv_statistics_48).adapter = mStatisticsAdapter48
        findViewById<RecyclerView>(R.id.rv_statistics_72).adapter = mStatisticsAdapter72

        // Each list shows this layout whenever its data is empty, which is the case until the
        // first result arrives or when a window has no entries.
        mStatisticsAdapter24.setEmptyView(R.layout.layout_statistcs_emput_view)
        mStatisticsAdapter48.setEmptyView(R.layout.layout_statistcs_emput_view)
        mStatisticsAdapter72.setEmptyView(R.layout.layout_statistcs_emput_view)

        findViewById<RecyclerView>(R.id.rv_schedule).adapter = mScheduleAdapter
        // The schedule list starts with this single item and keeps it unless the response brings a
        // non-empty stat_days_forecast.
        mScheduleAdapter.setList(listOf(StatDaysForecast("",13)))

        // The observer is registered before the request is made.
        initObserver()

        val requestBean = getRequestBean(intent)
        // The view model's field is set even when the extra is missing; in that case no request is
        // made and the lists stay on their empty views.
        viewModel.requestBean = requestBean
        requestBean?.let {
            findViewById<TextView>(R.id.tv_statistics_select1).text = "≤${it.waveHeight}m"
            findViewById<TextView>(R.id.tv_statistics_select2).text = "≤${it.cycle}m/s"
            findViewById<TextView>(R.id.tv_statistics_select3).text = "≤${it.wind}/s"
            viewModel.requestNewForecastAll(it)
        }

        // The observer calls barChartUtil, so this assignment has to happen before any result is
        // delivered to it.
        val chart = findViewById<BarChart>(R.id.barChart)
        barChartUtil = BarChartUtil(chart)
    }

    private fun initObserver() {
        viewModel.mNewForecastAllData.observe(this) {
            val newForecastAllBean = it.getOrNull()
            val data = newForecastAllBean?.newData
            // getOrNull returns null for a failed Result. In that case the error tip is shown and
            // the activity finishes from the dismiss callback.
            if (newForecastAllBean == null) {
                TipDialog.show("网络异常，请稍后再试", WaitDialog.TYPE.ERROR)
                    .setDialogLifecycleCallback(object : DialogLifecycleCallback<WaitDialog>() {
                        override fun onDismiss(dialog: WaitDialog) {
                            super.onDismiss(dialog)
                            GlobalScope.launch {
                                setResult(RESULT_OK, intent)
                                finish()
                            }
                        }
                    })
                return@observe
            }
            // A successful response with no newData leaves the screen unchanged.
            if (data == null) {
                return@observe
            }
            findViewById<TextView>(R.id.tv_start_end_time).text = data.start_end_time
            setAdapterData(data.statH_24, mStatisticsAdapter24)
            setAdapterData(data.statH_48, mStatisticsAdapter48)
            setAdapterData(data.statH_72, mStatisticsAdapter72)

            data.stat_days_forecast?.let {
                if (it.isNotEmpty()) {
                    mScheduleAdapter.setList(it)
                }
            }

            // The bars hold the entry counts in the order 24h, 48h, 72h. For example, 3, 0 and 5
            // windows give the values [3.0, 0.0, 5.0].
            val barDataList = arrayListOf<Float>()
            barDataList.add(data.statH_24.size.toFloat())
            barDataList.add(data.statH_48.size.toFloat())
            barDataList.add(data.statH_72.size.toFloat())
            barChartUtil.generateDate(barDataList)
        }
    }


    /**
     * Turns each ForecastStat into one row labelled "start~end". For example, startTime 08:00 and
     * endTime 12:00 give "08:00~12:00". An empty list clears the adapter, so its empty view
     * appears.
     */
    private fun setAdapterData(list: List<ForecastStat>, adapter: StatisticsAdapter) {
        val bList = arrayListOf<StatisticsBean>()
        list.forEach {
            val start = it.startTime
            val end = it.endTime
            bList.add(
                StatisticsBean("$start~$end")
            )
        }
        adapter.setList(bList)
    }
}
