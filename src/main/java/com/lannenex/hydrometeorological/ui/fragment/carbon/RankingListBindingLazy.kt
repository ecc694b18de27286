/*
 * Supplies the fragment's ranking-list view binding as a Kotlin Lazy. The getter binds the current
 * view on first use and caches the binding while the view lifecycle is alive. An observer drops
 * the cache on ON_DESTROY, so the next view gets a fresh binding.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.lannenex.hydrometeorological.databinding.FragmentRankingListBinding

class RankingListBindingLazy constructor(
    private val fragment: Fragment,
) : Lazy<FragmentRankingListBinding> {

    private var binding: FragmentRankingListBinding? = null

    private val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.binding = null
        }
    }

    override val value: FragmentRankingListBinding
        get() {
            binding?.let {
                return it
            }
            val view = fragment.requireView()
            val viewBinding = FragmentRankingListBinding.bind(view)
            val viewLifecycle = fragment.viewLifecycleOwner.lifecycle
            // A binding made after the view lifecycle is already destroyed is returned but not
            // cached, because no ON_DESTROY would arrive to clear it.
            if (viewLifecycle.currentState == Lifecycle.State.DESTROYED) {
                return viewBinding
            }
            binding = viewBinding
            // Registered on the current view lifecycle each time a new binding is cached.
            viewLifecycle.addObserver(observer)
            return viewBinding
        }

    override fun isInitialized(): Boolean {
        return binding != null
    }
}
