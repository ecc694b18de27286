/*
 * Factory lambda; each call gives a new, empty MutableLiveData for the FormBean-wrapped wind speed
 * and direction table that the form request delivers.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import androidx.lifecycle.MutableLiveData

import com.lannenex.hydrometeorological.logic.model.FormBean
import com.lannenex.hydrometeorological.logic.model.WindSpeedAndDirectionFormBean

val windSpeedAndDirectionFormBeanListInitializer = {
    MutableLiveData<List<FormBean<WindSpeedAndDirectionFormBean>>>()
}
