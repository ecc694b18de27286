/*
 * Shows a project's comprehensive evaluation on screen. The companion launcher puts the project id
 * and title into the Intent, and initView reads them back. requestData sends the stored id to the
 * nested view model, which posts the loaded bean, or null, into a LiveData. observeData either
 * switches to the no-data text or fills the title, image, score, level and text fields. The image
 * URL from the latest result is kept so that tapping the image opens it in a viewer.
 */
package com.lannenex.hydrometeorological.ui.activity.assessment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.lannenex.hydrometeorological.databinding.ActivityComprehensiveBinding
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.ComprehensiveEvaluationBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseTopBarActivity
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel
import com.lannenex.hydrometeorological.utils.GlideUtils
import com.lannenex.hydrometeorological.utils.MathUtil

class ComprehensiveActivity : BaseTopBarActivity() {


    companion object {
        private const val PROJECT_ID = "projectId"
        private const val PROJECT_TITLE = "projectTitle"

        fun getProjectId(intent: Intent) = intent.getStringExtra(PROJECT_ID)
        fun getProjectTitle(intent: Intent) = intent.getStringExtra(PROJECT_TITLE)

        /**
         * Writes the same two extra keys that getProjectId and getProjectTitle read, so launching
         * the screen any other way without them leaves projectId empty.
         */
        fun startActivity(act: Activity, projectId: String, projectTitle: String) {
            val intent = Intent(act, ComprehensiveActivity::class.java)
            intent.putExtra(PROJECT_ID, projectId)
            intent.putExtra(PROJECT_TITLE, projectTitle)
            act.startActivity(intent)
        }
    }


    private val viewModel by viewModels<ComprehensiveViewModel>()
    private val binding by lazy { ActivityComprehensiveBinding.inflate(layoutInflater) }
    private var picUrl: String? = null

    private var projectId: String = ""

    override fun getLayoutView(): ConstraintLayout? {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, and requestData still sends that empty id.
        projectId = getProjectId(intent) ?: ""
        appTitleBar.setTitleName(getProjectTitle(intent) ?: "")
        // The click lambda captures this local, so it keeps its value from one tap to the next.
        var lastClick: Long = 0
        // Clicks within 1 second of the previous one are ignored
        binding.ivComprehensiveImg.setOnClickListener {
            val now = System.currentTimeMillis()
            val between = now - lastClick
            // The timestamp is updated even when a tap is ignored. With taps at 0, 800 and 1600 ms
            // after a first accepted tap, each gap is 800 ms, so both later taps are dropped and
            // steady rapid tapping stays blocked.
            lastClick = System.currentTimeMillis()
            if (between < 1000) {
                return@setOnClickListener
            }
            val url = picUrl
            // The viewer opens at index 0 of a single-item list, and only when a non-empty URL has
            // been loaded.
            if (url != null && !TextUtils.isEmpty(url)) {
                showImgFragment(arrayListOf(url), 0)
            }
        }
    }

    fun showNoData(isShow: Boolean) {
        if (isShow) {
            binding.tvComprehensiveNoData.visibility = View.VISIBLE
            binding.gComprehensiveGroupEvaluation.visibility = View.GONE
            binding.gComprehensiveGroupImg.visibility = View.GONE
        } else {
            binding.tvComprehensiveNoData.visibility = View.GONE
            binding.gComprehensiveGroupEvaluation.visibility = View.VISIBLE
            binding.gComprehensiveGroupImg.visibility = View.VISIBLE
        }

    }

    override fun observeData() {
        viewModel.comprehensiveEvaluation.observe(this) {
            if (it == null) {
                // Clearing the URL stops a tap after an empty or failed reload from reopening the
                // previous image.
                picUrl = null
                showNoData(true)
                return@observe
            } else {
                showNoData(false)
            }
            binding.tvComprehensiveTitle.text = it.title
            picUrl = it.img
            GlideUtils.loadWithDisk(this@ComprehensiveActivity, it.img, binding.ivComprehensiveImg)
            binding.tvComprehensiveScore.text = MathUtil.decimalKeepOne(it.score)
            binding.tvComprehensiveLevel.text = it.level
            binding.tvComprehensiveEvaluate.text = it.evaluate
        }
    }

    override fun requestData() {
        viewModel.requestComprehensiveEvaluation(projectId)
    }

    class ComprehensiveViewModel : BaseCarbonViewModel() {
        /**
         * The observer in observeData treats null values posted here as "no data".
         */
        val comprehensiveEvaluation: MutableLiveDataPro<ComprehensiveEvaluationBean> by lazy {
            setAllowNull()
        }

        fun requestComprehensiveEvaluation(projectId: String) {
            request<ComprehensiveEvaluationBean>({ Repository.getComprehensiveEvaluation(projectId) }) {
                onSuccess {
                    comprehensiveEvaluation.value = it
                }
                // Empty and failed responses both post null, so the screen shows the same no-data
                // text for either case.
                onEmpty {
                    comprehensiveEvaluation.value = null

                }
                onFailure {
                    comprehensiveEvaluation.value = null
                }
            }
        }


    }
}
