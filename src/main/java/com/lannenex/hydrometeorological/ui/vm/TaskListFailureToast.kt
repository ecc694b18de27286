/*
 * A failure handler that ignores the exception and shows the task_list_failure string as a toast.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.utils.showToast

private object TaskListFailureToast : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        showToast(R.string.task_list_failure)
    }
}
