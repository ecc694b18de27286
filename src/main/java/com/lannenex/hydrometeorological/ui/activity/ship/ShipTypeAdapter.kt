/*
 * Binds each ShipTypeBean to a button item and shows its selection state. Selected items get the
 * blue drawable with white text, and the rest get the grey drawable with grey text.
 */
package com.lannenex.hydrometeorological.ui.activity.ship

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ItemShipTypeBinding

class ShipTypeAdapter :
    BaseQuickAdapter<ShipTypeBean, BaseDataBindingHolder<ItemShipTypeBinding>>(R.layout.item_ship_type) {
    override fun convert(holder: BaseDataBindingHolder<ItemShipTypeBinding>, item: ShipTypeBean) {
        // If no binding exists for the holder, the item is left as is.
        val dataBinding = holder.dataBinding ?: return
        dataBinding.shipTypeBean = item
        dataBinding.executePendingBindings()

        // Both branches set background and text color, so recycled views never keep the previous
        // item's look.
        if (item.isSelect) {
            dataBinding.btnSelect.background =
                ContextCompat.getDrawable(context, R.drawable.bg_2a8fff_8)
            dataBinding.btnSelect.setTextColor(Color.WHITE)
        } else {
            dataBinding.btnSelect.background =
                ContextCompat.getDrawable(context, R.drawable.bg_dddddd_8)
            dataBinding.btnSelect.setTextColor(Color.parseColor("#9F9F9F"))
        }
    }
}
