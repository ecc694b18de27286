/*
 * Binds scour tendency records into data-bound list rows, choosing label text and the date column
 * by projectType and loading each record's image with GlideUtils. The header and number groups are
 * shown only on the row at position 0. When a row holder is created, its image view is set to one
 * third of the screen height. Taps inside or outside the picture are both forwarded to the
 * adapter's item-child click listener with the row's current position. projectType should be set
 * before rows bind; values other than 0 or 1 leave the labels and date text as they were.
 */
package com.lannenex.hydrometeorological.ui.activity.scour

import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ItemScourTendencyBinding
import com.lannenex.hydrometeorological.logic.model.ScourTendencyListBean
import com.lannenex.hydrometeorological.utils.GlideUtils
import com.xuexiang.xui.widget.imageview.photoview.PhotoViewAttacher

class ScourTendencyAdapter : BaseQuickAdapter<ScourTendencyListBean, BaseDataBindingHolder<ItemScourTendencyBinding>>(R.layout.item_scour_tendency) {
    var binding: ItemScourTendencyBinding? = null
    /**
     * Selects the row layout text: 0 keeps the layout's labels and shows a time range, and 1
     * rewrites the five left labels and shows only the start time.
     */
    var projectType: Int = 0

    override fun convert(holder: BaseDataBindingHolder<ItemScourTendencyBinding>, item: ScourTendencyListBean) {
        //绑定 ViewHolder
        val binding = holder.dataBinding ?: return
        this.binding = binding

        when (projectType) {
            0 -> {
                // For example, time "A" and endTime "B" show "A至B", while an empty endTime shows
                // just "A".
                val dateTime = if (item.endTime.isNotEmpty()) {
                    "${item.time}至${item.endTime}"
                } else {
                    item.time
                }
                binding.tvItemScourTendencyR3.text = dateTime
            }

            // This branch ignores endTime, so a record with an end time still shows only its
            // start.
            1 -> {
                binding.tvItemScourTendencyL1.text = "风机编号："
                binding.tvItemScourTendencyL2.text = "监测时间："
                binding.tvItemScourTendencyL3.text = "最大冲刷深度："
                binding.tvItemScourTendencyL4.text = "冲刷范围数据："
                binding.tvItemScourTendencyL5.text = "桩基地形图："

                binding.tvItemScourTendencyR3.text = item.time
            }
        }

        //第一项显示标题与数值
        if (getItemPosition(item) == 0) {
            binding.gItemScourTendencyTitle.visibility = View.VISIBLE
            binding.gItemScourTendencyNumber.visibility = View.VISIBLE
        } else {
            // Both branches set visibility because holders are reused, so a row that earlier
            // showed position 0 would otherwise keep its header.
            binding.gItemScourTendencyTitle.visibility = View.GONE
            binding.gItemScourTendencyNumber.visibility = View.GONE
        }

        binding.ivItemScourTendency.visibility = View.VISIBLE
        GlideUtils.loadWithDisk(binding.root.context, item.imageUrl, binding.ivItemScourTendency)

        // executePendingBindings applies the item's bound values now rather than on a later frame,
        // so the row lays out with this item's data.
        binding.scourTendencyListBean = item
        binding.executePendingBindings()
    }

    override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<ItemScourTendencyBinding>, viewType: Int) {
        val binding = viewHolder.dataBinding ?: return
        this.binding = binding
        binding.ivItemScourTendency.setOnPhotoTapListener(object
                : PhotoViewAttacher.OnPhotoTapListener {
            override fun onPhotoTap(view: View?, x: Float, y: Float) {
                // The position is read at tap time, not captured here, because the same holder is
                // rebound to other positions as the list scrolls.
                val pos = viewHolder.bindingAdapterPosition
                getOnItemChildClickListener()?.onItemChildClick(this@ScourTendencyAdapter, binding.ivItemScourTendency, pos)
            }

            // A tap outside the drawn picture is reported the same way as a tap on it.
            override fun onOutsidePhotoTap() {
                val pos = viewHolder.bindingAdapterPosition
                getOnItemChildClickListener()?.onItemChildClick(this@ScourTendencyAdapter, binding.ivItemScourTendency, pos)
            }
        })
        initImageView(binding.ivItemScourTendency)
    }

    /**
     * 图片高度设为屏幕高度的三分之一
     */
    private fun initImageView(imageView: AppCompatImageView) {
        // Integer division drops the remainder; for example, heightPixels 2400 gives an image
        // height of 800 px.
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        val height = displayMetrics.heightPixels
        //修改ImageView的高度
        val layoutParams = imageView.layoutParams
        layoutParams.height = height / 3 //修改高度
        imageView.layoutParams = layoutParams
        // 通知系统重新布局
        imageView.requestLayout()
    }

}
