/*
 * Holds one Boolean LiveData with no initial value, which callers set and observe directly.
 */
package com.lannenex.hydrometeorological.ui.mv

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OceanChangeViewModel : ViewModel() {
    val isHideView = MutableLiveData<Boolean>()
}
