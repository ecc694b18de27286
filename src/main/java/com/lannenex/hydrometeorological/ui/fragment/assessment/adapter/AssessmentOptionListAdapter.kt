/*
 * Shows AssessmentOptionBean items as rows of the item_assessment_option layout through data
 * binding. When a view holder is created, onItemViewHolderCreated styles the row background once
 * with rounded corners and a faint shadow. Each time a row is bound, convert loads the item's icon
 * with Glide and hands the bean to the binding.
 */
package com.lannenex.hydrometeorological.ui.fragment.assessment.adapter

import android.graphics.Color
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.BaseListenerImp
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ItemAssessmentOptionBinding
import com.lannenex.hydrometeorological.logic.model.AssessmentOptionBean
import com.xuexiang.xui.utils.DensityUtils

class AssessmentOptionListAdapter : BaseQuickAdapter<AssessmentOptionBean, BaseDataBindingHolder<ItemAssessmentOptionBinding>>(
    layoutResId = R.layout.item_assessment_option
), BaseListenerImp {

    /**
     * Overwritten by every create and bind call, so it points at whichever holder was touched
     * last, not at any particular row.
     */
    var binding : ItemAssessmentOptionBinding? = null

    override fun convert(holder: BaseDataBindingHolder<ItemAssessmentOptionBinding>, item: AssessmentOptionBean) {

        //onBindViewHolder
        binding = holder.dataBinding

        binding?.let {

            Glide.with(it.root).load(item.iconRes).into(it.ivItemAssessmentOptionIcon)

            it.optionBean = item

            // Applies the binding expressions right away rather than on the next frame, so a
            // recycled row does not briefly show the previous item's values.
            it.executePendingBindings()
        }

    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<ItemAssessmentOptionBinding>,
        viewType: Int
    ) {

        //onCreateViewHolder
        binding = viewHolder.dataBinding

        binding?.let {

            // The same 13dp value, converted to pixels, is passed as both of the first two
            // arguments.
            val dp2px13 = DensityUtils.dp2px(it.root.context, 13f)
            it.llItemAssessmentOptionBg.setRadiusAndShadow(
                dp2px13,
                dp2px13,
                0.25f
            )
            it.llItemAssessmentOptionBg.shadowColor = Color.parseColor("#0A000000")

        }

    }

}
