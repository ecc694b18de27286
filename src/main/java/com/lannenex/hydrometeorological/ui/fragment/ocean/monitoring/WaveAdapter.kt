/*
 * Binds one MonitoringWaveBean to an item_wave row. The time part of its timestamp is written into
 * the bean's appShowTime before the bean goes to the binding.
 */
package com.lannenex.hydrometeorological.ui.fragment.ocean.monitoring

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ItemWaveBinding
import com.lannenex.hydrometeorological.logic.model.MonitoringWaveBean
import com.lannenex.hydrometeorological.utils.log.KLog

class WaveAdapter : BaseQuickAdapter<MonitoringWaveBean, BaseDataBindingHolder<ItemWaveBinding>>(R.layout.item_wave) {
    override fun convert(holder: BaseDataBindingHolder<ItemWaveBinding>, item: MonitoringWaveBean) {
        val dataBinding = holder.dataBinding
        // If the holder has no binding, the row is left unbound.
        dataBinding ?: return
        try {
            val datadatetime: String? = item.datadatetime
            // "D T" becomes "T". A value without a space throws on index 1; the catch logs it and
            // the bean is still bound below.
            if (datadatetime != null && !TextUtils.isEmpty(datadatetime)) {
                // Show only the time part of "date time"
                item.appShowTime = datadatetime.split(" ")[1]
            }
        } catch (e: Exception) {
            e.printStackTrace()
            KLog.e("解析设备名报错:" + e.message)
        }
        dataBinding.waveBean = item
        dataBinding.executePendingBindings()
    }
}
