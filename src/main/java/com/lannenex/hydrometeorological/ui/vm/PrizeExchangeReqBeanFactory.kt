/*
 * Each call of this private lambda creates a new MutableLiveDataPro for String values.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro

private val PrizeExchangeReqBeanFactory = {
    MutableLiveDataPro<String>()
}
