/*
 * Binds grid power rows through data binding. It gives each row one of two background images
 * chosen by the item's posStyle, then hands the item to the row's layout variable.
 */
package com.lannenex.hydrometeorological.ui.activity.assessment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ItemGridPowerBinding
import com.lannenex.hydrometeorological.logic.model.PowerGenerationContrastListBean

/**
 * 并网电量
 */
class GridPowerAdapter :
    BaseQuickAdapter<PowerGenerationContrastListBean, BaseDataBindingHolder<ItemGridPowerBinding>>(
        R.layout.item_grid_power
    ) {
    /**
     * Holds only the binding of the most recently converted row, because each convert call
     * overwrites it.
     */
    var binding: ItemGridPowerBinding? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemGridPowerBinding>,
        item: PowerGenerationContrastListBean
    ) {
        // If the holder has no data binding, the row is left unbound.
        binding = holder.dataBinding ?: return
        //DataBinding写法
        binding?.apply {
            // A posStyle other than 0 or 1 sets no background, so a recycled row keeps its
            // previous one.
            when (item.posStyle) {
                0 -> {
                    root.setBackgroundResource(R.mipmap.ic_assessment_item_0)
                }
                1 -> {
                    root.setBackgroundResource(R.mipmap.ic_assessment_item_1)
                }
            }
            powerGenerationContrastBean = item
            // Applies the binding now rather than on the next frame, so the row shows this item
            // before it is drawn.
            executePendingBindings()
        }
    }

}
