/*
 * Factory lambda; each call creates a new, unset MutableLiveData for wind speed and direction
 * line-chart points.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import androidx.lifecycle.MutableLiveData

import com.lannenex.hydrometeorological.logic.model.WindSpeedAndDirectionForLineChartBean

val windSpeedAndDirectionForLineChartInitializer = {
    MutableLiveData<List<WindSpeedAndDirectionForLineChartBean>>()
}
