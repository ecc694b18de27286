/*
 * Gives the host activity's ViewModelStore; requireActivity throws when the fragment is not
 * attached.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal val Fragment.specialActivityViewModelStore: ViewModelStore
    get() = requireActivity().viewModelStore
