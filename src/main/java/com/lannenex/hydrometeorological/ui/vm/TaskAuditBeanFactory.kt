/*
 * Each invocation creates a new MutableLiveDataPro holding String values.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro

private val TaskAuditBeanFactory = {
    MutableLiveDataPro<String>()
}
