/*
 * Binds FragmentWebFileReaderBinding to the fragment's current view on first read and caches it.
 * When that view's lifecycle reaches ON_DESTROY, the observer clears the cache, so the next read
 * binds the recreated view.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import com.lannenex.hydrometeorological.databinding.FragmentWebFileReaderBinding

class WebFileReaderBindingLazy(private val fragment: Fragment) :
    Lazy<ViewBinding> {
    private var cached: ViewBinding? = null
    private val observer = LifecycleEventObserver { source, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            cached = null
        }
    }

    override val value: ViewBinding
        get() {
            val viewBinding = cached
            return if (viewBinding != null) {
                viewBinding
            } else {
                // requireView throws if this is read before the view exists or after it is gone.
                val bind = FragmentWebFileReaderBinding.bind(fragment.requireView())
                fragment.viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = bind
                bind
            }
        }

    override fun isInitialized(): Boolean = cached != null

}
