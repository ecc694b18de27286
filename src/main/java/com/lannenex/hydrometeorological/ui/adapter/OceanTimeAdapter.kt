/*
 * Binds ocean monitoring records to item_wind_speed_time rows. Before binding, convert takes the
 * text after the first space in datadatetime and stores it in appShowTime for the layout to show.
 * For example, "D T" becomes "T".
 */
package com.lannenex.hydrometeorological.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ItemWindSpeedTimeBinding
import com.lannenex.hydrometeorological.logic.model.OceanMonitoringBaseBean
import com.lannenex.hydrometeorological.utils.log.KLog

class OceanTimeAdapter :
    BaseQuickAdapter<OceanMonitoringBaseBean, BaseDataBindingHolder<ItemWindSpeedTimeBinding>>(
        R.layout.item_wind_speed_time
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemWindSpeedTimeBinding>,
        item: OceanMonitoringBaseBean
    ) {
        val binding = holder.dataBinding ?: return
        try {
            val time = item.datadatetime
            if (time != null && !TextUtils.isEmpty(time)) {
                // A value with no space makes index 1 out of range. The catch below absorbs that,
                // and appShowTime keeps whatever it held before.
                item.appShowTime = time.split(" ")[1]
            }
        } catch (e: Exception) {
            e.printStackTrace()
            KLog.e("解析设备名报错:" + e.message)
        }
        // Flushes the binding now so the recycled row shows this item before it is laid out, not
        // one frame later.
        binding.bean = item
        binding.executePendingBindings()
    }
}
