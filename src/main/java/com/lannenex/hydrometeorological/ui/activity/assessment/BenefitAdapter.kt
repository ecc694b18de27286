/*
 * Renders each PowerGenerationContrastListBean row into the item_benefit layout. Name and value
 * texts are hidden first and shown only when non-empty, an icon is picked from posStyle, and the
 * bean is passed to the data binding.
 */
package com.lannenex.hydrometeorological.ui.activity.assessment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ItemBenefitBinding
import com.lannenex.hydrometeorological.logic.model.PowerGenerationContrastListBean

class BenefitAdapter(

) : BaseQuickAdapter<PowerGenerationContrastListBean, BaseDataBindingHolder<ItemBenefitBinding>>(R.layout.item_benefit) {
    /**
     * Holds only the binding of the last row converted; each convert call overwrites it.
     */
    var binding: ItemBenefitBinding? = null

    override fun convert(holder: BaseDataBindingHolder<ItemBenefitBinding>, item: PowerGenerationContrastListBean) {
        // Rows whose holder has no data binding are left as they are.
        binding = holder.dataBinding ?: return
        // Recycled rows may keep visibility from an earlier item, so both texts are reset first.
        binding?.tvItemBenefitValue?.visibility = View.GONE
        binding?.tvItemBenefitName?.visibility = View.GONE

        if (item.name.isNotEmpty()) {
            binding?.tvItemBenefitName?.visibility = View.VISIBLE
            binding?.tvItemBenefitName?.text = item.name
            binding?.tvItemBenefitName?.paint?.isFakeBoldText = true
        }

        if (item.value.isNotEmpty()) {
            binding?.tvItemBenefitValue?.visibility = View.VISIBLE
            binding?.tvItemBenefitValue?.text = item.value
            binding?.tvItemBenefitValue?.paint?.isFakeBoldText = false
        }

        binding?.ivItemBenefitIcon?.visibility = View.VISIBLE
        // posStyle 1, 2 or 3 picks an icon; any other value, such as 0, hides it.
        when (item.posStyle) {
            1 -> binding?.ivItemBenefitIcon?.setBackgroundResource(R.mipmap.ic_benefit_1)
            2 -> binding?.ivItemBenefitIcon?.setBackgroundResource(R.mipmap.ic_benefit_2)
            3 -> binding?.ivItemBenefitIcon?.setBackgroundResource(R.mipmap.ic_benefit_3)
            else -> binding?.ivItemBenefitIcon?.visibility = View.GONE
        }

        binding?.powerGenerationContrastBean = item
        // Applies the bound bean at once, so the row shows its data before it is drawn.
        binding?.executePendingBindings()
    }
}
