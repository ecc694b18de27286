/*
 * Binds each typhoon of the impact analysis list into the item layout. With setHasCount(true), an
 * item whose beanType is -1 becomes a count line: only the count view shows, with the item's
 * typhoonName as its text. Every other row fills the detail views and colours the level text
 * through AppState by the strongest level.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ItemAnalysisDataListBinding
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.model.TyphoonData

/**
 * 影响分析数据列表：每行一个经过圆形范围的台风；有统计行时首行（beanType = -1）只显示筛选总数
 */
class TyphoonImpactAnalysisDataAdapter :
    BaseQuickAdapter<TyphoonData, BaseDataBindingHolder<ItemAnalysisDataListBinding>>(R.layout.item_analysis_data_list) {

    private var hasCount = false

    /**
     * Only affects later convert calls, because nothing here refreshes rows that are already
     * bound; it must be set before the list is filled for the count row to appear.
     */
    fun setHasCount(hasCount: Boolean) {
        this.hasCount = hasCount
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAnalysisDataListBinding>, item: TyphoonData) {
        val binding = holder.dataBinding ?: return
        val isCount = hasCount && item.beanType == -1
        // Both visibilities are set on every bind because holders are recycled, and a holder last
        // used for the count line would otherwise keep its detail views hidden.
        binding.tvItemAnalysisDataTimeCount.visibility = if (isCount) View.VISIBLE else View.GONE
        val rowVisibility = if (isCount) View.GONE else View.VISIBLE
        binding.run {
            listOf(
                tvItemAnalysisDataTimeNo, tvItemAnalysisDataTimeSpeed, tvItemAnalysisDataTimePressure,
                tvItemAnalysisDataTimeLevel, tvItemAnalysisDataTimeBearing, tvItemAnalysisDataTimeStart,
                tvItemAnalysisDataTimeStop
            ).forEach { it.visibility = rowVisibility }
            if (isCount) {
                // The count text travels in typhoonName; the return below skips all detail fields.
                tvItemAnalysisDataTimeCount.text = item.typhoonName
                return
            }
            tvItemAnalysisDataTimeNo.text = "${item.typhoonId} ${item.typhoonName}"
            tvItemAnalysisDataTimeSpeed.text = "最大风速: ${item.maxSpeed} m/s"
            tvItemAnalysisDataTimePressure.text = "最低气压: ${item.minPressure} hPa"
            // 最强等级取自本地记录（绘制台风时写入），没有记录时用接口返回的强度
            val level = if (item.maxLevel > 0) item.maxLevel else item.strength
            tvItemAnalysisDataTimeLevel.text = "${item.intensityLevel} (${AppState.getTyphoonStringByLevel(level)})"
            tvItemAnalysisDataTimeLevel.setTextColor(Color.parseColor(AppState.getTyphoonColorResByLevel(level)))
            // orientation may be null, and "-" is shown in its place.
            tvItemAnalysisDataTimeBearing.text = "移动方向: ${item.orientation ?: "-"}"
            tvItemAnalysisDataTimeStart.text = "进入时间: ${item.startChangeTime}"
            tvItemAnalysisDataTimeStop.text = "离开时间: ${item.endChangeTime}"
        }
    }
}
