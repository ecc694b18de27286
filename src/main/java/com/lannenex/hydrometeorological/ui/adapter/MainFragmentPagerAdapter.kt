package com.lannenex.hydrometeorological.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of a ViewPager2, one for each fragment of the list, in list order.
 */
class MainFragmentPagerAdapter(fragmentActivity: FragmentActivity, private val fragmentList: List<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = fragmentList.size

    override fun createFragment(position: Int) = fragmentList[position]
}

/** The same pager over a fixed fragment list, as the ocean energy and monitoring screens use it. */
typealias OceanEnergyFragmentPagerAdapter = MainFragmentPagerAdapter
