package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.utils.showToast

/**
 * 碳企点验
 */
internal val carbonProjectCalVerifyFailureToast = {
    it: Exception ->
    showToast(R.string.verify_failure)
}
