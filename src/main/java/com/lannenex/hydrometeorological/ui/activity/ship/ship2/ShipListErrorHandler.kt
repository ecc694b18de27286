/*
 * Error callback for HTTP failures: it shows a "network error, please retry" dialog through
 * WPopup, then prints the exception's stack trace.
 */
package com.lannenex.hydrometeorological.ui.activity.ship.ship2

import com.lannenex.hydrometeorological.utils.WPopup

import github.leavesc.reactivehttp.exception.BaseHttpException

private val shipListErrorHandler: (BaseHttpException) -> Unit = {
    WPopup.showDialogE("网络错误, 请重试")
    it.printStackTrace()
}
