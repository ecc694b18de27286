/*
 * Lists search results in item_search rows. Tapping a row posts a sticky LocationMessageEvent over
 * the default EventBus with that result's latitude, longitude and address name. Because the event
 * is sticky, a subscriber that registers after the tap still receives the last one.
 */
package com.lannenex.hydrometeorological.ui.adapter

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingAdapter
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingViewHolder
import com.lannenex.hydrometeorological.event.LocationMessageEvent
import com.lannenex.hydrometeorological.logic.model.SearchDataBean
import com.lannenex.hydrometeorological.utils.log.KLog
import org.greenrobot.eventbus.EventBus

class SearchAdapter :
    BaseDataBindingAdapter<SearchDataBean>() {
    override fun onBindViewHolder(holder: BaseDataBindingViewHolder, position: Int) {
        val bean = data[position]
        val binding = holder.dataBinding
        // The bean goes to the layout through the generic setVariable call with a fixed variable
        // id, not through a typed setter.
        binding.setVariable(23, bean)
        // The listener is replaced on every bind and captures this position's bean, so a recycled
        // row never posts a previous item's location.
        binding.root.setOnClickListener {
            KLog.e("即将跳转到地图指定位置 bean:$bean")
            EventBus.getDefault().postSticky(
                LocationMessageEvent(
                    bean.latitude,
                    bean.longitude,
                    bean.addressName
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_search
    }
}
