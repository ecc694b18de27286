/*
 * Binds one OceanCurrentBean to an item_ocean_current row. convert takes the time part of the
 * bean's timestamp and stores it back on the bean as appShowTime. It then hands the bean to the
 * row's data binding.
 */
package com.lannenex.hydrometeorological.ui.fragment.ocean.monitoring

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ItemOceanCurrentBinding
import com.lannenex.hydrometeorological.logic.model.OceanCurrentBean
import com.lannenex.hydrometeorological.utils.log.KLog

class OceanCurrentAdapter :
    BaseQuickAdapter<OceanCurrentBean, BaseDataBindingHolder<ItemOceanCurrentBinding>>(R.layout.item_ocean_current) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemOceanCurrentBinding>,
        item: OceanCurrentBean,
    ) {
        val dataBinding = holder.dataBinding
        dataBinding ?: return
        try {
            val datadatetime : String? = item.datadatetime
            // A value such as "D T" yields "T". If there is no space, index 1 is out of range and
            // the catch below leaves appShowTime unchanged, while the bean is still bound.
            if (datadatetime != null && !TextUtils.isEmpty(datadatetime)) {
                // Show only the time part of "date time"
                item.appShowTime = datadatetime.split(" ")[1]
            }
        } catch (e: Exception) {
            e.printStackTrace()
            KLog.e("经纬度解析失败:" + e.message)
        }
        dataBinding.oceanBean = item
        dataBinding.executePendingBindings()
    }
}
