/*
 * Hosts the fine-grained forecast list screen. The companion builds the launch intent with a title
 * and a project type. initView places the single list fragment in the container, sets the title
 * bar and copies the type into an activity-scoped shared ViewModel. Any later value posted to
 * changePosition swaps the fragment in that container again.
 */
package com.lannenex.hydrometeorological.ui.activity.grained

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ActivityGrainedlistBinding
import com.lannenex.hydrometeorological.logic.network.reactive.BaseTopBarActivity
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.ui.fragment.grained.GrainedListFragment
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel

/**
 * 细粒度预报 列表
 */
class GrainedListActivity : BaseTopBarActivity() {
    private val binding: ActivityGrainedlistBinding by lazy {
        ActivityGrainedlistBinding.inflate(layoutInflater)
    }

    private val sharedViewModel: GrainedListSharedViewModel by viewModels()

    /**
     * Built only once, so every replace reuses the same fragment instance, and with one entry
     * every position maps to it.
     */
    private val mFragments: List<GrainedListFragment> by lazy {
        listOf(
            GrainedListFragment()
        )
    }

    override fun getLayoutView(): LinearLayout {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        changeFragment(0)
        // A missing title extra gives null, which is shown as an empty title.
        appTitleBar.setTitleName(getProjectTitle(intent) ?: "")
        sharedViewModel.projectType = getProjectType(intent)
    }

    private fun changeFragment(position: Int) {
        val ft = supportFragmentManager.beginTransaction()

        // Caps only the upper end: with one fragment, position 3 becomes index 0.
        val index = position.coerceAtMost(mFragments.size - 1)
        ft.replace(R.id.fcv_grained_list, mFragments[index])
        // Commits even after the activity state has been saved, so the change may be lost on a
        // restore.
        ft.commitAllowingStateLoss()
    }

    override fun observeData() {
        sharedViewModel.changePosition.observe(this) {
            // A null value falls back to the first fragment.
            changeFragment(it ?: 0)
        }
    }

    override fun requestData() {

    }

    /**
     * projectType is set from the launch intent in initView and stays 0 until then.
     */
    class GrainedListSharedViewModel : BaseCarbonViewModel() {
        val changePosition by lazy { MutableLiveDataPro<Int>() }
        var projectType: Int = 0
        var projectId: String = ""
    }

    companion object {
        private const val PROJECT_TITLE = "projectTitle"
        private const val PROJECT_TYPE = "projectType"

        fun startActivity(
            act: Activity,
            projectTitle: String,
            projectType: Int,
        ) {
            val intent = Intent(act, GrainedListActivity::class.java)
            intent.putExtra(PROJECT_TITLE, projectTitle)
            intent.putExtra(PROJECT_TYPE, projectType)
            act.startActivity(intent)
        }

        fun getProjectTitle(intent: Intent): String? {
            return intent.getStringExtra(PROJECT_TITLE)
        }

        fun getProjectType(intent: Intent): Int {
            // Returns 0 when the extra is absent.
            return intent.getIntExtra(PROJECT_TYPE, 0)
        }
    }
}
