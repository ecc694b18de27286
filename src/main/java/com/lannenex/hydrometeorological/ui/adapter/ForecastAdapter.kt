/*
 * Binds each Forecast to the item_sea_state layout through data binding. Rows are striped by
 * position, and a day header is shown only on rows whose date is set. In the activity, that is the
 * first forecast of each day. The layout resource id is returned as the view type for every
 * position.
 */
package com.lannenex.hydrometeorological.ui.adapter

import android.text.TextUtils
import android.view.View
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingAdapter
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingViewHolder
import com.lannenex.hydrometeorological.databinding.ItemSeaStateBinding
import com.lannenex.hydrometeorological.logic.model.Forecast

class ForecastAdapter : BaseDataBindingAdapter<Forecast>() {


    override fun getItemViewType(position: Int): Int {
        return R.layout.item_sea_state
    }

    override fun onBindViewHolder(holder: BaseDataBindingViewHolder, position: Int) {
        val binding = (holder.dataBinding as ItemSeaStateBinding);
        val forecast = data[position]
        // Binding variable id 2 of the generated BR class
        binding.setVariable(2, forecast)

        // Odd positions get colorSeaState and even positions get white, so row 0 is white and row
        // 1 is tinted.
        val drawable = if (position % 2 != 0) {
            binding.root.resources.getDrawable(R.color.colorSeaState)
        } else {
            binding.root.resources.getDrawable(R.color.white)
        }
        binding.llSeaStateItem.background = drawable

        val date = forecast.date
        val week = forecast.week
        val maxMinTemperature = forecast.maxMinTemperature
        // Both branches set visibility because holders are recycled. Without the GONE branch, a
        // reused holder that once showed a header would keep showing it on a plain row.
        if (!TextUtils.isEmpty(date)) {
            binding.llItemSeaStateTopDate.visibility = View.VISIBLE
            binding.llSeaStateTop.visibility = View.VISIBLE
            binding.tvWeatherData.text = "${date} ${week}"
            binding.tvTemperature.text = "${maxMinTemperature} ℃"
        } else {
            binding.llItemSeaStateTopDate.visibility = View.GONE
            binding.llSeaStateTop.visibility = View.GONE
        }
    }
}
