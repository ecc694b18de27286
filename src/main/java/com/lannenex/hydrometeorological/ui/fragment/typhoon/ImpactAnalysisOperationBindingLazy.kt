/*
 * Lazily binds FragmentTyphoonImpactAnalysisOperationBinding to the fragment's current view and
 * caches it until that view's lifecycle reaches ON_DESTROY. The first read after each clear calls
 * requireView, so it must happen while the fragment has a view. That read also registers the
 * observer on the current view lifecycle owner, so the cache is dropped together with that view.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.lannenex.hydrometeorological.databinding.FragmentTyphoonImpactAnalysisOperationBinding

internal class ImpactAnalysisOperationBindingLazy(private val fragment: Fragment) : Lazy<FragmentTyphoonImpactAnalysisOperationBinding> {
    private var cached: FragmentTyphoonImpactAnalysisOperationBinding? = null
    private val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            cached = null
        }
    }

    override val value: FragmentTyphoonImpactAnalysisOperationBinding
        get() {
            val activeBinding = cached
            return if (activeBinding != null) {
                activeBinding
            } else {
                FragmentTyphoonImpactAnalysisOperationBinding.bind(fragment.requireView()).also { 
                    fragment.viewLifecycleOwner.lifecycle.addObserver(observer)
                    this@ImpactAnalysisOperationBindingLazy.cached = it
                }
            }
        }

    /**
     * Becomes false again once the view is destroyed.
     */
    override fun isInitialized(): Boolean = cached != null
}
