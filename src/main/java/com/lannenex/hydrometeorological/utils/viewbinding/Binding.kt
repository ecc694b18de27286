package com.lannenex.hydrometeorological.utils.viewbinding

import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * `by binding(XBinding::inflate)` in an activity: inflated on first use, which also makes it the
 * activity's content view.
 */
fun <VB : ViewBinding> ComponentActivity.binding(inflate: (LayoutInflater) -> VB): Lazy<VB> = lazy {
    inflate(layoutInflater).also {
        setContentView(it.root)
        if (it is ViewDataBinding) it.lifecycleOwner = this
    }
}

/**
 * `by binding(XBinding::bind)` in a fragment: bound to the fragment's view on first use and
 * dropped when the view is destroyed.
 */
fun <VB : ViewBinding> Fragment.binding(bind: (View) -> VB): FragmentBindingDelegate<VB> = FragmentBindingDelegate(bind)
