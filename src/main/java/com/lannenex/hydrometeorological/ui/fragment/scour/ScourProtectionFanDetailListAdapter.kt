/*
 * Binds each Monitoring row to a single date text, choosing the formatter by the shape of
 * monitoringDate.
 */
package com.lannenex.hydrometeorological.ui.fragment.scour

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingViewHolder
import com.lannenex.hydrometeorological.databinding.ItemListScourProtectionFanDetailBinding
import com.lannenex.hydrometeorological.logic.model.Monitoring
import com.lannenex.hydrometeorological.ui.fragment.carbon.adapter.BaseCarbonRecyclerViewAdapter
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.RegexUtils

class ScourProtectionFanDetailListAdapter : BaseCarbonRecyclerViewAdapter<Monitoring>() {
    override fun getItemLayoutId(): Int {
        return R.layout.item_list_scour_protection_fan_detail
    }

    /**
     * Returning the position makes every row its own view type, so a row's view is only reused for
     * that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun bindData(
        holder: BaseDataBindingViewHolder,
        position: Int,
        item: Monitoring?
    ) {
        val binding = holder.dataBinding as ItemListScourProtectionFanDetailBinding
        item?.let {
            // A value that passes isPositiveInteger, such as "1700000000000", is read as a
            // timestamp and formatted by DateUtil. Any other string goes to getDateYYYYMMdd, and a
            // null item leaves the text untouched.
            if (RegexUtils.isPositiveInteger(it.monitoringDate)) {
                binding.tvItemFanDetail.text = DateUtil.timestamp2String(it.monitoringDate.toLong())
            } else {
                binding.tvItemFanDetail.text = RegexUtils.getDateYYYYMMdd(it.monitoringDate)
            }
        }

    }
}
