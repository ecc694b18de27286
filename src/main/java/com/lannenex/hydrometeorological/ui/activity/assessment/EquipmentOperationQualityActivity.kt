/*
 * Shows an equipment operation quality screen whose tab strip and non-swipeable ViewPager2 each
 * hold one page per name from EquipmentOperationQualityMultiPage. The project id and title come
 * from Intent extras written by startActivity in the companion object. The id is stored in an
 * activity-scoped view model, and the title goes to the top bar. Selecting a tab moves the pager,
 * and a page-change callback moves the tab back, so the two always show the same index.
 */
package com.lannenex.hydrometeorological.ui.activity.assessment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lannenex.hydrometeorological.databinding.ActivityEquipmentOperationQualityBinding
import com.lannenex.hydrometeorological.logic.network.reactive.BaseTopBarActivity
import com.lannenex.hydrometeorological.ui.activity.grained.EquipmentOperationQualityMultiPage
import com.lannenex.hydrometeorological.ui.activity.grained.FragmentStateViewPager2Adapter
import com.lannenex.hydrometeorological.ui.activity.grained.TabEntity
import com.lannenex.hydrometeorological.ui.fragment.assessment.OperationWindEvaluationFragment
import com.lannenex.hydrometeorological.ui.fragment.assessment.OperationWindFieldFragment
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.utils.log.KLog

/**
 * 设备运行质量评估
 */
class EquipmentOperationQualityActivity : BaseTopBarActivity() {

    /**
     * Scoped to this activity by viewModels(), so every lookup through this activity returns the
     * same instance, and it survives configuration changes.
     */
    private val viewModel: EquipmentOperationQualityShareModel by viewModels()

    class EquipmentOperationQualityShareModel : BaseCarbonViewModel() {
        // Created lazily on first access and holds no value until something posts one.
        val machineNo: MutableLiveData<String> by lazy {
            MutableLiveData()
        }

        // Stays empty when the launching Intent carries no project id.
        var projectId = ""

    }

    private lateinit var mAdapter: FragmentStateViewPager2Adapter

    private val mTabEntities = ArrayList<CustomTabEntity>()

    override fun observeData() {
    }

    override fun getLayoutView(): ConstraintLayout {
        return binding.root
    }


    override fun requestData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.projectId = getProjectId(intent) ?: ""
        appTitleBar.setTitleName(getProjectTitle(intent) ?: "")
        mAdapter = FragmentStateViewPager2Adapter(this@EquipmentOperationQualityActivity)
        // Each entry adds one tab and one fragment in the same order, so tab index i always
        // matches pager page i. Only the value v is used as the tab title and fragment label.
        EquipmentOperationQualityMultiPage.getPageNames().forEach { (k, v) ->
            KLog.d("MultiPage==pageNames.forEach:$v, $k")
            mTabEntities.add(TabEntity(v))
            // The page named 风场运行故障及出力情况 gets the wind-field fragment. Every other name gets its
            // own new evaluation fragment instance, so two other names yield two separate
            // evaluation pages.
            when (v) {
                "风场运行故障及出力情况" -> {
                    mAdapter.addFragment(
                        OperationWindFieldFragment.newInstance(),
                        v
                    )
                }

                else -> {
                    mAdapter.addFragment(
                        OperationWindEvaluationFragment.newInstance(),
                        v
                    )
                }

            }
        }
        binding.apply {
            vp2EquipmentOperationQualityViewpage.apply {
                adapter = mAdapter
            }
            // With swiping off, the tab strip is the only way the user can change pages.
            vp2EquipmentOperationQualityViewpage.isUserInputEnabled = false //禁止viewPage滑动
            // Keeps one page on each side of the current one alive instead of recreating it.
            vp2EquipmentOperationQualityViewpage.offscreenPageLimit = 1
            tlEquipmentOperationQualityTitle.setTabData(
                mTabEntities
            )
            tlEquipmentOperationQualityTitle.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    vp2EquipmentOperationQualityViewpage.currentItem = position
                }

                override fun onTabReselect(position: Int) {
                }
            })
            // Registered after setTabData, so setCurrentTab in the callback always finds tabs to
            // select.
            vp2EquipmentOperationQualityViewpage.registerOnPageChangeCallback(onPageChangeCallback)
            vp2EquipmentOperationQualityViewpage.currentItem = 0
        }

    }

    /**
     * Lazy, so getLayoutView and initView use the same inflated binding whichever one the base
     * class calls first.
     */
    private val binding by lazy {
        ActivityEquipmentOperationQualityBinding.inflate(this.layoutInflater)
    }

    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tlEquipmentOperationQualityTitle.setCurrentTab(position)
            }

        }

    /**
     * Removes the callback before super.onDestroy so the pager no longer holds a reference to it.
     */
    override fun onDestroy() {
        binding.vp2EquipmentOperationQualityViewpage.unregisterOnPageChangeCallback(
            onPageChangeCallback
        )
        super.onDestroy()
    }

    companion object {
        private const val PROJECT_ID = "projectId"
        private const val PROJECT_TITLE = "projectTitle"

        fun getProjectId(it: Intent): String? = it.getStringExtra(PROJECT_ID)
        fun getProjectTitle(it: Intent): String? = it.getStringExtra(PROJECT_TITLE)


        /**
         * Writes both extras under the same keys that getProjectId and getProjectTitle read back.
         */
        fun startActivity(act: Activity, projectId: String, projectTitle: String) {
            act.startActivity(Intent(act, EquipmentOperationQualityActivity::class.java).apply {
                putExtra(PROJECT_ID, projectId)
                putExtra(PROJECT_TITLE, projectTitle)
            })
        }
    }

}
