/*
 * Builds a Lazy that binds FragmentGrainedLineChartBinding to the fragment's current view on first
 * read and caches the result. When it creates a binding, it registers an observer on the view
 * lifecycle that clears the cache at ON_DESTROY, so the first read after a new view binds afresh.
 * Each read of the property returns a new Lazy object that starts with an empty cache.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lannenex.hydrometeorological.databinding.FragmentGrainedLineChartBinding

internal val GrainedLineChart2Fragment.specialViewBindings: Lazy<FragmentGrainedLineChartBinding>
    get() = object : Lazy<FragmentGrainedLineChartBinding> {
        private var cached: FragmentGrainedLineChartBinding? = null
        private val observer: LifecycleEventObserver =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    cached = null
                }
            }

        override val value: FragmentGrainedLineChartBinding
            get() {
                var binding: FragmentGrainedLineChartBinding? = cached
                if (binding == null) {
                    // Reading must happen while a view exists, because requireView and
                    // getViewLifecycleOwner throw otherwise.
                    val view: View = requireView()
                    binding = FragmentGrainedLineChartBinding.bind(view)
                    val viewLifecycleOwner: LifecycleOwner = getViewLifecycleOwner()
                    val viewLifecycle: Lifecycle = viewLifecycleOwner.lifecycle
                    val viewObserver: LifecycleEventObserver = observer

                    viewLifecycle.addObserver(viewObserver)
                    cached = binding
                }
                return binding
            }

        override fun isInitialized(): Boolean {
            return cached != null
        }
    }
