/*
 * Failure handler that ignores the exception and shows the verify-failure toast string.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.utils.showToast

internal val carbonProjectAreaFailureToast = {
    it: Exception ->
    showToast(R.string.verify_failure)
}
