/*
 * Binds NeutralProjectDescriptionBean items into item_carbon_neutral rows. Each row gets a rounded
 * shadowed background and a debounced click that reports the item to callback with code 2. It also
 * gets a verification label styled from certifiedState and a production icon chosen from
 * isProduction.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingViewHolder
import com.lannenex.hydrometeorological.databinding.ItemCarbonNeutralBinding
import com.lannenex.hydrometeorological.logic.model.NeutralProjectDescriptionBean
import com.xuexiang.xui.utils.DensityUtils

class CarbonNeutralListAdapter : BaseCarbonRecyclerViewAdapter<NeutralProjectDescriptionBean>() {
    override fun bindData(holder: BaseDataBindingViewHolder, position: Int, item: NeutralProjectDescriptionBean?) {
        val itemCarbonNeutralBinding = holder.dataBinding as ItemCarbonNeutralBinding
        if (item != null) {
            itemCarbonNeutralBinding.setVariable(6, item)
            val radius = DensityUtils.dp2px(itemCarbonNeutralBinding.root.context, 13f)
            itemCarbonNeutralBinding.llItemNeutralDescBg.setRadiusAndShadow(radius, DensityUtils.dp2px(itemCarbonNeutralBinding.root.context, 13f), 0.25f)
            itemCarbonNeutralBinding.llItemNeutralDescBg.shadowColor = 0x33505050
            // The debounce state is per listener and starts at 0, so the first click always fires.
            // Every click updates lastClick, even one that is dropped. A click 999 ms after the
            // previous one is dropped, and one 1000 ms after it fires.
            itemCarbonNeutralBinding.root.setOnClickListener(object : View.OnClickListener {
                var lastClick: Long = 0
                override fun onClick(v: View?) {
                    // ignore clicks within one second of the previous one
                    val elapsed = System.currentTimeMillis() - lastClick
                    lastClick = System.currentTimeMillis()
                    if (elapsed >= 1000) {
                        callback?.onClick(2, item)
                    }
                }
            })
            // Only certifiedState 1 gets the verified text at full opacity in color2A8FFF. Every
            // other value shows the pending text at 0.5 alpha in black_50. Both branches set all
            // three properties, so a rebound row keeps no styling from an earlier item.
            if (item.certifiedState == 1) {
                itemCarbonNeutralBinding.tvItemNeutralDescStatus.text = "已核验"
                itemCarbonNeutralBinding.tvItemNeutralDescStatus.alpha = 1f
                itemCarbonNeutralBinding.tvItemNeutralDescStatus.setTextColor(ContextCompat.getColor(itemCarbonNeutralBinding.root.context, R.color.color2A8FFF))
            } else {
                itemCarbonNeutralBinding.tvItemNeutralDescStatus.text = "待核验"
                itemCarbonNeutralBinding.tvItemNeutralDescStatus.alpha = 0.5f
                itemCarbonNeutralBinding.tvItemNeutralDescStatus.setTextColor(ContextCompat.getColor(itemCarbonNeutralBinding.root.context, R.color.black_50))
            }
            // The match is exact and case-sensitive: "Yes", null and any other value all get the
            // ic_production_dis icon.
            if (item.isProduction == "yes") {
                itemCarbonNeutralBinding.ivItemNeutralDescStatus.setImageResource(R.mipmap.ic_production_in)
            } else {
                itemCarbonNeutralBinding.ivItemNeutralDescStatus.setImageResource(R.mipmap.ic_production_dis)
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_carbon_neutral
    }

    /**
     * Returning the position as the view type means a holder is only recycled for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
