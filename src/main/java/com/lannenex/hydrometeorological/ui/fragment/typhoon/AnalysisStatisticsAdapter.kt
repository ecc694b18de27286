/*
 * Shows typhoon impact statistics rows by handing each bean to the item layout's data binding.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ItemTyphoonImpactAnalysisStatisticsBinding
import com.lannenex.hydrometeorological.logic.model.TyphoonImpactAnalysisStatisticsBean

class AnalysisStatisticsAdapter :
    BaseQuickAdapter<TyphoonImpactAnalysisStatisticsBean, BaseDataBindingHolder<ItemTyphoonImpactAnalysisStatisticsBinding>>(
        R.layout.item_typhoon_impact_analysis_statistics
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemTyphoonImpactAnalysisStatisticsBinding>,
        item: TyphoonImpactAnalysisStatisticsBean
    ) {
        // A holder without a binding is left as it is.
        val binding = holder.dataBinding ?: return
        binding.dataBean = item
        // Applies the new bean at once rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        binding.executePendingBindings()
    }

}
