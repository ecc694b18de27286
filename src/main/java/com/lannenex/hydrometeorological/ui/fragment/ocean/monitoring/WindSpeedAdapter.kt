/*
 * Binds one MeteorologyWindmastBean to an item_wind_speed row. It first rewrites the bean's series
 * to its last dash-separated segment, then sets appShowTime from the time part of the timestamp.
 */
package com.lannenex.hydrometeorological.ui.fragment.ocean.monitoring

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ItemWindSpeedBinding
import com.lannenex.hydrometeorological.logic.model.MeteorologyWindmastBean
import com.lannenex.hydrometeorological.utils.log.KLog

class WindSpeedAdapter :
    BaseQuickAdapter<MeteorologyWindmastBean, BaseDataBindingHolder<ItemWindSpeedBinding>>(R.layout.item_wind_speed) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemWindSpeedBinding>,
        item: MeteorologyWindmastBean,
    ) {
        val dataBinding = holder.dataBinding
        dataBinding ?: return
        try {
            // Keep only the last "-"-separated segment of the device name
            val list: List<String> = item.series.split("-")
            if (list.size > 0) {
                item.series = list[list.size - 1]
            }
            val datadatetime: String? = item.datadatetime
            if (datadatetime != null && !TextUtils.isEmpty(datadatetime)) {
                // Show only the time part of "date time"
                item.appShowTime = datadatetime.split(" ")[1]
            }
        } catch (e: Exception) {
            // The time split runs after series is rewritten, so if it fails the shortened name is
            // still bound.
            e.printStackTrace()
            KLog.e("解析设备名报错:" + e.message)
        }
        dataBinding.bean = item
        dataBinding.executePendingBindings()
    }
}
