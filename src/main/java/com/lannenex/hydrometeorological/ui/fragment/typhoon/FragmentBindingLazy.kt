/*
 * Lazily binds the fragment's current view to the chart binding and caches it until that view's
 * lifecycle is destroyed, after which the next read binds the new view afresh.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.lannenex.hydrometeorological.databinding.FragmentTyphoonImpactAnalysisChartBinding

internal class FragmentBindingLazy(
    private val fragment: Fragment
) : Lazy<FragmentTyphoonImpactAnalysisChartBinding> {
    private var cachedBinding: FragmentTyphoonImpactAnalysisChartBinding? = null

    /**
     * Clearing on destroy keeps the cache from holding the old view hierarchy.
     */
    private val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            cachedBinding = null
        }
    }

    override val value: FragmentTyphoonImpactAnalysisChartBinding
        get() {
            var binding = cachedBinding
            if (binding == null) {
                // Throws if read before a view exists or after it is gone.
                val view = fragment.requireView()
                binding = FragmentTyphoonImpactAnalysisChartBinding.bind(view)
                // Runs only when the cache is empty, so the observer is added once per view
                // lifecycle.
                fragment.viewLifecycleOwner.lifecycle.addObserver(observer)
                cachedBinding = binding
            }
            return binding
        }

    /**
     * Becomes false again after the view is destroyed, unlike a standard Lazy.
     */
    override fun isInitialized(): Boolean = cachedBinding != null
}
