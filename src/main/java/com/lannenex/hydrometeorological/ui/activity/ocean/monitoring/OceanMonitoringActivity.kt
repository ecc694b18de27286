/*
 * Shows three monitoring fragments (wind speed, wave, ocean current) in a pager that changes page
 * only through its tabs, and stores the title from the launching intent in an activity-scoped view
 * model. start() writes the title under the "name" extra and getMarkerTitle reads it back in
 * onCreate, so both must keep the same key. The companion also holds a static helper that fades in
 * a pinned header as a vertical scroll view moves and mirrors horizontal scrolling between two
 * TwoNestedHorizontalScrollViews. Tabs are built in the order of tabWindMap, so each tab position
 * picks the fragment at the same index of mFragments.
 */
package com.lannenex.hydrometeorological.ui.activity.ocean.monitoring

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.tabs.TabLayout
import com.lannenex.hydrometeorological.databinding.ActivityOceanMonitoringBinding
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonReactiveActivity
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonViewModelFragment
import com.lannenex.hydrometeorological.ui.adapter.OceanEnergyFragmentPagerAdapter
import com.lannenex.hydrometeorological.ui.fragment.ocean.OceanEnergyViewFragment
import com.lannenex.hydrometeorological.ui.fragment.ocean.monitoring.OceanCurrentFragment
import com.lannenex.hydrometeorological.ui.fragment.ocean.monitoring.WaveFragment
import com.lannenex.hydrometeorological.ui.fragment.ocean.monitoring.WindSpeedFragment
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.lannenex.hydrometeorological.utils.view.HorizontalScrollViewListener
import com.lannenex.hydrometeorological.utils.view.TwoNestedHorizontalScrollView

class OceanMonitoringActivity : BaseDemonReactiveActivity() {

    companion object {

        /**
         * Launches this activity with the given name under the "name" extra.
         */
        fun start(
            act: Activity,
            name: String,
        ) {
            act.startActivity(Intent(act, OceanMonitoringActivity::class.java).apply {
                putExtra("name", name)
            })
        }

        fun getMarkerTitle(intent: Intent): String {
            // Falls back to an empty string when the extra is absent, so markerTitle is never
            // given null.
            return intent.getStringExtra("name").orEmpty()
        }

        /**
         * Below API 23 this does nothing, because View.setOnScrollChangeListener needs API 23, so
         * the header keeps its visibility from the layout.
         */
        fun setOnScrollChangeListenerAndSetOnScrollViewListener(
            llHideTop: LinearLayout,
            svContent: NestedScrollView,
            hsvContent: TwoNestedHorizontalScrollView,
            hsvTop: TwoNestedHorizontalScrollView,
            llTopTime2: View? = null
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The header starts hidden until the first scroll event decides its state.
                llHideTop.visibility = View.GONE
                llTopTime2?.visibility = View.GONE
                // Shows the pinned header once the content has scrolled past 330dp
                svContent.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, i1, _, _ ->
                    val i4: Int = ConvertUtils.px2dp(i1.toFloat()) - 295 - 35
                    // i4 is the vertical offset in dp minus 330 (295 + 35). For example, a scrollY
                    // of 400dp gives i4 = 70. At or below zero, the header is transparent and
                    // hidden.
                    if (i4 <= 0) {
                        llHideTop.setBackgroundColor(Color.argb(0, 138, 199, 255))
                        llHideTop.visibility = View.GONE
                        llTopTime2?.visibility = View.GONE
                    } else if ((i4 in 1..330)) {
                        // Every ratio in this range ends up above 0.5, so the argb call below
                        // always gets 255. For example, i4 = 100 gives 0.303, which is replaced by
                        // 0.9, and i4 = 200 gives 0.606.
                        var alpha = (i4 / 330f)
                        alpha = if (alpha <= 0.5f) {
                            0.9f
                        } else {
                            alpha
                        }
                        llHideTop.setBackgroundColor(
                            Color.argb(
                                if (alpha > 0.5f) 255 else (255 * alpha).toInt(),
                                138, 199, 255
                            )
                        )
                        llHideTop.visibility = View.VISIBLE
                        llTopTime2?.visibility = View.VISIBLE
                    } else {
                        // Beyond 660dp of total offset (i4 > 330), the header stays fully opaque
                        // and visible.
                        llHideTop.setBackgroundColor(Color.argb(255, 138, 199, 255))
                        llHideTop.visibility = View.VISIBLE
                        llTopTime2?.visibility = View.VISIBLE
                    }
                })
                // Keeps the two horizontal scroll views scrolled in sync
                val horizontalScrollViewListener: HorizontalScrollViewListener =
                    object : HorizontalScrollViewListener {
                        override fun onScrollChanged(
                            view: HorizontalScrollView?,
                            x: Int,
                            y: Int,
                            oldX: Int,
                            oldY: Int
                        ) {
                            // Copies the position of whichever view moved onto the other. Events
                            // from any other view are ignored.
                            if (view == hsvContent) {
                                hsvTop.scrollTo(x, y)
                            } else if (view == hsvTop) {
                                hsvContent.scrollTo(x, y)
                            }
                        }
                    }
                // Both views share one listener, which tells them apart by its view argument.
                hsvContent.setOnScrollViewListener(horizontalScrollViewListener)
                hsvTop.setOnScrollViewListener(horizontalScrollViewListener)
            }
        }
    }

    /**
     * Inflated on first access, which is setContentView in onCreate.
     */
    private val binding: ActivityOceanMonitoringBinding by lazy {
        ActivityOceanMonitoringBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity by viewModels(). onCreate stores the marker title in it.
     */
    private val sharedViewModel: OceanMonitoringViewModel by viewModels()

    /**
     * Insertion order sets tab order and must match mFragments. initTab numbers tabs by position
     * and never reads these values.
     */
    private val tabWindMap: LinkedHashMap<String, Int> = linkedMapOf("风速" to 1, "波浪" to 2, "海流" to 3)

    /**
     * Created along with the activity. The fragment at index i is the page for tab i.
     */
    private val mFragments: List<BaseDemonViewModelFragment> =
        listOf(WindSpeedFragment(), WaveFragment(), OceanCurrentFragment())

    private val pagerAdapter by lazy {
        OceanEnergyFragmentPagerAdapter(this@OceanMonitoringActivity, mFragments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        sharedViewModel.markerTitle = getMarkerTitle(intent)

        binding.appTopBar.setOnTopBarClickListener(object : AppTopBar.TopBarCallback {
            override fun onBack() {
                super.onBack()
                // The top bar's back action closes this screen.
                finish()
            }
        })

        binding.viewPagerOceanMonitoring.let {
            it.adapter = pagerAdapter
            // Swiping is disabled, so the page changes only through the tab listener below.
            it.isUserInputEnabled = false
        }

        binding.tabMonitoring.also {
            it.initTab(tabWindMap)
        }.addOnTabSelectedListener(object :
            OceanEnergyViewFragment.TabListener() {
            // A null tab falls back to page 0.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.viewPagerOceanMonitoring.setCurrentItem(tab?.position ?: 0)
            }
        })

    }

    /**
     * Adds one tab per key in iteration order and tags each tab with its 0-based index. The map's
     * values are ignored.
     */
    private fun TabLayout.initTab(map: Map<String, Any>) {
        var i = 0
        for (key in map.keys) {
            val tab: TabLayout.Tab = newTab()
            tab.tag = i
            tab.text = key
            addTab(tab)
            i++
        }
    }
}
