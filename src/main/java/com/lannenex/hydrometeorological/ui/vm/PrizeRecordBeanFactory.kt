/*
 * Each call of this private lambda creates a new, empty MutableLiveData of ConvertRecordPageBean.
 */
package com.lannenex.hydrometeorological.ui.vm

import androidx.lifecycle.MutableLiveData

import com.lannenex.hydrometeorological.logic.model.ConvertRecordPageBean

private val PrizeRecordBeanFactory = {
    MutableLiveData<ConvertRecordPageBean>()
}
