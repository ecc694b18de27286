/*
 * Builds a two-page tabbed screen. Each title in mTitles_3 becomes a tab entry, and a `when` on
 * the same text adds the matching child fragment to a FragmentStateViewPager2Adapter. Selecting a
 * tab moves the ViewPager2, and swiping is turned off, so the tab bar is the only way to change
 * page. A popup menu on a text view stores the chosen machine number, from 1 to 4, in a view model
 * shared with the host activity, and the binding is cached for each view lifecycle.
 */
package com.lannenex.hydrometeorological.ui.fragment.assessment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.kongzue.dialogx.dialogs.PopMenu
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentOperationWindEvaluationBinding
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonViewModelFragment
import com.lannenex.hydrometeorological.ui.activity.assessment.EquipmentOperationQualityActivity
import com.lannenex.hydrometeorological.ui.activity.grained.FragmentStateViewPager2Adapter
import com.lannenex.hydrometeorological.ui.activity.grained.TabEntity
import com.lannenex.hydrometeorological.utils.log.KLog

class OperationWindEvaluationFragment :
    BaseDemonViewModelFragment(R.layout.fragment_operation_wind_evaluation) {
    /**
     * activityViewModels ties this model to the host activity, so other fragments of that activity
     * read the same machineNo.
     */
    val shareViewModel: EquipmentOperationQualityActivity.EquipmentOperationQualityShareModel by activityViewModels()

    private lateinit var mAdapter: FragmentStateViewPager2Adapter

    // Binding is bound lazily to the view and dropped when the view lifecycle is destroyed
    private val binding: FragmentOperationWindEvaluationBinding by object :
        Lazy<FragmentOperationWindEvaluationBinding> {
        private var cached: FragmentOperationWindEvaluationBinding? = null
        // Clearing cached on the view lifecycle's ON_DESTROY makes the first access after the view
        // is recreated bind the new view instead of the old one.
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cached = null
            }
        }

        // Read this only while the view exists, because requireView throws when there is no view.
        override val value: FragmentOperationWindEvaluationBinding
            get() = cached ?: FragmentOperationWindEvaluationBinding.bind(requireView()).also {
                viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = it
            }

        override fun isInitialized(): Boolean = cached != null
    }
    private val mTitles_3 = arrayOf("齿轮油温箱及三相电流不平衡", "振动显示")
    private val mTabEntities: ArrayList<CustomTabEntity> by lazy { ArrayList() }

    companion object {
        fun newInstance(): Fragment {
            return OperationWindEvaluationFragment()
        }
    }

    override fun initView(savedInstanceState: Bundle?) = binding.run {
        mAdapter = FragmentStateViewPager2Adapter(this@OperationWindEvaluationFragment)

        mTitles_3.forEachIndexed { index, pageName ->
            KLog.d("MultiPage==pageNames.forEach:${pageName}, $index")
            mTabEntities.add(TabEntity(pageName))
            // The branches compare against the same text as mTitles_3, so changing a title in only
            // one place gives a tab with no page behind it.
            when (pageName) {
                "齿轮油温箱及三相电流不平衡" -> mAdapter.addFragment(
                    TemperatureBoxFragment.newInstance(),
                    pageName
                )
                "振动显示" -> mAdapter.addFragment(
                    VibrationShowFragment.newInstance(),
                    pageName
                )

            }
        }

        vp2OperationWindEvaluationViewpage.adapter = mAdapter
        vp2OperationWindEvaluationViewpage.isUserInputEnabled = false
        // With only two pages, one offscreen page on each side keeps both pages created once the
        // pager is shown.
        vp2OperationWindEvaluationViewpage.offscreenPageLimit = 1

        tlOperationWindEvaluationTitle.setTabData(mTitles_3)
        tlOperationWindEvaluationTitle.setOnTabSelectListener(object :
            OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vp2OperationWindEvaluationViewpage.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }

        })
        vp2OperationWindEvaluationViewpage.currentItem = 0

        // Ignore clicks within one second of the previous one
        var lastClick = 0L
        tvOperationWindEvaluationSelectMenu.setOnClickListener {
            // lastClick starts at 0, so the first tap always gets through. If the last tap was at
            // 10,000 ms and this one is at 10,600, then t is 600 and the tap is ignored. lastClick
            // is updated even when a tap is ignored.
            val t = System.currentTimeMillis() - lastClick
            lastClick = System.currentTimeMillis()
            if (t < 1000) {
                return@setOnClickListener
            }
            PopMenu.show(
                binding.tvOperationWindEvaluationSelectMenu,
                arrayOf("1", "2", "3", "4")
            ).setOnMenuItemClickListener { _, text, index ->
                binding.tvOperationWindEvaluationSelectMenu.text = text
                // Menu index 0 to 3 becomes "1" to "4", which matches the labels shown.
                shareViewModel.machineNo.value = (index + 1).toString()
                return@setOnMenuItemClickListener false
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun observeData() {
    }

    override fun requestData() {
    }
}
