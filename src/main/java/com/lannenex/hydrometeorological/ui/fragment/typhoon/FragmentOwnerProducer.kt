/*
 * Supplies the wrapped fragment itself as owner, the same on every call.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
