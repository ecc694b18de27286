package com.lannenex.hydrometeorological.ui.fragment.grained

import androidx.lifecycle.MutableLiveData

import com.lannenex.hydrometeorological.logic.model.FormBean
import com.lannenex.hydrometeorological.logic.model.SurgeFormBean

/** Surge */
val surgeFormInitializer = {
    MutableLiveData<List<FormBean<SurgeFormBean>>>()
}
