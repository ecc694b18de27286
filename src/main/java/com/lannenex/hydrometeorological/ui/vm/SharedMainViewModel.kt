/*
 * Holds two flags, both starting true; only showBtnView notifies observers when changed.
 */
package com.lannenex.hydrometeorological.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedMainViewModel : ViewModel() {
    var historyBtnView = true
    val showBtnView = MutableLiveData(true)
}
