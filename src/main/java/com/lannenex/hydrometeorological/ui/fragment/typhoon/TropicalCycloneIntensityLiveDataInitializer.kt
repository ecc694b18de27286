package com.lannenex.hydrometeorological.ui.fragment.typhoon

import com.lannenex.hydrometeorological.logic.model.TropicalCycloneIntensityBean
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro

// 热带气旋强度统计数据
private val tropicalCycloneIntensityLiveData by lazy { MutableLiveDataPro<TropicalCycloneIntensityBean>() }
