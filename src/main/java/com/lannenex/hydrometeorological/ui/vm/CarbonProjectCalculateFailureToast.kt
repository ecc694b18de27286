package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.utils.showToast

/**
 * 碳企项目计算
 */
internal val carbonProjectCalculateFailureToast = {
    it: Exception ->
    showToast(R.string.calculate_failure)
}
