/*
 * Lazily creates the edit screen's view binding from the fragment's current view on first read. It
 * reuses that binding until the view's lifecycle reaches ON_DESTROY, after which the next read
 * binds the new view.
 */
package com.lannenex.hydrometeorological.ui.fragment.operation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.lannenex.hydrometeorological.databinding.FragmentOperationWindowEdit2Binding
import kotlin.Lazy

class ViewBindingLazy(
    private val fragment: Fragment,
) : Lazy<FragmentOperationWindowEdit2Binding> {
    private var cached: FragmentOperationWindowEdit2Binding? = null

    // Don't hold stale references in fragment during view destruction
    private val observer =
        LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cached = null
            }
        }

    override val value: FragmentOperationWindowEdit2Binding
        get() =
            cached ?: run {
                // requireView throws if read before the view is created or after it is gone, so
                // the binding is only usable while a view exists.
                val view = fragment.requireView()
                FragmentOperationWindowEdit2Binding.bind(view).also {
                    cached = it
                    // The observer is added to the lifecycle of the view just bound, so clearing
                    // follows that view rather than the fragment.
                    fragment.viewLifecycleOwner.lifecycle.addObserver(observer)
                }
            }

    /**
     * Reports false again once the view is destroyed, until the next read rebinds.
     */
    override fun isInitialized() = cached != null
}
