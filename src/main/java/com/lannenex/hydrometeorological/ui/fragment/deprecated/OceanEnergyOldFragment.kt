/*
 * Shows wave and wind energy data for one point, using two LiveData results from
 * OceanEnergyViewModel that are observed for the whole fragment lifetime. Every emission of either
 * result posts an UpdateMapLayerEvent: state 3 for ocean results and state 4 for wind results.
 * Only a successful result updates the coordinate label, and only a wind result fills the chart
 * list. While the fragment is started it also takes sticky OceanEnergyShowLineCharEvent messages.
 */
package com.lannenex.hydrometeorological.ui.fragment.deprecated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.event.OceanEnergyShowLineCharEvent
import com.lannenex.hydrometeorological.event.UpdateMapLayerEvent
import com.lannenex.hydrometeorological.logic.model.LineViewBean
import com.lannenex.hydrometeorological.ui.adapter.LineChartAdapter
import com.lannenex.hydrometeorological.ui.mv.OceanEnergyViewModel
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 海洋能模块
 * 废弃状态
 */
@Deprecated("改用 OceanEnergyFragment")
class OceanEnergyOldFragment : Fragment() {

    /**
     * Created on first use, either by the wind observer or when onViewCreated attaches it to the
     * RecyclerView, so both use the same instance.
     */
    private val lineCharAdapter by lazy { LineChartAdapter() }

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the LiveData observed in
     * onCreate belongs to this fragment's own view model.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(OceanEnergyViewModel::class.java)
    }
    private var isFirst = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.oceanLinCharData.observe(this) { result ->
            val lineViewBean = result.getOrNull()
            // Posted before the null check, so the map switches to layer state 3 even when the
            // result is a failure.
            EventBus.getDefault().post(UpdateMapLayerEvent(3))
            if (lineViewBean != null) {
                showToast("波浪能")
                changeFloatButtonView()
                // A longitude of 120.5 and a latitude of 30.2 give the label text "120.5″E
                // 30.2″N".
                val latLng = "${lineViewBean.longitude}″E ${lineViewBean.latitude}″N"
                requireView().findViewById<TextView>(R.id.tv_ocean_energy_lat_lng).text = latLng
            }
        }

        viewModel.windLinCharData.observe(this) { result ->
            val lineViewBean = result.getOrNull()
            // State 4 makes X5MapFragment clear its layers and load the wind energy layer, whether
            // or not the request succeeded.
            EventBus.getDefault().post(UpdateMapLayerEvent(4))
            if (lineViewBean != null) {
                showToast("风能")
                changeFloatButtonView()
                val latLng = "${lineViewBean.longitude}″E ${lineViewBean.latitude}″N"
                requireView().findViewById<TextView>(R.id.tv_ocean_energy_lat_lng).text = latLng
                // A null wpdMonthChart becomes an empty list, so the adapter still gets exactly
                // one chart entry, just with no points.
                val lineViewBeans = listOf(
                    LineViewBean(
                        lineViewBean.wpdMonthChart ?: emptyList(),
                        "平均风功率密度变化趋势",
                        "w/㎡",
                        "#2A8FFF"
                    )
                )
                lineCharAdapter.refreshData(lineViewBeans)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ocean_energy_old, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeFloatButtonView()
        // A LinearLayoutManager with default settings stacks the chart rows vertically.
        requireView().findViewById<RecyclerView>(R.id.rv_line_char).apply {
            adapter = lineCharAdapter
            layoutManager = LinearLayoutManager(activity)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration here delivers any pending sticky OceanEnergyShowLineCharEvent right away on
        // the main thread.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Events posted while the fragment is stopped are not received, except the latest sticky
        // one, which arrives at the next onStart.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            requestWindLineChar()
        } else {
            isFirst = !isFirst
        }
    }

    private fun requestLineChar() {
    }

    private fun requestOceanLineChar() {
    }

    private fun requestWindLineChar() {
    }

    private fun changeFloatButtonView() {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OceanEnergyShowLineCharEvent) {

        KLog.e("收到事件 OceanEnergyShowLineCharEvent:$event")

        //请求线形图内容

        requestLineChar()
    }
}
