/*
 * Function object that returns the default ViewModel factory of the fragment's host activity, so
 * ViewModels can be scoped to that activity.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
