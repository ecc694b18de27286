/*
 * Lazily binds VsLayoutAnalysisOperationBinding to the fragment's view on first read and caches
 * it. A lifecycle observer clears the cache at ON_DESTROY of the view, so a recreated view gets a
 * fresh binding.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.lannenex.hydrometeorological.databinding.VsLayoutAnalysisOperationBinding

internal class VsLayoutAnalysisOperationBindingLazy(private val fragment: Fragment) : Lazy<VsLayoutAnalysisOperationBinding> {
    private var cached: VsLayoutAnalysisOperationBinding? = null
    private val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            cached = null
        }
    }

    override val value: VsLayoutAnalysisOperationBinding
        get() = cached ?: run {
            VsLayoutAnalysisOperationBinding.bind(fragment.requireView()).also {
                // The observer is added at each bind, so each new view lifecycle gets its own
                // registration.
                fragment.viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = it
            }
        }

    override fun isInitialized(): Boolean = cached != null
}
