/*
 * Returns the hosting activity's ViewModelStore for a fragment on each call, throwing through
 * requireActivity when no activity is attached.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activityViewModels: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ((activityViewModels as Fragment).requireActivity())
        .viewModelStore
}
