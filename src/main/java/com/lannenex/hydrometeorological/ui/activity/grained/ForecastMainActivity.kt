/*
 * Shows a tab strip above a ViewPager2 of wind speed and direction fragments, one per page name
 * from MultiPage, for a project passed in through intent extras. initView adds the tab entity and
 * the fragment for each name in the same loop, so tab index and pager position refer to the same
 * page. Selecting a tab moves the pager, and the page callback moves the tab back, keeping both in
 * step. The project id goes into the activity-scoped view model, while the title and name fill the
 * top bar and the header. The companion's launcher writes the same extra keys its getters read.
 */
package com.lannenex.hydrometeorological.ui.activity.grained

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lannenex.hydrometeorological.databinding.ActivityForcecastMainBinding
import com.lannenex.hydrometeorological.logic.network.reactive.BaseTopBarActivity
import com.lannenex.hydrometeorological.ui.fragment.grained.WindSpeedDirectionFragment
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.utils.log.KLog

class ForecastMainActivity : BaseTopBarActivity() {

    private val binding: ActivityForcecastMainBinding by lazy {
        ActivityForcecastMainBinding.inflate(layoutInflater)
    }


    class ForecastMainShareModel : BaseCarbonViewModel() {
        var projectId = ""

    }

    private val viewModel: ForecastMainShareModel by viewModels()

    private val mTabEntities = ArrayList<CustomTabEntity>()
    private lateinit var mAdapter: FragmentStateViewPager2Adapter

    override fun getLayoutView(): LinearLayoutCompat {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = FragmentStateViewPager2Adapter(this)
        // The tab list and the adapter must stay in the same order, because positions are passed
        // between them with no mapping.
        MultiPage.getPageNames().forEach { (i, s) ->
            KLog.d("MultiPage.pageNames.forEach:${s}, ${i}")
            mTabEntities.add(TabEntity(s))
            mAdapter.addFragment(WindSpeedDirectionFragment.newInstance(s, i), s)
        }

        binding.run {
            // This text is always replaced near the end of initView by the project name extra, or
            // by an empty string if that extra is missing.
            tvForcecastMainTitle.text = "场址名称标题"
            vp2ForcecastMainViewpage.apply {
                adapter = mAdapter
                // With swiping turned off, the pager only changes page through tab selection or
                // setCurrentItem.
                isUserInputEnabled = false
                offscreenPageLimit = 1
            }
            tlForcecastMainTitle.run {
                setTabData(mTabEntities)
                setOnTabSelectListener(object : OnTabSelectListener {
                    override fun onTabSelect(position: Int) {
                        vp2ForcecastMainViewpage.currentItem = position
                    }

                    override fun onTabReselect(position: Int) {

                    }
                })
            }
            vp2ForcecastMainViewpage.registerOnPageChangeCallback(
                onPageChangeCallback
            )
            // This runs after the callback is registered, so the tab strip is also set to the
            // first tab.
            vp2ForcecastMainViewpage.setCurrentItem(0)
        }

        viewModel.apply {
            // A missing extra becomes an empty string, so projectId is never null.
            projectId = getProjectId(intent) ?: ""

            appTitleBar.apply {
                setTitleName(getProjectTitle(intent) ?: "")
            }
            binding.tvForcecastMainTitle.text = getProjectName(intent) ?: ""

        }

    }

    override fun observeData() {
    }

    override fun requestData() {
    }

    /**
     * This property is initialised when the activity is constructed, so it already exists when
     * initView registers it, even though it is declared later.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.tlForcecastMainTitle.currentTab = position
        }
    }

    override fun onDestroy() {
        // The pager no longer calls back into this activity's binding once the activity is
        // destroyed.
        binding.vp2ForcecastMainViewpage.unregisterOnPageChangeCallback(
            onPageChangeCallback
        )
        super.onDestroy()
    }

    companion object {
        private const val PROJECT_ID = "projectId"
        private const val PROJECT_TITLE = "projectTitle"
        private const val PROJECT_NAME = "projectName"
        /**
         * Each getter returns null when its key was never put on the intent.
         */
        fun getProjectId(intent: Intent) = intent.getStringExtra(PROJECT_ID)
        fun getProjectTitle(intent: Intent) = intent.getStringExtra(PROJECT_TITLE)
        fun getProjectName(intent: Intent) = intent.getStringExtra(PROJECT_NAME)

        fun startActivity(
            act: Activity,
            projectId: String,
            projectTitle: String,
            projectName: String
        ) {
            act.startActivity(Intent(act, ForecastMainActivity::class.java).apply {
                putExtra(PROJECT_ID, projectId)
                putExtra(PROJECT_TITLE, projectTitle)
                putExtra(PROJECT_NAME, projectName)
            })
        }
    }
}
