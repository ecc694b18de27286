/*
 * Provides the fragment's view binding lazily. The first read binds the current view, caches the
 * binding and watches the view lifecycle, clearing the cache on ON_DESTROY so that the next view
 * gets a fresh binding. A read before the view exists throws from requireView.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon.neutral

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.lannenex.hydrometeorological.databinding.FragmentCarbonNeturalProjectAddBinding

class FragmentViewBindingLazy(private val fragment: Fragment): Lazy<FragmentCarbonNeturalProjectAddBinding> {
    private var cached: FragmentCarbonNeturalProjectAddBinding? = null
    override val value: FragmentCarbonNeturalProjectAddBinding
        get() {
            var binding = cached
            if (binding == null) {
                val view = fragment.requireView()
                binding = FragmentCarbonNeturalProjectAddBinding.bind(view)
                // Registered once per cached binding, on the lifecycle of the view that was bound.
                fragment.viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = binding
            }
            return binding
        }

    override fun isInitialized() = cached !=null
    private val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            cached = null
        }
    }
}
