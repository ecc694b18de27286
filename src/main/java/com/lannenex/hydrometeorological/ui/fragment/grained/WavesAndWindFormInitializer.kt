package com.lannenex.hydrometeorological.ui.fragment.grained

import androidx.lifecycle.MutableLiveData

import com.lannenex.hydrometeorological.logic.model.FormBean
import com.lannenex.hydrometeorological.logic.model.WavesAndWindFormBean

/** WaveAndWind */
val wavesAndWindFormInitializer = {
    MutableLiveData<List<FormBean<WavesAndWindFormBean>>>()
}
