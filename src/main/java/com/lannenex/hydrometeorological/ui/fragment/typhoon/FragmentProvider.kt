/*
 * Exposes one fixed Fragment as a producer returning that same instance.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
