/*
 * Handles a BaseHttpException by showing a network-error, please-retry dialog through
 * WPopup.showDialogE and then printing the exception's stack trace.
 */
package com.lannenex.hydrometeorological.ui.activity.ship.ship2

import com.lannenex.hydrometeorological.utils.WPopup
import github.leavesc.reactivehttp.exception.BaseHttpException

private object GroupListErrorHandler : (BaseHttpException) -> Unit {
    override fun invoke(value: BaseHttpException) {
        WPopup.showDialogE("网络错误, 请重试")
        value.printStackTrace()
    }
}
