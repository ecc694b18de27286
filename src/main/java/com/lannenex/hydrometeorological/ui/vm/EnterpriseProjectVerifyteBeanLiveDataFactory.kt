/*
 * Supplies a fresh MutableLiveDataPro<String> each time the object is invoked as a no-argument
 * function.
 */
package com.lannenex.hydrometeorological.ui.vm

import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro

private object EnterpriseProjectVerifyteBeanLiveDataFactory : () -> MutableLiveDataPro<String> {
    override fun invoke(): MutableLiveDataPro<String> {
        return MutableLiveDataPro()
    }
}
