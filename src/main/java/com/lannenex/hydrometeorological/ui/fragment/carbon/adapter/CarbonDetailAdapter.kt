/*
 * Binds carbon detail records into item_carbon_detail rows. Each row gets a rounded shadowed
 * background, a debounced row click and an image click that report the item through callback, the
 * first image or a placeholder, and summary text built from the clothing or step fields. The
 * audit-status icon and the rejection reason are set last. When checker is set, binding stops
 * before the status step and the status icon is hidden.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon.adapter

import android.view.View

import com.blankj.utilcode.util.SpanUtils
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingViewHolder
import com.lannenex.hydrometeorological.databinding.ItemCarbonDetailBinding
import com.lannenex.hydrometeorological.logic.model.CarbonDetailBean
import com.lannenex.hydrometeorological.utils.GlideUtils
import com.xuexiang.xui.utils.DensityUtils

class CarbonDetailAdapter : BaseCarbonRecyclerViewAdapter<CarbonDetailBean>() {
    override fun bindData(holder: BaseDataBindingViewHolder, position: Int, item: CarbonDetailBean?) {
        val dataBinding = holder.dataBinding as ItemCarbonDetailBinding
        if (item != null) {
            dataBinding.setVariable(7, item)
            val radius = DensityUtils.dp2px(dataBinding.root.context, 13f)
            dataBinding.llItemNeutralDescBg.setRadiusAndShadow(radius, DensityUtils.dp2px(dataBinding.root.context, 13f), 0.25f)
            dataBinding.llItemNeutralDescBg.shadowColor = 0x4D318230
            // The listener holds its own lastClick, which starts at 0, so the first click always
            // passes. Every click resets lastClick, ignored ones too. Clicks at 0, 600 and 1200 ms
            // therefore fire only once, because each later click is under 1000 ms from the one
            // before it.
            dataBinding.root.setOnClickListener(object : View.OnClickListener {
                private var lastClick: Long = 0
                override fun onClick(v: View?) {
                    // ignore clicks within one second of the previous one
                    val elapsed = System.currentTimeMillis() - lastClick
                    lastClick = System.currentTimeMillis()
                    if (elapsed < 1000) return
                    callback?.onClick(2, item)
                }
            })
            // Only images[0] is shown as a thumbnail, and a tap on it reports the item with code
            // 8.
            if (item.images.isNotEmpty()) {
                var ossPath = item.images[0]?.toString()
                GlideUtils.loadWithNetWorkCacheCornerThumbnail(dataBinding.root, ossPath, dataBinding.ivDetailImg)

                dataBinding.ivDetailImg.setOnClickListener {
                    callback?.onClick(8, item)
                }
            } else {
                // Clearing the listener and clickability stops a rebound holder from keeping an
                // image click left from an earlier item.
                dataBinding.ivDetailImg.setImageResource(R.mipmap.ic_no_img)
                dataBinding.ivDetailImg.setOnClickListener(null)
                dataBinding.ivDetailImg.isClickable = false
            }

            // Both reject views are hidden here, so only the REJECT branch below shows them. They
            // also stay hidden when the checker early return skips the status switch.
            dataBinding.vCarbonLiftDetail.visibility = View.GONE
            dataBinding.tvCarbonLiftReject.visibility = View.GONE

            val spanUtils = SpanUtils.with(dataBinding.tvCarbonLiftDetailDesc)
            // Both clothing values must be positive to show the clothing text. Otherwise the step
            // count is shown only when it is above 1000, so a count of exactly 1000 leaves the
            // text empty after create().
            if (item.clothesNumber > 0 && item.clothingWeight.toFloat() > 0f) {
                spanUtils.append("衣物${item.clothesNumber}件 " + "衣物${item.clothingWeight}kg")
            } else {
                if (item.stepCount.toLong() > 1000) spanUtils.append("步数：" + item.stepCount)
            }
            spanUtils.create()

            // In checker mode the status icon is hidden and the status switch is skipped.
            if(checker) {
                dataBinding.ivCarbonLiftDetailStatus.visibility = View.GONE
                return
            }

            when (item.status) {
                "TODO" -> {
                    dataBinding.ivCarbonLiftDetailStatus.setImageResource(R.mipmap.ic_check_in)
                }
                "FINISH" -> {
                    dataBinding.ivCarbonLiftDetailStatus.setImageResource(R.mipmap.ic_check_out)
                }
                "PASS" -> {
                    dataBinding.ivCarbonLiftDetailStatus.setImageResource(R.mipmap.ic_check_pass)
                }
                "REJECT" -> {
                    dataBinding.ivCarbonLiftDetailStatus.setImageResource(R.mipmap.ic_check_out)

                    dataBinding.vCarbonLiftDetail.visibility = View.VISIBLE
                    dataBinding.tvCarbonLiftReject.text = "未通过原因：${item.auditOpinion}"
                    dataBinding.tvCarbonLiftReject.visibility = View.VISIBLE
                }
                else -> {
                    dataBinding.ivCarbonLiftDetailStatus.setImageResource(R.mipmap.ic_check_out)
                }
            }

        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_carbon_detail
    }

    /**
     * Using the position as the view type gives every position a distinct type, so a holder is
     * only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
