/*
 * Hosts a two-page ViewPager2 with a TabLayout and keeps them in step both ways: page scrolls move
 * the tab indicator and select the matching tab, and tab selections set the pager's current page.
 * Each tab's tag holds its index, and that index is what links a tab to a page. The pages are the
 * two fragments in the list, served through the lazily built adapter.
 */
package com.lannenex.hydrometeorological.ui.fragment.operation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.ui.adapter.OceanEnergyFragmentPagerAdapter
import com.lannenex.hydrometeorological.ui.fragment.ocean.OceanEnergyViewFragment

class OperationWindowViewFragment : Fragment() {
    private lateinit var viewPager: ViewPager2
    private val fragments = listOf(OperationWindowEditFragment(), OperationWindowShowFragment())
    /**
     * Built on first access in onViewCreated. It stays null if the fragment has no activity at
     * that moment, which leaves the pager without an adapter.
     */
    private val pagerAdapter by lazy { activity?.let { OceanEnergyFragmentPagerAdapter(it, fragments) } }
    /**
     * initTab reads only the key order, which gives the tab labels. The values play no part in tab
     * or page indices.
     */
    private val tabMap = linkedMapOf("条件筛选" to 1,"筛选结果" to 2)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_operation_window_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = requireView().findViewById(R.id.view_pager_operation_window_view)
        viewPager.adapter = pagerAdapter
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() { // 为ViewPager添加滑动监听
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                requireView().findViewById<TabLayout>(R.id.tab_operation_window_view)
                    .setScrollPosition(position, positionOffset, true, true)
            }

            override fun onPageSelected(position: Int) {
                val layout = requireView().findViewById<TabLayout>(R.id.tab_operation_window_view)
                layout.selectTab(
                    requireView().findViewById<TabLayout>(R.id.tab_operation_window_view)
                        .getTabAt(position)
                )
            }
        })
        // Tabs are added before the selection listener below, so the first tab's automatic
        // selection on being added does not reach the pager.
        initTab(requireView().findViewById(R.id.tab_operation_window_view), tabMap)
        requireView().findViewById<TabLayout>(R.id.tab_operation_window_view)
            .addOnTabSelectedListener(object : OceanEnergyViewFragment.TabListener() {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The tag is the tab's index, set in initTab, so tab 0 shows page 0 and tab 1
                    // shows page 1.
                    viewPager.currentItem = (tab?.tag as Int)
                }
            })
    }

    /**
     * Switches to page index 1, the second fragment in the list. viewPager is lateinit, so
     * onViewCreated must have run first.
     */
    fun showMas() {
        viewPager.currentItem = 1
    }

    private fun initTab(tab: TabLayout, map: Map<String, Any?>) {
        map.keys.forEachIndexed { index, s ->
            val tabTemp = tab.newTab()
            tabTemp.tag = index
            tabTemp.text = s
            tab.addTab(tabTemp)
        }
    }

}
