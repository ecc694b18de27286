/*
 * Shows saved search-history entries in item_history_address rows. Each SearchHistoryBean is
 * assigned to its row's binding and flushed at once. No click listeners are attached here.
 */
package com.lannenex.hydrometeorological.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ItemHistoryAddressBinding
import com.lannenex.hydrometeorological.logic.local.sql.entity.SearchHistoryBean

class SearchHistoryAdapter :
    BaseQuickAdapter<SearchHistoryBean, BaseDataBindingHolder<ItemHistoryAddressBinding>>(R.layout.item_history_address) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemHistoryAddressBinding>,
        item: SearchHistoryBean
    ) {
        // If the holder has no binding, the row is left as it was and nothing is set.
        val binding = holder.dataBinding ?: return
        binding.searchHistoryBean = item
        binding.executePendingBindings()
    }

}
