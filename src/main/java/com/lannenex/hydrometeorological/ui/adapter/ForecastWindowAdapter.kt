/*
 * Binds a list of Forecast rows into one shared item layout and flags values that break the limits
 * passed to the constructor. Each bind follows a fixed order. First it sets the header rows by
 * position and binds the Forecast into the layout. Next it restores the default text colours that
 * resetTextColor cached in view tags, then turns wave, cycle and wind-speed values red when they
 * exceed their limits. Finally it sets the header rows again from the date and switches between
 * two item containers based on isCorrect.
 */
package com.lannenex.hydrometeorological.ui.adapter

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lannenex.hydrometeorological.DApplication
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingAdapter
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingViewHolder
import com.lannenex.hydrometeorological.databinding.ItemOperationWindowForecastWindowPeriodBinding
import com.lannenex.hydrometeorological.logic.model.Forecast

class ForecastWindowAdapter(
    private val waveHeight: String,
    private val wind: String,
    private val cycle: String
) : BaseDataBindingAdapter<Forecast>() {

    /**
     * Every position returns the same view type, so any holder can be recycled for any row. This
     * is why the colours set for one row must be reset before binding the next.
     */
    override fun getItemViewType(position: Int) = R.layout.item_operation_window_forecast_window_period

    /**
     * On the first call for a view, this stores the view's current colours in a tag keyed by the
     * layout id. A fresh holder has not been recoloured yet, so the stored value is the layout
     * default. Later calls restore that stored ColorStateList, which clears the red left over from
     * a recycled row.
     */
    private fun resetTextColor(view: TextView) {
        val defaultColors = view.getTag(R.layout.item_operation_window_forecast_window_period) as? ColorStateList
        if (defaultColors == null) {
            view.setTag(R.layout.item_operation_window_forecast_window_period, view.textColors)
        } else {
            view.setTextColor(defaultColors)
        }
    }

    override fun onBindViewHolder(holder: BaseDataBindingViewHolder, position: Int) {
        val dataBinding = holder.dataBinding as ItemOperationWindowForecastWindowPeriodBinding
        // This visibility is provisional. The date check further down overrides it for rows with
        // and without a date.
        if (position == 0) {
            dataBinding.llForecastTop1.visibility = View.VISIBLE
            dataBinding.llForecastTop2.visibility = View.VISIBLE
        } else {
            dataBinding.llForecastTop1.visibility = View.GONE
            dataBinding.llForecastTop2.visibility = View.GONE
        }
        val data = data[position]


        dataBinding.setVariable(8, data)
        val date = this.data[position].date
        val week = this.data[position].week
        val maxMinTemperature = this.data[position].maxMinTemperature
        val waveHeight = this.data[position].waveHeight
        val cycle = this.data[position].cycle
        val wspd = this.data[position].wspd
        // Values above the configured limits are highlighted
        resetTextColor(dataBinding.tvWindowWave)
        resetTextColor(dataBinding.tvWindowCycle)
        resetTextColor(dataBinding.tvWindowWspd)
        resetTextColor(dataBinding.tvWindowError)
        // The comparisons are strict. With the wave limit "2.5", a height of 3.0 turns
        // tvWindowWave and tvWindowError red, while exactly 2.5 stays in the default colour.
        // tvWindowError turns red when any one of the three checks trips.
        try {
            if (waveHeight > this.waveHeight.toDouble()) {
                dataBinding.tvWindowWave.setTextColor(
                    ContextCompat.getColor(
                        DApplication.context,
                        R.color.window_text_item_no
                    )
                )
                dataBinding.tvWindowError.setTextColor(
                    ContextCompat.getColor(
                        DApplication.context,
                        R.color.window_text_item_no
                    )
                )
            }
            if (cycle > this.cycle.toDouble()) {
                dataBinding.tvWindowCycle.setTextColor(
                    ContextCompat.getColor(
                        DApplication.context,
                        R.color.window_text_item_no
                    )
                )
                dataBinding.tvWindowError.setTextColor(
                    ContextCompat.getColor(
                        DApplication.context,
                        R.color.window_text_item_no
                    )
                )
            }
            if (wspd > this.wind.toDouble()) {
                dataBinding.tvWindowWspd.setTextColor(
                    ContextCompat.getColor(
                        DApplication.context,
                        R.color.window_text_item_no
                    )
                )
                dataBinding.tvWindowError.setTextColor(
                    ContextCompat.getColor(
                        DApplication.context,
                        R.color.window_text_item_no
                    )
                )
            }
        } catch (e: Exception) {
        }

        // Taken together with the first block, a row with a date always shows llForecastTop2, and
        // shows llForecastTop1 only at position 0 or 1. A row without a date hides both, even at
        // position 0.
        if (!TextUtils.isEmpty(date)) {
            if (position == 1){
                dataBinding.llForecastTop1.visibility = View.VISIBLE
            }
            dataBinding.llForecastTop2.visibility = View.VISIBLE
            dataBinding.tvOperationWindowData.text = "$date $week"
            dataBinding.tvOperationWindowTopTest2.text = maxMinTemperature.toString()
        } else {
            dataBinding.llForecastTop1.visibility = View.GONE
            dataBinding.llForecastTop2.visibility = View.GONE
        }
        //最佳作业时段
        dataBinding.llForecastWindowItem.visibility = if (this.data[position].isCorrect) View.VISIBLE else View.GONE
        //作业候选时段
        dataBinding.llForecastWindowItem2.visibility = if (!this.data[position].isCorrect) View.VISIBLE else View.GONE

    }
}
