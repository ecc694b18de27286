/*
 * Renders GrainedListBean items into data-bound list rows through BaseQuickAdapter. The row shadow
 * and corner radius are set once for each created holder. convert then rebinds the bean and picks
 * the colors, background and arrow icon from the item's isSelected flag. Both branches style the
 * same views, so a recycled row does not keep the look of its previous state.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ItemListGrainedBinding
import com.lannenex.hydrometeorological.logic.model.GrainedListBean
import com.lannenex.hydrometeorological.utils.DateUtil
import com.xuexiang.xui.utils.DensityUtils

class GrainedListAdapter : BaseQuickAdapter<GrainedListBean, BaseDataBindingHolder<ItemListGrainedBinding>>(layoutResId = R.layout.item_list_grained) {

    /**
     * Runs once per new holder; the 6dp radius and 13dp shadow elevation are converted to pixels
     * for the current screen density.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<ItemListGrainedBinding>, viewType: Int){
        viewHolder.dataBinding?.apply {
            val radius = DensityUtils.dp2px(root.context, 6f)
            llItemGrainedBg.setRadiusAndShadow(radius, DensityUtils.dp2px(root.context, 13f), 0.25f)
            llItemGrainedBg.setShadowColor(Color.parseColor("#1F000000"))
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemListGrainedBinding>, item: GrainedListBean) {
        holder.dataBinding.apply {
            // Leaves the row untouched when the holder has no data binding.
            this ?: return
            bean = item
            // Applies the new bean at once, before the manual styling below, instead of waiting
            // for the next frame.
            executePendingBindings()
            if(item.isSelected){
                val selectColor = ContextCompat.getColor(context, R.color.blue_17)
                clItemGrainedBg.setBackgroundResource(R.drawable.bg_white_178efe_6)
                tvItemGrainedTime.setTextColor(selectColor)
                tvItemGrainedTitle.setTextColor(selectColor)
                ivItemGrainedRightIcon.setImageResource(R.drawable.ic_back_right_178efe)
            } else {
                clItemGrainedBg.setBackgroundResource(R.drawable.bg_white_b2f0f0f0_6)
                tvItemGrainedTime.setTextColor(ContextCompat.getColor(context, R.color.black_33_35))
                tvItemGrainedTitle.setTextColor(ContextCompat.getColor(context, R.color.black_33))
                ivItemGrainedRightIcon.setImageResource(R.drawable.ic_back_right_b9b9bb)
            }
            // Set after executePendingBindings, so this text replaces any binding expression on
            // the same view.
            tvItemGrainedTime.text = "项目时间：${DateUtil.timestamp2String(item.projectStartDate)}"
        }
    }

}
