/*
 * Binds each StatisticsBean into an item_statistics row through data binding. Rows whose holder
 * has no binding are left unchanged.
 */
package com.lannenex.hydrometeorological.ui.activity.operation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ItemStatisticsBinding
import com.lannenex.hydrometeorological.logic.model.StatisticsBean

class StatisticsAdapter: BaseQuickAdapter<StatisticsBean, BaseDataBindingHolder<ItemStatisticsBinding>>(R.layout.item_statistics) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemStatisticsBinding>,
        item: StatisticsBean
    ) {
        val dataBinding = holder.dataBinding?:return
        dataBinding.setStatisticsBean(item)
        // Applies the binding at once, so a recycled row shows the new item's values now rather
        // than at the next frame.
        dataBinding.executePendingBindings()
    }
}
