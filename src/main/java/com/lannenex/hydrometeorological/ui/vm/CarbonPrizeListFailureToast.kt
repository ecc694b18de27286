/*
 * Shows the prize-list failure string as a toast for whatever Exception it receives, ignoring the
 * exception itself.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.utils.showToast

private object CarbonPrizeListFailureToast: (Exception) -> Unit {

    override fun invoke(it: Exception) {
        showToast(R.string.prize_list_failure)
    }
}
