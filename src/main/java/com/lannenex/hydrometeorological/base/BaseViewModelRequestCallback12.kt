package com.lannenex.hydrometeorological.base

import com.lannenex.hydrometeorological.utils.log.KLog

/**
 * Default failure callback of a request: only logs the error.
 */
object BaseViewModelRequestCallback12 : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        KLog.e("网络异常:${e.message}")
    }
}
