/*
 * Shows the sea forecast for a latitude and longitude passed in the intent, reached either from a
 * trend chart or from a grid map. initView wires up the location label, the back button, a
 * debounced line-chart link and the forecast list, whose hourly items open a detail screen only in
 * grid-map mode. requestData asks the view model for the forecast. observeData takes the first
 * hourly entry of the first day out once per data object, and closes the screen when no entries
 * remain.
 */
package com.lannenex.hydrometeorological.ui.activity.ewather

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import java.lang.ref.WeakReference

import androidx.activity.viewModels

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.BaseActivity
import com.lannenex.hydrometeorological.databinding.ActivityWeatherOfSeaDetail2Binding
import com.lannenex.hydrometeorological.logic.model.Forecast
import com.lannenex.hydrometeorological.ui.adapter.ForecastAdapter3
import com.lannenex.hydrometeorological.ui.vm.WeatherOfSeaViewModel
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.hydrometeorological.utils.latlng.LatLngTestUtil
import com.lannenex.hydrometeorological.utils.viewbinding.binding

/**
 * 海洋气象跳转：
 * 第一种是首页=>曲线图=>详情界面
 * 第二种是首页=>格点图=>对应的经纬度=>界面
 */
class WeatherOfSeaDetail2Activity : BaseActivity() {

    private val binding by binding(ActivityWeatherOfSeaDetail2Binding::inflate)
    private val viewModel: WeatherOfSeaViewModel by viewModels()
    private val forecastAdapter by lazy { ForecastAdapter3(this) }

    private val list: MutableList<Forecast> = mutableListOf()


    /**
     * Read lazily from the launching intent. A missing extra gives 0.0, and isGrainedMap defaults
     * to false.
     */
    private val latitude by lazy { getLatitude(intent) }
    private val longitude by lazy { getLongitude(intent) }

    //是否是格点图跳转过来的
    private val isGrainedMap by lazy { getIsGrainedMap(intent) }

    companion object {
        fun start(act: Activity, latitude: Double, longitude: Double) {
            act.startActivity(
                Intent(
                    act, WeatherOfSeaDetail2Activity::class.java
                ).apply {
                    putExtra("latitude", latitude)
                    putExtra("longitude", longitude)
                })
        }

        /**
         * Same as start, but also flags the grid-map route, which hides the line-chart link and
         * enables hourly item clicks.
         */
        fun startByGrainedMap(act: Activity, latitude: Double, longitude: Double) {
            act.startActivity(Intent(
                act, WeatherOfSeaDetail2Activity::class.java
            ).apply {
                putExtra("latitude", latitude)
                putExtra("longitude", longitude)
                putExtra("isGrainedMap", true)
            })
        }


        fun getLatitude(intent: Intent): Double = intent.getDoubleExtra("latitude", 0.0)
        fun getLongitude(intent: Intent): Double = intent.getDoubleExtra("longitude", 0.0)
        fun getIsGrainedMap(intent: Intent): Boolean = intent.getBooleanExtra("isGrainedMap", false)

        // The forecast data last cut here and the entry taken from it, so the same data is cut once.
        private var cutBean: WeakReference<Any>? = null
        private var cutEntry: Forecast? = null
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_weather_of_sea_detail2)
        binding.apply {
            if (isGrainedMap) {
                tvStartLineChar.visibility = View.GONE
                viewStartLineChar.visibility = View.GONE
            }
            //经纬度位置显示
            tvOceanEnergyLatLng.text =
                LatLngTestUtil.getLatLngString(latitude, longitude)
            ivWeatherOfSeaBack.setOnClickListener {
                finish()
            }


            //防止一秒内重复点击
            var lastClick = 0L
            // lastClick is updated even when a click is dropped. Clicks at 4500 and 5000 ms give
            // an interval of 500, so the second is ignored, and a third at 5600 ms is ignored too.
            viewStartLineChar.setOnClickListener {
                val interval = System.currentTimeMillis() - lastClick
                lastClick = System.currentTimeMillis()
                if (interval < 1000L) return@setOnClickListener
                WeatherOfSeaLineDetail3Activity.start(
                    this@WeatherOfSeaDetail2Activity,
                    latitude = latitude, longitude = longitude
                )
            }


            //adapter
            rvWeatherOfSea.adapter = forecastAdapter
            //设置点击某一刻项，进入条件为当前activity是格点图过来的才能点击，是趋势图过来的不能点击
            forecastAdapter.setOnChildClickListener { adapter, holder, position, subPosition ->
                if (!isGrainedMap) return@setOnChildClickListener
                // Both the day bean and the hourly bean must exist. The day supplies position and
                // date, and the hour comes from the clicked child.
                val first = forecastAdapter.getItemBean(position)
                val second = forecastAdapter.getChildItemBean(position, subPosition)
                if (first == null || second == null) return@setOnChildClickListener
                WeatherOfSeaDetailProActivity.start(
                    this@WeatherOfSeaDetail2Activity,
                    first.latitude,
                    first.longitude,
                    first.date,
                    second.hour,
                )
            }
        }
    }

    override fun observeData() {
        observerBaseViewModel(viewModel, true)


        viewModel.apply {
            forecastAllDataSuspend.observe(this@WeatherOfSeaDetail2Activity) { bean ->
                list.clear()
                // Identity check that is true only when the same list object is delivered again.
                // In that case its first day's entry is already gone, and cutEntry stands in for
                // it.
                val alreadyCut = cutBean?.get() === bean
                bean.forEachIndexed { index, item ->
                    item.forecast.let {
                        if (!it.isNullOrEmpty()) {
                            // Example: day 0 holds [A, B, C]. On the first delivery, A is stamped
                            // with the day's date, week and temperature range, its water level
                            // goes to the adapter, and the day becomes [B, C]. A second delivery
                            // of the same object reuses A and removes nothing. Later days have
                            // their first entry stamped but kept.
                            val newItem = if (index == 0 && alreadyCut) cutEntry ?: it[0] else it[0]
                            newItem.date = item.date
                            newItem.week = item.week
                            newItem.maxMinTemperature = item.maxMinTemperature

                            if (index == 0) {
                                //保存一个老天文潮位
                                forecastAdapter.setOldWaterLevel(newItem.waterLevel)
                                if (!alreadyCut) {
                                    (it as MutableList<Forecast>).removeFirst()
                                    cutEntry = newItem
                                    cutBean = WeakReference(bean)
                                }
                            }
                            // list only gathers the remaining hourly entries to test for
                            // emptiness. If day 0 held just one entry and no other day has any,
                            // list ends empty and the screen closes.
                            list.addAll(it)
                        }
                    }
                }
                // The adapter gets the whole day list, including the shortened first day, not the
                // flattened list.
                forecastAdapter.setList(bean)

                if (list.isEmpty()) {
                    resources.getString(R.string.data_null_show_msg).showToast()
                    finish()
                }
            }

        }
    }

    override fun requestData() {
        // Results arrive through forecastAllDataSuspend and are handled in observeData.
        viewModel.getForecastAll(latitude, longitude)
    }
}
