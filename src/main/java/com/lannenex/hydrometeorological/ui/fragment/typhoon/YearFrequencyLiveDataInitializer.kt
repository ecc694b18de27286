package com.lannenex.hydrometeorological.ui.fragment.typhoon

import com.lannenex.hydrometeorological.logic.model.AnalysisChartFrequencyBean
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro

//年频率统计数据
private val yearFrequencyLiveData by lazy { MutableLiveDataPro<List<AnalysisChartFrequencyBean>>() }
