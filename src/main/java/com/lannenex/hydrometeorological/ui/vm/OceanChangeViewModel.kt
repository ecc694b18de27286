package com.lannenex.hydrometeorological.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * DESC   : 海洋 - 视图显示状态
 *
 */
class OceanChangeViewModel : ViewModel() {
    // 是否隐藏视图
    val isHideView = MutableLiveData<Boolean>()
}
