/*
 * Binds legend rows into two layouts: header rows use a title layout, and all other rows use a
 * legend item with an icon, a label and an optional checkbox. getItemViewType picks the type from
 * isHeader, and getItemLayoutId maps that type to a layout. The FullSpanUtils hooks make
 * header-type rows stretch across every column of the grid. bindData then fills each row according
 * to its showType and checkedType.
 */
package com.lannenex.hydrometeorological.ui.activity.typhoon

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.model.TyphoonLegendDataBean
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder
import com.xuexiang.xui.adapter.recyclerview.sticky.FullSpanUtils

class TyphoonLegendListAdapter : BaseRecyclerAdapter<TyphoonLegendDataBean>() {
    /**
     * View type for header rows; it is also the type handed to FullSpanUtils, so only these rows
     * span the full width.
     */
    private val TYPE_HEAD_STICKY = 1
    private val TYPE_NEW_INFO = 2

    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == TYPE_HEAD_STICKY) R.layout.item_title else R.layout.item_typhoon_legend
    }

    override fun getItemViewType(position: Int): Int {
        // Decides by isHeader alone; for example, an item with an empty name but isHeader true
        // still gets the title layout.
        return if (getItem(position).isHeader) TYPE_HEAD_STICKY else TYPE_NEW_INFO
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        FullSpanUtils.onAttachedToRecyclerView(recyclerView, this, TYPE_HEAD_STICKY)
    }

    override fun onViewAttachedToWindow(holder: RecyclerViewHolder) {
        FullSpanUtils.onViewAttachedToWindow(holder, this, TYPE_HEAD_STICKY)
    }

    /**
     * Null items are skipped, leaving the holder as it was.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: TyphoonLegendDataBean?) {
        item?.let {
            if (it.isHeader) {
                val tvTitle = holder.findView<AppCompatTextView>(R.id.tv_title_title)
                tvTitle.text = item.name
                tvTitle.setTextColor(Color.parseColor("#3696F6"))
            } else {
                holder.text(R.id.tv_item_tythoon_legend_title, item.name)
                // showType 2 shows a bitmap and 1 shows a drawable resource; any other value
                // leaves the image view as it was last bound.
                when (item.showType) {
                    2 -> {
                        val iv = holder.findView<AppCompatImageView>(R.id.iv_item_tythoon_legend_bg)
                        iv.setImageBitmap(item.bitmap)
                    }
                    1 -> {
                        // A drawableRes of 0 means no icon; INVISIBLE rather than GONE keeps the
                        // space the icon occupies.
                        if (item.drawableRes != 0) {
                            holder.image(R.id.iv_item_tythoon_legend_bg, item.drawableRes)
                            holder.findView<AppCompatImageView>(R.id.iv_item_tythoon_legend_bg).visibility = View.VISIBLE
                        } else {
                            holder.findView<AppCompatImageView>(R.id.iv_item_tythoon_legend_bg).visibility = View.INVISIBLE
                        }
                    }
                }

                // Visibility and checked state are set on every bind because holders are reused
                // between rows.
                if (it.checkedType == 1) {
                    holder.findView<AppCompatCheckBox>(R.id.cb_item_tythoon_legend).visibility = View.VISIBLE
                    val cb = holder.findView<AppCompatCheckBox>(R.id.cb_item_tythoon_legend)
                    cb.isChecked = item.isChecked
                } else {
                    holder.findView<AppCompatCheckBox>(R.id.cb_item_tythoon_legend).visibility = View.GONE
                }
            }
        }
    }
}
