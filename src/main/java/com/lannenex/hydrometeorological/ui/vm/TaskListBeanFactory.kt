/*
 * Each invocation of this private lambda builds a new MutableLiveDataPro carrying a TaskListBean.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.logic.model.TaskListBean
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro

private val TaskListBeanFactory = {
    MutableLiveDataPro<TaskListBean>()
}
