/*
 * As an (Exception) -> Unit, passes the save-failure string resource to showToast and ignores the
 * exception.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.utils.showToast

private object SaveFailureCallback : (Exception) -> Unit {
    override fun invoke(it: Exception) = showToast(R.string.save_failure)
}
