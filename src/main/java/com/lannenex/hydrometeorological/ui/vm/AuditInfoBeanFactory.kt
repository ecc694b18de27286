package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.logic.model.AuditInfoBean
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro

/**
 * Lazy initializes audit info LiveData.
 */
private val AuditInfoBeanFactory = {
    MutableLiveDataPro<AuditInfoBean>()
}
