/*
 * Shows a fixed list of five post-assessment options for one project and opens the matching detail
 * screen when one is tapped. A caller opens the screen through the companion's startActivity,
 * which puts the title and project id into the Intent. initView reads both back, sets the title
 * bar, keeps projectId and builds the RecyclerView. Each tap passes projectId and the tapped
 * item's title on to the chosen activity. observeData and requestData do nothing here.
 */
package com.lannenex.hydrometeorological.ui.activity.grained

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.BaseListenerImp
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ActivityAssessmentOptionBinding
import com.lannenex.hydrometeorological.logic.model.AssessmentOptionBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseTopBarActivity
import com.lannenex.hydrometeorological.ui.activity.assessment.BenefitActivity
import com.lannenex.hydrometeorological.ui.activity.assessment.ComprehensiveActivity
import com.lannenex.hydrometeorological.ui.activity.assessment.EquipmentOperationQualityActivity
import com.lannenex.hydrometeorological.ui.activity.assessment.GridPowerActivity
import com.lannenex.hydrometeorological.ui.activity.assessment.WindConditionActivity
import com.lannenex.hydrometeorological.ui.fragment.assessment.adapter.AssessmentOptionListAdapter
import com.lannenex.hydrometeorological.utils.log.KLog

class AssessmentOptionActivity : BaseTopBarActivity() {

    private val binding: ActivityAssessmentOptionBinding by lazy {
        ActivityAssessmentOptionBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): LinearLayout = binding.root

    var projectId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        appTitleBar.setTitleName(getProjectTitle(intent) ?: "")
        // A missing extra leaves projectId empty, and that empty value is still passed on to
        // whichever detail screen is opened.
        projectId = getProjectId(intent) ?: ""
        binding.rvAssessmentOptionMain.initRecyclerView()
    }

    override fun observeData() {
    }

    override fun requestData() {
    }
    private val assessmentOptionAdapter: AssessmentOptionListAdapter by lazy {
        AssessmentOptionListAdapter()
    }

    /**
     * The order of this list sets the adapter positions that the when block in the click listener
     * switches on, so reordering items here means changing that block too.
     */
    private val assessmentOptionList: ArrayList<AssessmentOptionBean> by lazy {
        arrayListOf(
            AssessmentOptionBean(
                "风况后评估",
                "包含风速、风功率、风能日变化以及年变化",
                R.mipmap.ic_wind_condition,
            ),
            AssessmentOptionBean(
                "上网电量情况后评估",
                "包含风速、风功率、风能日变化以及年变化",
                R.mipmap.ic_grid_power,
            ),
            AssessmentOptionBean(
                "主要设备运行及质量情况后评估",
                "包含风速、风功率、风能日变化以及年变化",
                R.mipmap.ic_equipment_operation_quality,
            ),
            AssessmentOptionBean(
                "效益后评估",
                "包含风速、风功率、风能日变化以及年变化",
                R.mipmap.ic_benefit,
            ),
            AssessmentOptionBean(
                "综合后评估",
                "包含风速、风功率、风能日变化以及年变化",
                R.mipmap.ic_comprehensive,
            ),
        )
    }
    private fun RecyclerView.initRecyclerView() {
        layoutManager = LinearLayoutManager(this@AssessmentOptionActivity)

        // RecyclerView throws if stable ids are changed while the adapter has registered
        // observers, so this must run before the adapter is attached on the next lines.
        if (!assessmentOptionAdapter.hasObservers()) {
            assessmentOptionAdapter.setHasStableIds(true)
        }
        adapter = assessmentOptionAdapter
        assessmentOptionAdapter.setOnItemChildClickListener { adapter, view, pos ->
            KLog.d("setOnItemChildClickListener$pos")
        }

        // 忽略间隔小于1秒的重复点击
        var lastClick = 0L
        (assessmentOptionAdapter as BaseListenerImp).setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, pos: Int) {
                // lastClick is updated on every tap, even an ignored one, and starts at 0, so the
                // first tap always passes. For taps at t, t+600 ms and t+1300 ms, the second has
                // an interval of 600 and the third 700, so both are dropped: a steady run of taps
                // under a second apart opens nothing after the first.
                val interval = System.currentTimeMillis() - lastClick
                lastClick = System.currentTimeMillis()
                if (interval < 1000L) {
                    return
                }
                val data = assessmentOptionAdapter.getItem(pos)
                KLog.d("setSafeItemClickListener$data,projectId:${projectId}")
                // Positions follow the order of assessmentOptionList; any other position falls
                // through and nothing is opened.
                when (pos) {
                    0 -> {
                        // 风况分析
                        WindConditionActivity.startActivity(this@AssessmentOptionActivity, projectId,data.title)

                    }

                    1 -> {
                        // 上网电量
                        GridPowerActivity.startActivity(this@AssessmentOptionActivity, projectId,data.title)

                    }

                    2 -> {
                        // 设备
                        EquipmentOperationQualityActivity.startActivity(this@AssessmentOptionActivity, projectId,data.title)
                    }

                    3 -> {
                        // 效益
                        BenefitActivity.startActivity(this@AssessmentOptionActivity, projectId,data.title)

                    }

                    4 -> {
                        // 综合
                        ComprehensiveActivity.startActivity(this@AssessmentOptionActivity, projectId,data.title)

                    }

                }
            }
        })

        // The items are added only once the adapter and both listeners are in place.
        assessmentOptionAdapter.addData(assessmentOptionList)
    }

    companion object {
        /**
         * These keys are shared by startActivity, which writes the extras, and the two getters,
         * which read them, so a change must be made in both places.
         */
        private const val PROJECT_TITLE = "projectTitle"
        private const val PROJECT_ID = "projectId"

        fun getProjectTitle(intent: Intent): String? {
            return intent.getStringExtra(PROJECT_TITLE)
        }

        fun getProjectId(intent: Intent): String? {
            return intent.getStringExtra(PROJECT_ID)
        }

        fun startActivity(
            act: Activity,
            projectTitle: String,
            projectId: String,
        ) {
            val intent = Intent(act, AssessmentOptionActivity::class.java)
            intent.putExtra(PROJECT_TITLE, projectTitle)
            intent.putExtra(PROJECT_ID, projectId)
            act.startActivity(intent)
        }
    }
}
