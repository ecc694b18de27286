/*
 * A fragment that implements this gets its binding from FragmentBindingDelegate just before the
 * delegate drops it.
 */
package com.lannenex.hydrometeorological.utils.viewbinding

import androidx.viewbinding.ViewBinding

interface BindingLifecycleOwner {
    fun onDestroyViewBinding(destroyingBinding: ViewBinding)
}
