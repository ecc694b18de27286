/*
 * A failure handler that ignores the exception and shows the list_failure string as a toast.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.utils.showToast

private object AuditFailureToast : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        showToast(R.string.list_failure)
    }
}
