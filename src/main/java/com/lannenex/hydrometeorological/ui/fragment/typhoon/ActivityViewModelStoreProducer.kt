/*
 * Supplies the host activity's view model store, so view models built with it are scoped to the
 * activity rather than the fragment.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Read on every call, and throws while the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
