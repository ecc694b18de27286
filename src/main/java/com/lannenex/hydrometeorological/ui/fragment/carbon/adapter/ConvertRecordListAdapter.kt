/*
 * Binds exchange-record rows: for each non-null record it sets the binding variable, shows the
 * points spent after a gray label, formats the creation time, loads the first prize image and
 * gives the card rounded corners and a green shadow.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingViewHolder
import com.lannenex.hydrometeorological.databinding.ItemConvertRecordListBinding
import com.lannenex.hydrometeorological.logic.model.ConvertRecordBean
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.GlideUtils
import com.xuexiang.xui.utils.DensityUtils
import java.text.SimpleDateFormat

class ConvertRecordListAdapter : BaseCarbonRecyclerViewAdapter<ConvertRecordBean>() {

    /**
     * Created on first use and reused for every row.
     */
    private val dataFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy.MM.dd HH:mm:ss") }
    override fun bindData(holder: BaseDataBindingViewHolder, position: Int, item: ConvertRecordBean?) {
        val binding = holder.dataBinding as ItemConvertRecordListBinding
        if (item != null) {
            binding.setVariable(20, item)
            // The label color falls back to green only when the root view's context is null.
            SpanUtils.with(binding.tvConvertRecordCost)
                .append("兑换积分：")
                .setForegroundColor(binding.root.context?.let { ContextCompat.getColor(it, R.color.gray_8a) } ?: Color.GREEN)
                .append(item.prizePoints.toString())
                .create()
            // createTime is read as a Long timestamp and shown as year.month.day
            // hours:minutes:seconds.
            binding.tvConvertRecordTime.setText("兑换时间：${DateUtil.timestamp2String(item.createTime.toLong(), dataFormat)}")
            // Only the first image is loaded; a null or empty list loads nothing.
            item.prizeImage?.firstOrNull()?.let { GlideUtils.loadWithDiskThumbnail(binding.root, it, binding.ivDetailImg) }
            val radius = DensityUtils.dp2px(binding.root.context, 7f)
            // 7 dp corners, 5 dp shadow elevation and 0.25 shadow alpha, with sizes converted to
            // pixels for the screen density.
            binding.llConvertRecord.setRadiusAndShadow(radius, DensityUtils.dp2px(binding.root.context, 5f), 0.25f)
            binding.llConvertRecord.setShadowColor(binding.root.context?.let { ContextCompat.getColor(it, R.color.green_70_84) } ?: Color.WHITE)
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_convert_record_list
    }

    /**
     * Returns the position itself, so every row has its own view type and a holder is only reused
     * for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
