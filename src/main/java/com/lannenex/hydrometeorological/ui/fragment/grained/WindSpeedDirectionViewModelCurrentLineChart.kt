package com.lannenex.hydrometeorological.ui.fragment.grained

import androidx.lifecycle.MutableLiveData
import com.lannenex.hydrometeorological.logic.model.CurrentLineChartBean

/**
 * 实时变量折线集合
 */
val WindSpeedDirectionViewModelCurrentLineChart =
    { MutableLiveData<List<CurrentLineChartBean>>() }
