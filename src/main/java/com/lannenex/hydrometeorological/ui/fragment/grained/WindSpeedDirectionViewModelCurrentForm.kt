package com.lannenex.hydrometeorological.ui.fragment.grained

import androidx.lifecycle.MutableLiveData
import com.lannenex.hydrometeorological.logic.model.CurrentFormBean
import com.lannenex.hydrometeorological.logic.model.FormBean

/**
 * 实时变量集合
 */
val WindSpeedDirectionViewModelCurrentForm = { MutableLiveData<List<FormBean<CurrentFormBean>>>() }
