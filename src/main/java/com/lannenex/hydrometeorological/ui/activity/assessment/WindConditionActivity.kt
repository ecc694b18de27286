/*
 * Hosts a set of WindConditionFragment pages in a ViewPager2 under a tab bar, with one page and
 * one tab for each entry returned by WindConditionMultiPage.getPageNames(). A caller passes a
 * project id and title through startActivity, and initView reads them back from the intent.
 * initView then builds the tabs and fragments in a single loop, so tab n and page n share an
 * index, and links the two widgets. A tab click sets the pager's item, and the page callback sets
 * the tab, so either side moves the other. Swiping is turned off, so tab clicks are the only way
 * to change pages.
 */
package com.lannenex.hydrometeorological.ui.activity.assessment

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lannenex.hydrometeorological.databinding.ActivityWindConditionBinding
import com.lannenex.hydrometeorological.logic.network.reactive.BaseTopBarActivity
import com.lannenex.hydrometeorological.ui.activity.grained.FragmentStateViewPager2Adapter
import com.lannenex.hydrometeorological.ui.activity.grained.TabEntity
import com.lannenex.hydrometeorological.ui.activity.grained.WindConditionMultiPage
import com.lannenex.hydrometeorological.ui.fragment.assessment.WindConditionFragment
import com.lannenex.hydrometeorological.utils.log.KLog

/**
 * Shows one WindConditionFragment per entry of WindConditionMultiPage.getPageNames(), with the tab bar
 * and the ViewPager2 kept on the same position in both directions.
 */
class WindConditionActivity : BaseTopBarActivity() {
    private val binding by lazy {
        ActivityWindConditionBinding.inflate(layoutInflater)
    }
    override fun getLayoutView(): ConstraintLayout {
        return binding.root
    }
private  lateinit var mAdapter: FragmentStateViewPager2Adapter
    private val mTabEntities: ArrayList<CustomTabEntity> by lazy { ArrayList() }
    private var projectId: String = ""
    companion object {
        private const val PROJECT_ID = "projectId"
        private const val PROJECT_TITLE = "projectTitle"
        /**
         * Both readers return null when the extra was never put, and callers here fall back to an
         * empty string.
         */
        fun getProjectId(intent: Intent): String? {
            return intent.getStringExtra(PROJECT_ID)
        }
        fun getProjectTitle(intent: Intent): String? {
            return intent.getStringExtra(PROJECT_TITLE)
        }

        /**
         * This is the only place that fills both extras, and its keys must match the ones
         * getProjectId and getProjectTitle read.
         */
        fun startActivity(act: Activity, projectId:String,projectTitle:String) {
            act.startActivity(Intent(act, WindConditionActivity::class.java).apply {
                putExtra(PROJECT_ID, projectId)
                putExtra(PROJECT_TITLE,projectTitle)
            })
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = FragmentStateViewPager2Adapter(this)
        // The id is read before the loop below because every fragment is created with it; a
        // missing extra gives an empty id.
        projectId = getProjectId(intent)?:""
        appTitleBar.setTitleName(getProjectTitle(intent)?:"")
        // Tabs and fragments are appended in the same pass and order, so position n in the tab bar
        // refers to the n-th fragment; an empty result leaves both with no pages.
        WindConditionMultiPage.getPageNames().forEach { (index, name) ->
            KLog.d("MultiPage==pageNames.forEach:$name, $index")
            // 每添加一个tab，就向mTabEntities里添加一个
            mTabEntities.add(TabEntity(name))
            mAdapter.addFragment(WindConditionFragment.newInstance(name,index,projectId),name)

        }

        binding.run {

            vp2WindConditionViewpage.run {
                adapter = mAdapter
                // 不允许滑动
                isUserInputEnabled = false
                // 控制其他page预加载个数
                offscreenPageLimit = 1
            }

            tlWindConditionTitle.also {
                // 按上面自定义的tab对应顺序添加
                it.setTabData(mTabEntities)
                // 设置自动换行
                for (i in 0 until it.tabCount) it.getTitleView(i).isSingleLine = false
                // TabLayout点击事件监听
                it.setOnTabSelectListener(object : OnTabSelectListener {
                    override fun onTabSelect(position: Int) {
                        // 点击tab时切换到对应页卡
                        vp2WindConditionViewpage.currentItem = position
                    }

                    override fun onTabReselect(position: Int) {}
                })
            }
            // 添加页卡切换监听器
            vp2WindConditionViewpage.registerOnPageChangeCallback(onPageChangeCallback)

            // 设置当前的tab
            vp2WindConditionViewpage.currentItem = 0
        }
    }

    /**
     * The callback is created with the activity, before initView registers it. It is kept in a
     * field so that onDestroy can unregister the same instance.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) { // 页卡切换
            // 页卡切换时TabLayout选中对应的位置
            binding.tlWindConditionTitle.setCurrentTab(position)
        }
    }


    override fun onDestroy() {
        binding.vp2WindConditionViewpage.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroy()
    }

    override fun observeData() {
    }

    override fun requestData() {
    }


}
