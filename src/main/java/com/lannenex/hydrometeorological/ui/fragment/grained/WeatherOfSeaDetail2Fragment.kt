/*
 * Shows the sea forecast for one point, reading its inputs from WeatherOfSeaDetailProViewModel,
 * which it shares with the host activity. initView takes coordinates and the grid-mode flag from
 * that model, switches the layout and wires the clicks. observeData feeds forecastAllDataSuspend
 * into ForecastAdapter3. In grid mode a child click writes position, date and hour back into the
 * model, then sets scrollerToPosition. Companion fields remember which data set already had its
 * first forecast removed, so a repeated delivery of the same object is not trimmed twice.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentWeatherOfSeaDetail2Binding
import com.lannenex.hydrometeorological.logic.model.Forecast
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonViewModelFragment
import com.lannenex.hydrometeorological.ui.activity.ewather.WeatherOfSeaDetailProViewModel
import com.lannenex.hydrometeorological.ui.activity.ewather.WeatherOfSeaLineDetail3Activity
import com.lannenex.hydrometeorological.ui.adapter.ForecastAdapter3
import com.lannenex.hydrometeorological.utils.latlng.LatLngTestUtil
import com.lannenex.hydrometeorological.utils.showToast

class WeatherOfSeaDetail2Fragment : BaseDemonViewModelFragment(
    R.layout.fragment_weather_of_sea_detail_2
) {

    /**
     * Scoped to the activity, so values written here are seen by anything else using the
     * activity's instance.
     */
    private val sharedViewModel by activityViewModels<WeatherOfSeaDetailProViewModel>()
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    private var isGrainedMap = false//是否是格点天气预报模式

    /**
     * One delegate per fragment instance, but its cached binding is dropped whenever the view is
     * destroyed.
     */
    private val bindingDelegate by lazy { FragmentViewBindingLazy(this) }
    /**
     * The cast holds because FragmentViewBindingLazy only ever builds this binding type.
     */
    private val binding get() = bindingDelegate.value as FragmentWeatherOfSeaDetail2Binding

    /**
     * The adapter needs requireContext, so its first access must happen while the fragment is
     * attached.
     */
    private val forecastAdapter by lazy { ForecastAdapter3(requireContext()) }


    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            latitude = sharedViewModel.latitude ?: 0.0
            longitude = sharedViewModel.longitude ?: 0.0
            isGrainedMap = sharedViewModel.isGrainedMap
            // Only the grid-mode branch sets the text size; the other branch keeps the size from
            // the layout.
            if (isGrainedMap) {
              clWeatherOfSea.visibility = View.GONE
              tvStartLineChar.visibility = View.GONE
              viewStartLineChar.visibility = View.GONE
              ivWeatherOfSeaBack.visibility = View.GONE
              tvOceanEnergyLatLng.textSize = 20f
            } else {
                clWeatherOfSea.visibility = View.VISIBLE
                ivWeatherOfSeaBack.visibility = View.GONE
                tvStartLineChar.visibility = View.VISIBLE
                viewStartLineChar.visibility = View.VISIBLE
            }

            tvOceanEnergyLatLng.text =
                LatLngTestUtil.getLatLngString(latitude, longitude)


            ivWeatherOfSeaBack.setOnClickListener {
                sharedViewModel.fragmentFinish.value = true
            }

            viewStartLineChar.setOnClickListener(object : View.OnClickListener {
                var lastClick: Long = 0
                // lastClick belongs to this one listener and is updated even on ignored clicks.
                // Clicks at 0, 600 and 1200 ms open once, because each later interval is 600 ms.
                override fun onClick(view: View) {
                    // 1 秒内的重复点击忽略
                    val interval = System.currentTimeMillis() - lastClick
                    lastClick = System.currentTimeMillis()
                    if (interval < 1000) {
                        return
                    }
                    WeatherOfSeaLineDetail3Activity.startByFragment(
                        requireActivity(),
                        latitude,
                        longitude,
                        1
                    )
                }

            })

            rvWeatherOfSea.adapter = forecastAdapter
            forecastAdapter.setOnChildClickListener(object :
                GroupedRecyclerViewAdapter.OnChildClickListener {
                override fun onChildClick(
                    adapter: GroupedRecyclerViewAdapter?,
                    holder: BaseViewHolder?,
                    groupPosition: Int,
                    childPosition: Int
                ) {
                    // Child clicks do nothing outside grid mode.
                    if (!isGrainedMap) return
                    val itemBean = forecastAdapter.getItemBean(groupPosition)
                    val childItemBean =
                        forecastAdapter.getChildItemBean(groupPosition, childPosition)
                    // Both beans must resolve; a stale position that returns null leaves the model
                    // untouched.
                    if (itemBean != null && childItemBean != null) {
                        sharedViewModel.latitude = itemBean.latitude
                        sharedViewModel.longitude = itemBean.longitude
                        sharedViewModel.time = itemBean.date
                        sharedViewModel.hour = childItemBean.hour
                        // Set last, so an observer of scrollerToPosition already sees the new
                        // latitude, longitude, time and hour.
                        sharedViewModel.scrollerToPosition.value = 1
                    }
                }

            })

        }
    }

    /**
     * Holds every forecast shown across groups; it is used only to decide whether to show the
     * empty-data toast.
     */
    private val list = mutableListOf<Forecast>()

    override fun observeData() {
        sharedViewModel.forecastAllDataSuspend.observe(viewLifecycleOwner) {
            list.clear()

            it?.forEachIndexed { index, forecastPBeanItem ->
                forecastPBeanItem.forecast?.let { forecasts ->
                    if (index == 0 && it === trimmedData) {
                        trimmedForecast?.let { first ->
                            this.forecastAdapter.setOldWaterLevel(first.waterLevel)
                        }
                        list.addAll(forecasts)
                    } else if (forecasts.isNotEmpty()) {
                        // The group's date, week and temperature range are copied onto its first
                        // forecast.
                        val forecast = forecasts[0]
                        forecast.date = forecastPBeanItem.date
                        forecast.week = forecastPBeanItem.week
                        forecast.maxMinTemperature = forecastPBeanItem.maxMinTemperature
                        // For the first group, the first forecast is removed in place and kept in
                        // trimmedForecast. Its water level goes to setOldWaterLevel. With 5
                        // forecasts, 4 remain and 4 are added to list.
                        if (index == 0) {
                            this.forecastAdapter.setOldWaterLevel(forecasts[0].waterLevel)
                            trimmedData = it
                            trimmedForecast = forecasts[0]
                            (forecasts as MutableList<*>).removeAt(0)
                        }

                        list.addAll(forecasts)
                    }
                }
            }

            if (it != null) {
                // The adapter gets the full group list, including the trimmed first group; a null
                // emission leaves it unchanged.
                this.forecastAdapter.setList(it)
            }
            // Also shown for a null emission, because list was cleared and nothing was added.
            if (list.isEmpty()) {
                resources.getString(R.string.data_null_show_msg).showToast()
            }
        }
    }

    override fun requestData() {

    }


    companion object {
        /**
         * Companion fields are shared by every instance and outlive a single fragment's view.
         */
        private var trimmedData: Any? = null
        private var trimmedForecast: Forecast? = null

        /**
         * The bundle stays empty, because the fragment takes its inputs from the shared view model
         * instead.
         */
        fun newInstance(): Fragment {
            val fragment = WeatherOfSeaDetail2Fragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }


    }
}
