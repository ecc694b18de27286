/*
 * Flat-list form of the history window table. The summary header is part of the first row's layout
 * instead of being a separate header item. Every row binds its item and gets a striped background.
 * Position 0 also shows the header, totals five counters across all data, and writes the limit
 * labels.
 */
package com.lannenex.hydrometeorological.ui.adapter

import android.view.View
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingAdapter
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingViewHolder
import com.lannenex.hydrometeorological.databinding.ItemOperationWindowHistoryWindowPeriodBinding
import com.lannenex.hydrometeorological.logic.model.ForecastRequestBean
import com.lannenex.hydrometeorological.logic.model.ForecastWindowBeanItem

/**
 * 已弃用
 */
@Deprecated("HistoryWindow2Adapter")
class HistoryWindowAdapter : BaseDataBindingAdapter<ForecastWindowBeanItem>() {
    /**
     * Read only while binding position 0. Changing it later does not refresh the labels until that
     * row is bound again.
     */
    var forecastRequestBean: ForecastRequestBean? = null
    override fun getItemViewType(position: Int) = R.layout.item_operation_window_history_window_period

    override fun onBindViewHolder(holder: BaseDataBindingViewHolder, position: Int) {
        val dataBinding = holder.dataBinding as ItemOperationWindowHistoryWindowPeriodBinding
        dataBinding.setVariable(11, data[position])
        // Stripes follow the adapter position, so position 0, which carries the header, gets the
        // white background.
        val drawable = if(position %2 != 0) {
            dataBinding.root.resources.getDrawable(R.color.colorSeaState)
        } else {
            dataBinding.root.resources.getDrawable(R.color.white)
        }
        dataBinding.llOperationItem.background = drawable

        // Only position 0 computes the totals. For example, nws values 1, 4 and 0 across three
        // rows show 5. Every other row hides both header containers, so a recycled first-row
        // holder does not show the header elsewhere.
        if (position == 0) {
            dataBinding.llHistoryWindowTop1.visibility = View.VISIBLE
            dataBinding.llHistoryWindowTop2.visibility = View.VISIBLE
            var nhw  = 0
            var nws  = 0
            var n24  = 0
            var n48  = 0
            var n72 = 0

            for (bean in this.data){
                nhw += bean.nhw
                nws += bean.nws
                n24 += bean.n24
                n48 += bean.n48
                n72 += bean.n72
            }
            dataBinding.tvOperationWindowText1.text = nhw.toString()
            dataBinding.tvOperationWindowText2.text = nws.toString()
            dataBinding.tvOperationWindowText3.text = n24.toString()
            dataBinding.tvOperationWindowText4.text = n48.toString()
            dataBinding.tvOperationWindowText5.text = n72.toString()
            forecastRequestBean?.let {
                dataBinding.tvOperationTop1.text = "波高≤${it.waveHeight}m"
                dataBinding.tvOperationTop2.text = "风≤${it.wind}m/s"
            }
        } else {
            dataBinding.llHistoryWindowTop1.visibility = View.GONE
            dataBinding.llHistoryWindowTop2.visibility = View.GONE
        }

    }

}
