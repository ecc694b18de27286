/*
 * When invoked with no arguments, passes a first-load, please-wait message to WPopup.wsc.
 */
package com.lannenex.hydrometeorological.ui.activity.ship.ship2

import com.lannenex.hydrometeorological.utils.WPopup

private object FirstLoadWaitDialog : () -> Unit {

    override fun invoke() {
        WPopup.wsc("首次加载, 请耐心等待...")
    }
}
