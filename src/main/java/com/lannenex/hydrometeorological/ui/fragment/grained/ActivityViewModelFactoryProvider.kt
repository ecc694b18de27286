/*
 * Supplies the hosting activity's default ViewModelProvider.Factory for a fragment, read anew on
 * each call; requireActivity throws if the fragment has no activity.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val activityViewModels: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ((activityViewModels as Fragment).requireActivity()).defaultViewModelProviderFactory
    }
}
