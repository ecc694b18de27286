/*
 * Shows selection results in a grouped RecyclerView with one header per group and no footers, and
 * setList always leaves exactly one group. The header takes its five values from the first item
 * only. It also shows wave and wind limit labels when forecastRequestBean has been set. Rows are
 * bound into historySelectBean, and a row named "合计" gets its own background. Both bind methods
 * check the group index and log the group count through KLog when the index is out of range.
 */
package com.lannenex.hydrometeorological.ui.adapter

import android.content.Context
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ItemOperationWindowHistoryWindowPeriod3Binding
import com.lannenex.hydrometeorological.databinding.ItemOperationWindowHistoryWindowPeriodTop1Binding
import com.lannenex.hydrometeorological.logic.model.ForecastRequestBean
import com.lannenex.hydrometeorological.logic.model.ForecastWindowSelectBeanItem
import com.lannenex.hydrometeorological.utils.log.KLog

class HistoryWindow3Adapter(context: Context) : GroupedRecyclerViewAdapter(context, true) {
    var forecastRequestBean: ForecastRequestBean? = null

    private val groups = ArrayList<ForecastWindowSelectBeanList>()

    /**
     * 清空数据
     */
    fun clear() {
        groups.clear()
        notifyDataChanged()
    }

    /**
     * 设置数据
     */
    fun setList(list: List<ForecastWindowSelectBeanItem>) {
        groups.clear()
        groups.add(ForecastWindowSelectBeanList(list))
        notifyDataChanged()
    }

    /**
     * Returns the internal list itself, so callers see later clear and setList changes.
     */
    fun getData(): List<ForecastWindowSelectBeanList> = groups

    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return groups[groupPosition].list.size
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_operation_window_history_window_period_top1
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_operation_window_history_window_period3
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        val viewBinding = holder?.getBinding<ItemOperationWindowHistoryWindowPeriodTop1Binding>() as ItemOperationWindowHistoryWindowPeriodTop1Binding
        // If the group's list is empty, nothing in the header is rewritten. A recycled header then
        // keeps the text from its last bind.
        if (groups.isNotEmpty() && groupPosition < groups.size){
            val list = groups[groupPosition].list
            if (list.isNotEmpty()) {
                // Unlike HistoryWindow2Adapter, the header shows the first item's values as they
                // are rather than totals across rows.
                val bean = list[0]
                val hs = bean.hs
                val wsd = bean.wsd
                val wd24 = bean.wd_24
                val wd48 = bean.wd_48
                val wd72 = bean.wd_72

                viewBinding.tvOperationWindowText1.text = hs.toString()
                viewBinding.tvOperationWindowText2.text = wsd.toString()
                viewBinding.tvOperationWindowText3.text = wd24.toString()
                viewBinding.tvOperationWindowText4.text = wd48.toString()
                viewBinding.tvOperationWindowText5.text = wd72.toString()

                // The labels are only written when a request bean is present. With waveHeight 1.5
                // and wind 10 they read "波高≤1.5m" and "风≤10m/s".
                forecastRequestBean?.let {
                    viewBinding.tvOperationTop1.text = "波高≤${it.waveHeight}m"
                    viewBinding.tvOperationTop2.text = "风≤${it.wind}m/s"
                }
            }

        }else {
            KLog.e(
                "groups.size:${groups.size}"
            )
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder?, groupPosition: Int, childPosition: Int) {
        val viewBinding = holder?.getBinding<ItemOperationWindowHistoryWindowPeriod3Binding>() as ItemOperationWindowHistoryWindowPeriod3Binding
        if (groups.isNotEmpty() && groupPosition < groups.size){
            // Only the group index is checked. childPosition comes from getChildrenCount, which is
            // the size of this same list.
            val bean = groups[groupPosition].list[childPosition]
            KLog.e("bean.size:$bean")

            // Both branches set a background, so a recycled row never keeps the total-row style. A
            // row is treated as a total row only on an exact name match.
            if (bean.name == "合计"){
                viewBinding.vOperationItemBg.setBackgroundResource(R.drawable.bg_white_b3d6fe_8)
            }else {
                viewBinding.vOperationItemBg.setBackgroundResource(R.drawable.bg_white_8)
            }

            viewBinding.historySelectBean = bean
        }else {
            KLog.e(
                "groups.size:${groups.size}"
            )
        }
    }

}
