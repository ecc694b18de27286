package com.lannenex.hydrometeorological.ui.activity.grained

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of a ViewPager2 added one by one; the title is the caller's name for the page.
 */
class FragmentStateViewPager2Adapter : FragmentStateAdapter {

    constructor(activity: FragmentActivity) : super(activity)
    constructor(fragment: Fragment) : super(fragment)

    private val fragments = mutableListOf<Fragment>()

    fun addFragment(fragment: Fragment, @Suppress("UNUSED_PARAMETER") title: String?) {
        fragments.add(fragment)
        notifyItemInserted(fragments.size - 1)
    }

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
