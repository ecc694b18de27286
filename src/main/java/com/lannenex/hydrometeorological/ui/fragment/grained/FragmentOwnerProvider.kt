/*
 * Function object that hands back the fragment it was constructed with, unchanged.
 */
package com.lannenex.hydrometeorological.ui.fragment.grained

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val viewModels: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return viewModels
    }
}
