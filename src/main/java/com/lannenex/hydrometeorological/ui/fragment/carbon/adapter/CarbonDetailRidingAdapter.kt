/*
 * Binds carbon detail records into item_carbon_detail_riding rows. Each row shows mileage to one
 * decimal place, an hour-and-minute split of exerciseTime, walk or ride labels picked from
 * taskType, a status icon and a rounded shadowed background.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon.adapter

import android.view.View

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingViewHolder
import com.lannenex.hydrometeorological.databinding.ItemCarbonDetailRidingBinding
import com.lannenex.hydrometeorological.logic.model.CarbonDetailBean
import com.lannenex.hydrometeorological.utils.GlideUtils
import com.lannenex.hydrometeorological.utils.MathUtil
import com.xuexiang.xui.utils.DensityUtils

class CarbonDetailRidingAdapter : BaseCarbonRecyclerViewAdapter<CarbonDetailBean>() {
    override fun bindData(holder: BaseDataBindingViewHolder, position: Int, item: CarbonDetailBean?) {
        val binding = holder.dataBinding as ItemCarbonDetailRidingBinding
        if (item != null) {
            binding.setVariable(21, item)

            // The mileage text comes from MathUtil.decimalKeepOne applied to sportsMileage.
            binding.tvDetailRidingRecodeDistance.text = MathUtil.decimalKeepOne(item.sportsMileage)

            // exerciseTime is split by 60. A value of 135 shows "2" and "15". A value of 45 leaves
            // the hour text blank, shows "45" and sets the hour unit INVISIBLE, so the layout
            // keeps its space.
            if (item.exerciseTime < 60) {
                binding.tvDetailRidingRecodeTimeH.text = ""
                binding.tvDetailRidingRecodeTimeM.text = item.exerciseTime.toString()
                binding.tvDetailRidingRecodeTimeUnitH.visibility = View.INVISIBLE
            } else {
                binding.tvDetailRidingRecodeTimeH.text = (item.exerciseTime / 60).toString()
                binding.tvDetailRidingRecodeTimeM.text = (item.exerciseTime % 60).toString()
                binding.tvDetailRidingRecodeTimeUnitH.visibility = View.VISIBLE
            }

            // When taskType contains this substring, taskType itself becomes the title and the
            // walk labels are used. Any other type gets the fixed ride title and labels.
            if (item.taskType.contains("步行")) {
                binding.tvCarbonLiftDetailTitle.text = item.taskType
                binding.tvDetailRidingRecodeDistanceTip.setText(R.string.riding_walk_distance)
                binding.tvDetailRidingRecodeTimeTip.setText(R.string.riding_walk_time)
            } else {
                binding.tvCarbonLiftDetailTitle.setText(R.string.riding_ride_title)
                binding.tvDetailRidingRecodeDistanceTip.setText(R.string.riding_ride_distance)
                binding.tvDetailRidingRecodeTimeTip.setText(R.string.riding_ride_time)
            }

            // Only the exact status "FINISH" gets the finish icon. Every other status, null
            // included, shows the underway icon.
            GlideUtils.loadWithDiskThumbnail(binding.root.context, if (item.status == "FINISH") R.mipmap.ic_riding_finish else R.mipmap.ic_riding_underway, binding.ivCarbonLiftDetailStatus)

            val radius = DensityUtils.dp2px(binding.root.context, 13f)
            binding.llItemNeutralDescBg.setRadiusAndShadow(radius, DensityUtils.dp2px(binding.root.context, 13f), 0.25f)
            binding.llItemNeutralDescBg.shadowColor = 0x4D318230

        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_carbon_detail_riding
    }

    /**
     * Each position is its own view type, so holders are never shared across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
