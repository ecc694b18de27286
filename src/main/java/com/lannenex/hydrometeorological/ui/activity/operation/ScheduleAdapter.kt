/*
 * Binds each StatDaysForecast into an item_schedule row through data binding. It then sets the day
 * label and passes the longest serial hours and the total hours to the row's statistics view.
 */
package com.lannenex.hydrometeorological.ui.activity.operation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ItemScheduleBinding
import com.lannenex.hydrometeorological.logic.model.StatDaysForecast

class ScheduleAdapter : BaseQuickAdapter<StatDaysForecast, BaseDataBindingHolder<ItemScheduleBinding>>(R.layout.item_schedule) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemScheduleBinding>,
        item: StatDaysForecast
    ) {
        val dataBinding = holder.dataBinding?:return
        dataBinding.setStatDaysForecast(item)
        dataBinding.executePendingBindings()

        var day = ""
        try {
            // Takes the third dash-separated part of todayDate and adds "日", so "a-b-17" gives
            // "17日". With fewer parts the index throws and the label stays empty.
            day = item.todayDate.split("-")[2] + "日"
        } catch (e:Exception){

        }
        dataBinding.tvSchedule.text = day

        var todayTotalHours = 0
        try {
            // If the conversion throws, 0 is passed to setHour2.
            todayTotalHours = item.todayTotalHours.toInt()
        } catch (e:Exception){

        }
        dataBinding.scheduleViewStatistics.setHour(item.todayMaxSerialHour)
        dataBinding.scheduleViewStatistics.setHour2(todayTotalHours)
    }
}
