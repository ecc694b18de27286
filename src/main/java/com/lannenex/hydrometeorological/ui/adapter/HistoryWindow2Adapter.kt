/*
 * Shows history window rows in a grouped RecyclerView, with a header for each group and no
 * footers. setList replaces the content with exactly one group, so the screen shows one summary
 * header followed by the rows. The header is recomputed on each bind as the totals of five
 * counters across every row. Each row is bound into the layout's historyBean variable with a
 * striped background.
 */
package com.lannenex.hydrometeorological.ui.adapter

import android.content.Context
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ItemOperationWindowHistoryWindowPeriodBinding
import com.lannenex.hydrometeorological.databinding.ItemOperationWindowHistoryWindowPeriodTopBinding
import com.lannenex.hydrometeorological.logic.model.ForecastRequestBean
import com.lannenex.hydrometeorological.logic.model.ForecastWindowBeanItem

class HistoryWindow2Adapter(context: Context) : GroupedRecyclerViewAdapter(context, true) {
    var forecastRequestBean: ForecastRequestBean? = null

    private val groups = ArrayList<ForecastWindowList>()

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
    fun setList(list: List<ForecastWindowBeanItem>) {
        // Clearing first means repeated calls replace the content instead of adding groups, so the
        // group count is only ever 0 or 1.
        groups.clear()
        groups.add(ForecastWindowList(list))
        notifyDataChanged()
    }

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

    /**
     * viewType is ignored, and every header uses the same layout.
     */
    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.item_operation_window_history_window_period_top
    }

    /**
     * hasFooter is always false, so this layout id is never inflated.
     */
    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.item_operation_window_history_window_period
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        val viewBinding = holder?.getBinding<ItemOperationWindowHistoryWindowPeriodTopBinding>() as ItemOperationWindowHistoryWindowPeriodTopBinding
        val list = groups[groupPosition].list

        // The totals are plain Int sums over the whole group. For example, two rows with nhw 2 and
        // 3 show 5. An empty group shows zeros.
        var nhw  = 0
        var nws  = 0
        var n24  = 0
        var n48  = 0
        var n72 = 0

        for (bean in list){
            nhw += bean.nhw
            nws += bean.nws
            n24 += bean.n24
            n48 += bean.n48
            n72 += bean.n72
        }
        viewBinding.tvOperationWindowText1.text = nhw.toString()
        viewBinding.tvOperationWindowText2.text = nws.toString()
        viewBinding.tvOperationWindowText3.text = n24.toString()
        viewBinding.tvOperationWindowText4.text = n48.toString()
        viewBinding.tvOperationWindowText5.text = n72.toString()
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder?, groupPosition: Int, childPosition: Int) {
        val viewBinding = holder?.getBinding<ItemOperationWindowHistoryWindowPeriodBinding>() as ItemOperationWindowHistoryWindowPeriodBinding
        val bean = groups[groupPosition].list[childPosition]
        viewBinding.historyBean = bean
        // childPosition counts within the group and does not include the header. The first row is
        // therefore white, the second colorSeaState, and so on.
        val drawable = if(childPosition %2 != 0) {
            viewBinding.root.resources.getDrawable(R.color.colorSeaState)
        } else {
            viewBinding.root.resources.getDrawable(R.color.white)
        }
        viewBinding.llOperationItem.background = drawable
    }

}
