/*
 * Lists forecast periods grouped by day for the sailing window page, checking each period against
 * wave height, wind speed and period limits that are passed in as strings. Each header binds its
 * group bean. Each child binds its Forecast and marks any wave, period or wind speed value above
 * its limit in the window_text_item_no color, and marks the error text too when any limit is
 * exceeded. A period's date decides whether the top rows show, and isCorrect chooses between two
 * alternative item layouts.
 */
package com.lannenex.hydrometeorological.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.lannenex.hydrometeorological.DApplication
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ItemOperationWindowAdapterHeaderTextBinding
import com.lannenex.hydrometeorological.databinding.ItemOperationWindowForecastWindowPeriodBinding
import com.lannenex.hydrometeorological.logic.model.ForecastPBeanItem

/**
 * 航行窗界面适配器
 */
class ForecastWindow2Adapter(
	context: Context,
	private val waveHeight: String,//波高
	private val wind: String,//风速
	private val cycle: String,//周期
) : GroupedRecyclerViewAdapter(context, true) {
	private var groups: MutableList<ForecastPBeanItem> = ArrayList()
	
	fun clear() {
		groups.clear()
		notifyDataChanged()
	}
	
	fun setList(forecastList: MutableList<ForecastPBeanItem>) {
		// Keeps the caller's list by reference, so clear() empties the caller's list too.
		groups = forecastList
		notifyDataChanged()
	}
	
	override fun getGroupCount(): Int {
		return groups.size
	}
	
	override fun getChildrenCount(groupPosition: Int): Int {
		return groups[groupPosition].forecast.size
	}
	
	override fun hasHeader(groupPosition: Int): Boolean {
		return true
	}
	
	override fun hasFooter(groupPosition: Int): Boolean {
		return false
	}
	
	override fun getHeaderLayout(viewType: Int): Int {
		return R.layout.item_operation_window_adapter_header_text
	}
	
	override fun getFooterLayout(viewType: Int): Int {
		return 0
	}
	
	override fun getChildLayout(viewType: Int): Int {
		return R.layout.item_operation_window_forecast_window_period
	}
	
	override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
		val binding = holder?.binding as ItemOperationWindowAdapterHeaderTextBinding
		val forecastParentBean = groups[groupPosition]
		binding.forecastParentBean = forecastParentBean
	}
	
	override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {}
	override fun onBindChildViewHolder(
		holder: BaseViewHolder?,
		groupPosition: Int,
		childPosition: Int
	) {
		val binding = holder?.binding as ItemOperationWindowForecastWindowPeriodBinding
		// Indexes directly, so both positions must be in range.
		val forecast = groups[groupPosition].forecast[childPosition]
		binding.forecastBean = forecast
		val isFirst = childPosition == 0
		
		binding.llForecastTop2.visibility = if (isFirst) View.VISIBLE else View.GONE
		val pregDate = forecast.date
		val week = forecast.week
		val temperature = forecast.maxMinTemperature
		val waveHeight = forecast.waveHeight
		val cycle = forecast.cycle
		val wspd = forecast.wspd
		// Reset first because views are recycled; any limit exceeded below recolors it.
		binding.tvWindowError.setTextColor(ContextCompat.getColor(DApplication.context, R.color.black))
		try {
			// Each check is strict, so a value equal to its limit passes. With limits of 1.5, 8
			// and 10, a wave height of 2.0 colors the wave and error texts, while a period of 8
			// and a speed of 6 stay black.
			if (waveHeight > this.waveHeight.toDouble()) {
				binding.tvWindowWave.setTextColor(ContextCompat.getColor(DApplication.context, R.color.window_text_item_no))
				binding.tvWindowError.setTextColor(ContextCompat.getColor(DApplication.context, R.color.window_text_item_no))
			} else {
				binding.tvWindowWave.setTextColor(ContextCompat.getColor(DApplication.context, R.color.black))
			}
			if (cycle > this.cycle.toDouble()) {
				binding.tvWindowCycle.setTextColor(ContextCompat.getColor(DApplication.context, R.color.window_text_item_no))
				binding.tvWindowError.setTextColor(ContextCompat.getColor(DApplication.context, R.color.window_text_item_no))
			} else {
				binding.tvWindowCycle.setTextColor(ContextCompat.getColor(DApplication.context, R.color.black))
			}
			if (wspd > this.wind.toDouble()) {
				binding.tvWindowWspd.setTextColor(ContextCompat.getColor(DApplication.context, R.color.window_text_item_no))
				binding.tvWindowError.setTextColor(ContextCompat.getColor(DApplication.context, R.color.window_text_item_no))
			} else {
				binding.tvWindowWspd.setTextColor(ContextCompat.getColor(DApplication.context, R.color.black))
			}
		} catch (ignore: Exception) {
		}
		// A period that has a date shows both top rows with its date, week and temperature, which
		// overrides the first-child rule above; a period without a date hides both.
		if (!TextUtils.isEmpty(pregDate)) {
			binding.llForecastTop1.visibility = View.VISIBLE
			binding.llForecastTop2.visibility = View.VISIBLE
			binding.tvOperationWindowData.text = "$pregDate $week"
			binding.tvOperationWindowTopTest2.text = "${temperature}"
		} else {
			binding.llForecastTop1.visibility = View.GONE
			binding.llForecastTop2.visibility = View.GONE
		}
		// isCorrect shows exactly one of the two item layouts.
		binding.llForecastWindowItem.visibility = if (forecast.isCorrect) View.VISIBLE else View.GONE
		binding.llForecastWindowItem2.visibility = if (forecast.isCorrect) View.GONE else View.VISIBLE
	}
	
}
