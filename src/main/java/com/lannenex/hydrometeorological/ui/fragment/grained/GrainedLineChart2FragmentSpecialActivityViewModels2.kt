/*
 * Gives the host activity's default ViewModel factory, which throws when the fragment is not
 * attached.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal val Fragment.specialActivityViewModelFactory: ViewModelProvider.Factory
    get() = requireActivity().defaultViewModelProviderFactory
