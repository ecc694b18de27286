/*
 * Each call of this private lambda creates a new, empty PrizeListBean MutableLiveData.
 */
package com.lannenex.hydrometeorological.ui.vm

import androidx.lifecycle.MutableLiveData

import com.lannenex.hydrometeorological.logic.model.PrizeListBean

private val PrizeListBeanFactory = {
    MutableLiveData<PrizeListBean>()
}
