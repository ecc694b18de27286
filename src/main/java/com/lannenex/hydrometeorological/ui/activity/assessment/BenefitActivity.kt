/*
 * Shows a project's financial benefit assessment as a three-row list. The activity reads the
 * project id and title from its launch intent and asks BenefitViewModel to load the evaluation for
 * that id. The view model publishes the loaded bean, or null when the response is empty or fails.
 * The observer turns a bean into labelled rows with two-decimal values and hands either the rows
 * or null to BaseList, which drives the RecyclerView and the refresh layout.
 */
package com.lannenex.hydrometeorological.ui.activity.assessment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lannenex.hydrometeorological.base.custom.BaseList
import com.lannenex.hydrometeorological.databinding.ActivityBenefitBinding
import com.lannenex.hydrometeorological.databinding.ItemBenefitBinding
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.BenefitBean
import com.lannenex.hydrometeorological.logic.model.PowerGenerationContrastListBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseTopBarActivity
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.utils.MathUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xui.utils.WidgetUtils

/**
 * @类名 ：BenefitActivity
 * @描述 : 财务效益评估
 */
class BenefitActivity: BaseTopBarActivity() {

    /**
     * Holds the id read in initView. It stays an empty string if the extra was absent, and that
     * empty value is still sent in the request.
     */
    private var projectId: String = ""

    companion object {
        private const val PROJECT_ID = "projectId"
        private const val PROJECT_TITLE = "projectTitle"
        fun getProjectId(intent: Intent) = intent.getStringExtra(PROJECT_ID)
        fun getProjectTitle(intent: Intent) = intent.getStringExtra(PROJECT_TITLE)
        /**
         * Writes both extras under the same keys the two getters read back, so launching through
         * here keeps them in step.
         */
        fun startActivity(act: Activity, projectId: String, projectTitle: String) {
            val intent = Intent(act, BenefitActivity::class.java).apply {
                putExtra(PROJECT_ID, projectId)
                putExtra(PROJECT_TITLE, projectTitle)
            }
            act.startActivity(intent)
        }
    }

    private val binding: ActivityBenefitBinding by lazy {
        ActivityBenefitBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): ConstraintLayout {
        return binding.root
    }

    private val benefitAdapter: BenefitAdapter by lazy {
        BenefitAdapter()
    }

    private val viewModel: BenefitViewModel by viewModels()

    private val baseList: BaseList<PowerGenerationContrastListBean, ItemBenefitBinding> by lazy {
        BaseList(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        projectId = getProjectId(intent).orEmpty()
        appTitleBar.setTitleName(getProjectTitle(intent).orEmpty())
        initRecyclerView(binding.rvBenefit, binding.srlBenefit)
    }

    private fun initRecyclerView(
        recyclerView: RecyclerView, smartRefreshLayout: SmartRefreshLayout
    ) {
        WidgetUtils.initRecyclerView(recyclerView)
        // setHasStableIds throws once an adapter has observers, so it is only set while the
        // adapter is not yet attached to any RecyclerView.
        if (!benefitAdapter.hasObservers()) benefitAdapter.setHasStableIds(true)
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Pull-to-refresh is switched off, so the rows come only from the evaluation request.
        smartRefreshLayout.setEnableRefresh(false)
        baseList.initList(
            recyclerView,
            benefitAdapter,
            smartRefreshLayout,
            false, {}, {}
        )
    }

    override fun observeData() {
        viewModel.benefitEvaluation.observe(this) {
            // Null means the request came back empty or failed. BaseList gets the no-data result
            // with the same second argument as the success path.
            if (it == null) {
                baseList.baseListResponse(null, 1)
            } else {
                // Each row pairs a label with its value formatted by MathUtil.decimalKeepTwo. The
                // third argument numbers the rows 1 to 3 in display order.
                val list = arrayListOf(
                    PowerGenerationContrastListBean("财务内部收益率：",
                        MathUtil.decimalKeepTwo(it.financialIncome), 1),
                    PowerGenerationContrastListBean("投资回收期（所得税后）（年）：",
                        MathUtil.decimalKeepTwo(it.investmentPaybackPeriod), 2),
                    PowerGenerationContrastListBean("最大资产负债率：",
                        MathUtil.decimalKeepTwo(it.maximumAssetLiabilityRatio), 3),
                )
                baseList.baseListResponse(list, 1)
            }
        }
    }

    override fun requestData() {
        viewModel.requestBenefitEvaluation(projectId)
    }

    class BenefitViewModel: BaseCarbonViewModel() {

        /**
         * setAllowNull lets this live data carry null, which the observer treats as no evaluation.
         */
        val benefitEvaluation: MutableLiveDataPro<BenefitBean?> by lazy {
            setAllowNull()
        }

        fun requestBenefitEvaluation(projectId: String) {
            // Success publishes the bean, while empty and failure both publish null, so the screen
            // shows them the same way.
            request({
                Repository.getBenefitEvaluation(projectId)
            }) {
                onSuccess {
                    benefitEvaluation.value = it
                }
                onEmpty {
                    benefitEvaluation.value = null
                }
                onFailure {
                    benefitEvaluation.value = null
                }
            }
        }

    }
}
