/*
 * Returns the host activity's ViewModelStore on each invoke, so fragments using it share
 * activity-scoped ViewModels.
 */
package com.lannenex.hydrometeorological.ui.fragment.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * @param fragment 获取共同ViewModel的提供者
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
