/*
 * Returns the fragment itself so that it acts as its own ViewModel owner.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import androidx.fragment.app.Fragment

internal val Fragment.specialViewModelsOwner: Fragment
    get() = this
