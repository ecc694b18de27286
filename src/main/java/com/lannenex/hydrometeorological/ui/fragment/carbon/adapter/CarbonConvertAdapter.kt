/*
 * Binds exchange goods to list rows. Each row passes the item to its binding and loads the item's
 * first prize image. Clicks go through the inherited callback with code 2 for the row, 8 for the
 * image and 3 for the exchange button. The button shows only when checker is false and the
 * activity type is not 0, and it is enabled only while stock remains.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.lannenex.hydrometeorological.DApplication
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingViewHolder
import com.lannenex.hydrometeorological.databinding.ItemCarbonConvertBinding
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.model.ConvertGoodsBean
import com.lannenex.hydrometeorological.utils.GlideUtils

class CarbonConvertAdapter : BaseCarbonRecyclerAdapter<ConvertGoodsBean>() {

    //已经结束的商品
    val finished = SPData.getActivityType()==0

    override fun onBindViewHolder(holder: BaseDataBindingViewHolder, position: Int) {
        (holder.dataBinding as ItemCarbonConvertBinding).apply {
            data[position].let { item ->
                // clicks within 1000 ms of the previous one are ignored
                var rootLastClick = 0L
                root.setOnClickListener {
                    // Each listener keeps its own last-click time from this bind, and that time is
                    // updated even when a click is dropped. For example, clicks at 5000, 5600 and
                    // 6400 ms give intervals of 600 and 800, so only the first reaches the
                    // callback.
                    val interval = System.currentTimeMillis() - rootLastClick
                    rootLastClick = System.currentTimeMillis()
                    if (interval < 1000L) return@setOnClickListener
                    callback?.onClick(2, item)
                }
                setVariable(4, item)
                var imgLastClick = 0L
                ivConvertImg.setOnClickListener {
                    val interval = System.currentTimeMillis() - imgLastClick
                    imgLastClick = System.currentTimeMillis()
                    if (interval < 1000L) return@setOnClickListener
                    callback?.onClick(8, item)
                }
                //加载图片
                GlideUtils.loadWithNetWorkCacheCornerThumbnail(root, item.prizeImage[0], ivConvertImg)
                if (!checker && !finished) {
                    // Remaining stock is totalStock minus owned; for example, 10 and 10 give 0, so
                    // the disabled style is used.
                    if ((item.totalStock - item.owned) > 0) {
                        tvConvertBtn.setText(R.string.exchange_to)
                        tvConvertBtn.setBackgroundResource(R.drawable.bg_84c783_10)
                        tvConvertCost.setTextColor(ContextCompat.getColor(DApplication.context, R.color.green_31))
                        tvConvertCost.setBackgroundResource(R.mipmap.ic_exchange)
                        var btnLastClick = 0L
                        tvConvertBtn.setOnClickListener {
                            val interval = System.currentTimeMillis() - btnLastClick
                            btnLastClick = System.currentTimeMillis()
                            if (interval < 1000L) return@setOnClickListener
                            callback?.onClick(3, item)
                        }
                    } else {
                        tvConvertBtn.setText(R.string.exchange_dis)
                        tvConvertBtn.setBackgroundResource(R.drawable.bg_d8d8d8_10)
                        tvConvertCost.setTextColor(ContextCompat.getColor(DApplication.context, R.color.black_50))
                        tvConvertCost.setBackgroundResource(R.mipmap.ic_exchange_dis)
                        // Clearing the listener matters because a recycled view may still hold the
                        // listener of an in-stock item.
                        tvConvertBtn.setOnClickListener(null)
                    }
                } else {
                    tvConvertBtn.visibility = View.GONE
                }
            }
        }

    }

    /**
     * The layout id serves as the view type, so every row has the same type.
     */
    override fun getItemViewType(position: Int) = R.layout.item_carbon_convert

}
