/*
 * As an (Exception) -> Unit, passes the project-detail failure string resource to showToast and
 * ignores the exception.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.utils.showToast

private object ProjectDetailFailureCallback : (Exception) -> Unit {
    override fun invoke(it: Exception) = showToast(R.string.project_detail_failure)
}
