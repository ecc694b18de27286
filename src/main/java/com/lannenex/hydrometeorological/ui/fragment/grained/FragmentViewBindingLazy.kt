/*
 * Binds the host fragment's view to FragmentWeatherOfSeaDetail2Binding on first access and caches
 * the result. An observer on the view lifecycle clears the cache on ON_DESTROY, so the next access
 * after view recreation binds the new view. Access needs a live view, because it calls
 * requireView.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.lannenex.hydrometeorological.databinding.FragmentWeatherOfSeaDetail2Binding
import kotlin.Lazy

class FragmentViewBindingLazy(private val fragment: Fragment) : Lazy<ViewBinding> {
  private var cached: ViewBinding? = null

  override val value: ViewBinding
    get() = cached
            ?: FragmentWeatherOfSeaDetail2Binding.bind(fragment.requireView()).also {
              // The observer is added only when a fresh binding is made, so each view lifecycle
              // gets one registration.
              fragment.viewLifecycleOwner.lifecycle.addObserver(observer)
              cached = it
            }

  override fun isInitialized(): Boolean = cached != null

  private val observer = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_DESTROY) {
      cached = null
    }
  }
}
