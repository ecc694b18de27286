/*
 * Returns the same wrapped fragment on every call, as a ViewModel owner producer.
 */
package com.lannenex.hydrometeorological.ui.fragment.main

import androidx.fragment.app.Fragment

class ViewModelOwnerProvider(private val fragment: Fragment) : () -> Fragment{
    override fun invoke(): Fragment {
        return fragment
    }
}
