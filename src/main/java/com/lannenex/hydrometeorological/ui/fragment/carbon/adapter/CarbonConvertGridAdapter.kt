/*
 * Shows picked images in a grid with a trailing add tile. Rows below data.size load an image and
 * report code 8 with the position. The row after them shows the add icon and reports code 7,
 * unless isShowAdd is false, in which case it is hidden.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon.adapter

import android.view.View
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingViewHolder
import com.lannenex.hydrometeorological.databinding.ItemCarbonConvertGridBinding
import com.lannenex.hydrometeorological.utils.GlideUtils
import com.youth.banner.util.LogUtils

class CarbonConvertGridAdapter : BaseCarbonRecyclerAdapter<Any>() {

    private val MAX = 9
    var isShowAdd = true

    /**
     * With 3 images there are 4 rows, the last being the add tile. With 9 or more there are
     * exactly 9 rows, so there is no add tile and images past the ninth are not shown.
     */
    override fun getItemCount(): Int {
        if (data.size >= MAX) {
            return MAX
        }
        return data.size + 1
    }

    override fun onBindViewHolder(holder: BaseDataBindingViewHolder, position: Int) {
        (holder.dataBinding as ItemCarbonConvertGridBinding). apply {
            if (position >= data.size) { //显示点击图片

                if (position < MAX && isShowAdd) {
                    ivConvertGridImgTmp1.visibility = View.VISIBLE
                    ivConvertGridImg.visibility = View.VISIBLE
                    GlideUtils.loadWithDiskThumbnail(root,"",ivConvertGridImg )
                    GlideUtils.loadWithDiskThumbnail(root,R.mipmap.ic_add_green, ivConvertGridImgTmp1)
                    ivConvertGridImg.setOnClickListener {
                        callback?.onClick(7,position)
                    }
                }else{
                    ivConvertGridImg.visibility = View.GONE
                    ivConvertGridImgTmp1.visibility = View.GONE
                }
            } else {
                ivConvertGridImgTmp1.visibility = View.GONE
                ivConvertGridImg.visibility = View.VISIBLE
                //加载图片
                LogUtils.d("onBindViewHolder:${data[position]}")
                GlideUtils.loadWithDiskThumbnail(root,data[position], ivConvertGridImg)
                ivConvertGridImg.setOnClickListener {
                    callback?.onClick(8,position)
                }
            }
        }
    }

    /**
     * Only the last row can be the add tile, so only that row is rebound; with MAX or more images,
     * that last row is an image row instead.
     */
    fun refreshShow(isShowAdd: Boolean){
        this.isShowAdd = isShowAdd
        notifyItemChanged(itemCount-1)
    }

    override fun getItemViewType(position: Int) = R.layout.item_carbon_convert_grid
}
