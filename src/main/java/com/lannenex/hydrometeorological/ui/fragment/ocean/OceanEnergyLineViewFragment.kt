/*
 * Plots one of several titled value series (day, month or year change) on a line chart, with three
 * text tabs to switch between them. A caller passes the series to setData, which hides all tabs
 * and hands a non-empty list to showData. showData stores the list, picks the series whose title
 * matches the remembered selectDateState, shows one tab per title present, and calls
 * changeColorAndSetLineView. That method highlights the tab and builds chart entries in
 * setLineViewData. Tab clicks go back through changeColorAndSetLineView using the stored list.
 */
package com.lannenex.hydrometeorological.ui.fragment.ocean

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.model.LineViewBean
import com.lannenex.hydrometeorological.sdk.line.LineChartUtil
import com.lannenex.hydrometeorological.ui.adapter.LineChartAdapter
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.hydrometeorological.utils.log.KLog

class OceanEnergyLineViewFragment : Fragment() {

    companion object {

        const val DAY = "日变化"
        const val MONTH = "月变化"
        const val YEAR = "年变化"

        /**
         * Lives in the companion object, so it is shared by every instance and kept while the
         * process lives; the next setData reopens the tab chosen last.
         */
        var selectDateState = DAY

    }

    private val lineCharAdapter by lazy {
        LineChartAdapter()
    }

    /**
     * Stays null until showData runs, so a tab click before then only updates selectDateState.
     */
    private var lineList: List<LineViewBean>? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ocean_energy_line_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_line_char)
        recyclerView.adapter = lineCharAdapter
        recyclerView.layoutManager = LinearLayoutManager(activity)


        requireView().findViewById<TextView>(R.id.tv_line_view_day).setOnClickListener {
            changeColorAndSetLineView(DAY)
        }

        requireView().findViewById<TextView>(R.id.tv_line_view_month).setOnClickListener {
            changeColorAndSetLineView(MONTH)
        }

        requireView().findViewById<TextView>(R.id.tv_line_view_year).setOnClickListener {
            changeColorAndSetLineView(YEAR)
        }

    }

    fun setData(list: List<LineViewBean>?) {
        // requireView throws if the view does not exist yet; runCatching catches this and prints
        // it, so data passed too early is dropped.
        runCatching {
            requireView().findViewById<TextView>(R.id.tv_line_view_day).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_line_view_month).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_line_view_year).visibility = View.GONE

            // On null or empty input every tab stays hidden and the chart is not touched.
            if (list.isNullOrEmpty()) {
                showToast("无数据")
            } else {
                showData(list)
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    private fun showData(list: List<LineViewBean>) {
        lineList = list
        // Falls back to the first series; for example, if YEAR is remembered but only DAY and
        // MONTH arrive, the first series is shown.
        var currentSelectData: LineViewBean = list[0]
        runCatching {
            for (lineViewData in list) {
                if (selectDateState == lineViewData.title) {
                    currentSelectData = lineViewData
                    break
                }
            }
        }.onFailure {
            it.printStackTrace()
            KLog.e("自动切换失败:${it.message}")
        }

        setDateTextVisible()
        // Passing the chosen title on also writes it back into selectDateState.
        changeColorAndSetLineView(currentSelectData.title)
    }

    private fun changeColorAndSetLineView(title: String) {
        selectDateState = title
        KLog.e("changeColorAndSetLineView->selectDateState:$title")
        // Titles that match nothing leave the chart and tab colours unchanged; with duplicate
        // titles, each match is plotted in list order.
        lineList?.forEach {
            if (it.title == title) {
                changeDateColor(title)
                setLineViewData(it)
            }
        }
    }

    private fun setLineViewData(bean: LineViewBean) {
        // A null value list yields no entries.
        val values = bean.list ?: emptyList()
        val x = bean.listX
        val entries = ArrayList<Entry>()
        for ((i, value) in values.withIndex()) {
            // X values are used only when present and exactly as long as the values; for 3 values
            // and 2 x values the points sit at x = 1, 2, 3.
            val entry: Entry = if (x == null || values.size != x.size) {
                Entry((i + 1).toFloat(), value.toFloat())
            } else {
                try {
                    Entry(x[i].toFloat(), value.toFloat())
                } catch (e: Exception) {
                    Entry((i + 1).toFloat(), value.toFloat())
                }
            }
            entries.add(entry)
        }
        val lineChartHumidity =
            requireView().findViewById<LineChart>(R.id.line_char_ocean_energy)
        // A new helper is made around the same chart view on every switch.
        val lineChartHelper = LineChartUtil(lineChartHumidity)
        lineChartHelper.setData(entries, bean.unit)
    }

    /**
     * Only sets tabs to visible; setData hides all three first, so the tabs shown match the
     * current list, and titles other than the three constants get no tab.
     */
    private fun setDateTextVisible() {
        lineList?.forEach {
            when (it.title) {
                MONTH -> requireView().findViewById<TextView>(R.id.tv_line_view_month).visibility =
                    View.VISIBLE
                DAY -> requireView().findViewById<TextView>(R.id.tv_line_view_day).visibility =
                    View.VISIBLE
                YEAR -> requireView().findViewById<TextView>(R.id.tv_line_view_year).visibility =
                    View.VISIBLE
            }
        }
    }

    private fun changeDateColor(title: String) {
        // Without an attached activity, colours stay as they are.
        val activity = getActivity() ?: return
        requireView().findViewById<TextView>(R.id.tv_line_view_day).setTextColor(
            ContextCompat.getColor(
                activity, R.color.test_ocean_bottom_un_select
            )
        )
        requireView().findViewById<TextView>(R.id.tv_line_view_month).setTextColor(
            ContextCompat.getColor(
                activity, R.color.test_ocean_bottom_un_select
            )
        )
        requireView().findViewById<TextView>(R.id.tv_line_view_year).setTextColor(
            ContextCompat.getColor(
                activity, R.color.test_ocean_bottom_un_select
            )
        )
        // All three tabs are reset to the unselected colour first, so a title that matches none
        // leaves no tab highlighted.
        when (title) {
            MONTH -> requireView().findViewById<TextView>(R.id.tv_line_view_month).setTextColor(
                ContextCompat.getColor(
                    activity, R.color.test_ocean_bottom_select
                )
            )
            DAY -> requireView().findViewById<TextView>(R.id.tv_line_view_day).setTextColor(
                ContextCompat.getColor(
                    activity, R.color.test_ocean_bottom_select
                )
            )
            YEAR -> requireView().findViewById<TextView>(R.id.tv_line_view_year).setTextColor(
                ContextCompat.getColor(
                    activity, R.color.test_ocean_bottom_select
                )
            )
        }

    }

}
