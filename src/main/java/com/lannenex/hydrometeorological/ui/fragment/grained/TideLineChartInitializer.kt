/*
 * Factory lambda that creates a new empty LiveData holder for tide line-chart points on every
 * call.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import androidx.lifecycle.MutableLiveData

import com.lannenex.hydrometeorological.logic.model.TideLineChartBean

val tideLineChartInitializer = {
    MutableLiveData<List<TideLineChartBean>>()
}
