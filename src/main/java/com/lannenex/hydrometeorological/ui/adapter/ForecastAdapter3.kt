/*
 * Binds forecast days to a grouped RecyclerView list: each header shows a day's date, week and
 * max/min temperature, and each child shows one forecast entry's sea state text and its wind,
 * wave, water level and current icons. Binding a child changes its Forecast bean in place: values
 * are clamped, and empty descriptions are filled in. The water level trend compares each newly
 * computed row with the one before it through adapter fields, so the result depends on the order
 * in which rows are bound; setList and clear restart that chain.
 */
package com.lannenex.hydrometeorological.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ItemSeaState2Binding
import com.lannenex.hydrometeorological.databinding.ItemSeaState2HeaderBinding
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.kv.MMKVUtil
import com.lannenex.hydrometeorological.logic.model.Forecast
import com.lannenex.hydrometeorological.logic.model.ForecastPBeanItem
import com.lannenex.hydrometeorological.utils.log.KLog

class ForecastAdapter3(context: Context) : GroupedRecyclerViewAdapter(context, true) {
	private var groups: MutableList<ForecastPBeanItem> = ArrayList()
	/**
	 * Preferred baseline when seeding the trend; null falls back to the stored value.
	 */
	private var oldWaterLevel: Double? = null
	/**
	 * Level and trend of the last computed row; each computation compares against these, then
	 * replaces them.
	 */
	private var historyWaterLevel = 0.0
	private var historyWaterLevelDesc = ""
	/**
	 * False until a child is bound after setList or clear; it decides whether the next computation
	 * seeds the baseline.
	 */
	private var isInit = false

	fun setOldWaterLevel(waterLevel: Double?) {
		oldWaterLevel = waterLevel
	}

	fun clear() {
		groups.clear()
		isInit = false
		notifyDataChanged()
	}

	fun setList(forecastList: MutableList<ForecastPBeanItem>) {
		// Keeps the caller's list by reference, so clear() empties the caller's list too.
		groups = forecastList
		isInit = false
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
		return R.layout.item_sea_state2_header
	}

	override fun getFooterLayout(viewType: Int): Int {
		return 0
	}

	override fun getChildLayout(viewType: Int): Int {
		return R.layout.item_sea_state2
	}

	/**
	 * 根据组获取组内数据
	 */
	fun getItemBean(groupPosition: Int): ForecastPBeanItem? {
		// Any throw from the lookup, such as an out-of-range index, is logged and returns null.
		var bean: ForecastPBeanItem? = null
		try {
			bean = groups[groupPosition]
		} catch (e: Throwable) {
			e?.let {
				it.printStackTrace()
				KLog.e("获取ItemData失败:${it.message}")
			}
		}
		return bean
	}

	/**
	 * 根据组和子类位置来获取具体的组内数据
	 */
	fun getChildItemBean(groupPosition: Int, childPosition: Int): Forecast? {
		var bean: Forecast? = null
		try {
			bean = groups[groupPosition].forecast[childPosition]
		} catch (e: Throwable) {
			e?.let {
				it.printStackTrace()
				KLog.e("获取ChildItem失败:${it.message}")
			}
		}
		return bean
	}

	override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
		val binding = holder?.binding as ItemSeaState2HeaderBinding
		val bean = groups[groupPosition]
		binding.forecastParentBean = bean
		val pregDate = bean.date
		val week = bean.week
		val temperature = bean.maxMinTemperature
		binding.tvWeatherData.text = "$pregDate $week"
		binding.tvTemperature.text = "$temperature ℃"
	}

	override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {}
	override fun onBindChildViewHolder(
		holder: BaseViewHolder?,
		groupPosition: Int,
		childPosition: Int
	) {
		val binding = holder?.binding as ItemSeaState2Binding
		val childItemBean = getChildItemBean(groupPosition, childPosition) ?: return
		// These assignments write back into the shared bean, so the clamping persists: a wspd of
		// -2.0 becomes 0.1 and shows as 0.1 on every later bind.
		childItemBean.apply {
			wspd = changeData(wspd)
			currentSpeed = changeData(currentSpeed)
			significantWaveEightForWind = changeData(significantWaveEightForWind)
			peakWavePeriodForWind = changeData(peakWavePeriodForWind)
			significantWaveHeightForSwell = changeData(significantWaveHeightForSwell)
			peakWavePeriodForSwell = changeData(peakWavePeriodForSwell)
			temperature = changeData(temperature)
			rh = changeData(rh)
			pressure = changeData(pressure)
			setTvShowSeaState(binding.tvShowSeaState, this)
			if (TextUtils.isEmpty(currentDirectionDesc)) { //流向
				currentDirectionDesc = AppState.getCurrentDirection(currentDirection)
			}
		}
		// True only for a group 0 child that is bound before any other child since the last reset.
		val isFirst = groupPosition == 0 && !isInit
		// A bean keeps its first non-empty trend, so rebinding that row neither recomputes it nor
		// moves the baseline.
		if (TextUtils.isEmpty(childItemBean.waterLevelDesc)) {
			childItemBean.waterLevelDesc = calculationWaterLevelDesc(childItemBean.waterLevel, isFirst)
		}
		isInit = true
		// 数据绑定变量 id
		binding.setVariable(8, childItemBean)
		//风向箭图片 & 风向文字
		AppState.setWindDescView(childItemBean.windDesc, holder!!.itemView, binding.ivSeaF3)
		//设置波浪图
		AppState.setWaveHeightDescView(childItemBean.waveHeightDesc, holder.itemView, binding.ivSeaL3)
		//水位对应的图标
		if (TextUtils.isEmpty(childItemBean.waterLevelDesc)) {
			// An empty trend (a level equal to the baseline before any rise or fall) hides the
			// water level icon.
			binding.ivSeaC3.visibility = View.GONE
		} else {
			binding.ivSeaC3.visibility = View.VISIBLE
			AppState.setWaterLevelDescView(childItemBean.waterLevelDesc, holder.itemView, binding.ivSeaC3)
		}
		//流速大小图标
		if (TextUtils.isEmpty(childItemBean.currentDirectionDesc)) {
			binding.ivSeaLiu3.visibility = View.GONE
		} else {
			binding.ivSeaLiu3.visibility = View.VISIBLE
			AppState.setCurrentDirectionView(childItemBean.currentDirectionDesc, holder.itemView, binding.ivSeaLiu3)
		}
		setTvShowSeaState(binding.tvShowSeaState, childItemBean)
	}

	/**
	 * Returns 涨 when waterLevel is above the previously computed level, 落 when below, and repeats
	 * the last trend when equal. Example: previous 1.2, then 1.5 gives 涨, another 1.5 gives 涨
	 * again, and 1.1 gives 落.
	 */
	private fun calculationWaterLevelDesc(waterLevel: Double, isFirst: Boolean = false): String {
		if (isFirst) {
			// oldWaterLevel wins; otherwise the value saved under key_water_level is used.
			historyWaterLevel = oldWaterLevel ?: MMKVUtil.getDouble("key_water_level")
			// A 0.0 baseline is replaced by the current level plus or minus 1, chosen at random,
			// so the first trend is random: 2.3 gives 3.3 (落) or 1.3 (涨).
			if (historyWaterLevel == 0.0) {
				historyWaterLevel = if (AppState.getBooleanRandom()) {
					waterLevel + 1
				} else {
					waterLevel - 1
				}
				KLog.d("run historyWaterLevel:$historyWaterLevel")
			}
		}
		val desc = when {
			waterLevel > historyWaterLevel -> "涨"
			waterLevel < historyWaterLevel -> "落"
			else -> historyWaterLevelDesc
		}
		historyWaterLevel = waterLevel
		historyWaterLevelDesc = desc
		if (isFirst) {
			// Only the seeding call saves, storing the first computed level for the next seeding.
			MMKVUtil.set("key_water_level", historyWaterLevel)
		}
		return desc
	}

	/**
	 * 设置波浪流向和水位的文本
	 */
	private fun setTvShowSeaState(tvShowSeaState: TextView, bean: Forecast) {
		// Label spans and value spans get different colors; the text is set from the first span
		// and the rest are appended, which keeps each span's color.
		val spanText = getSpanText("风浪:", 1)
		val forecastTextList = listOf(
			getSpanText(" ${bean.significantWaveEightForWind}m"),
			getSpanText("  ${bean.peakWavePeriodForWind}s"),
			getSpanText("    涌浪:", 1),
			getSpanText(" ${bean.significantWaveHeightForSwell}m"),
			getSpanText("  ${bean.peakWavePeriodForSwell}s"),
			getSpanText("    温湿压:", 1),
			getSpanText(" ${bean.temperature}°C"),
			getSpanText("  ${bean.rh}%"),
			getSpanText("  ${bean.pressure}hpa")
		)
		tvShowSeaState.text = spanText
		for (string in forecastTextList) {
			tvShowSeaState.append(string)
		}
	}

	/**
	 * type 1 selects the label color and any other value selects the value color; the span covers
	 * the whole text.
	 */
	private fun getSpanText(text: String, type: Int = 0): SpannableString {
		//根据得到的内容创建一个SpannableString对象
		val spanText = SpannableString(text)
		//要让一个文本呈现多种效果，需要借助新式类：ForegroundColorSpan
		//通过查看源码知道该类继承自CharacterStyle类，CharacterStyle是所有字体效果的基类
		val span = ForegroundColorSpan(
			Color.parseColor(if (type == 1) "#ff2b8af4" else "#ff616161")
		)
		//setSpan()方法中的参数：What，这里级是传递ForegroundColorSpan类的对象
		//0表示起始位置，spanText.length表示结束位置
		//Spannable.SPAN_INCLUSIVE_EXCLUSIVE 前边包括后面不包括
		spanText.setSpan(span, 0, spanText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
		return spanText
	}

	private fun changeData(num: Double): Double {
		// Zero and negative readings display as 0.1: -1.0 and 0.0 give 0.1, while 2.5 stays 2.5.
		return if (num <= 0) {
			0.1
		} else num
	}

}
