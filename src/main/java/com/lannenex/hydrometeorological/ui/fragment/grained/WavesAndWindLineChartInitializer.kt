/*
 * Factory lambda; every call yields a new, empty MutableLiveData for wave and wind line-chart
 * data.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import androidx.lifecycle.MutableLiveData

import com.lannenex.hydrometeorological.logic.model.WavesAndWindLineChartBean

val wavesAndWindLineChartInitializer = {
    MutableLiveData<List<WavesAndWindLineChartBean>>()
}
