/*
 * Shows a top bar titled from an intent extra and stores an integer project type from the intent
 * in its activity-scoped view model. No data is observed or requested. Its two launchers differ
 * only in whether they set the type extra.
 */
package com.lannenex.hydrometeorological.ui.activity.grained

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import com.lannenex.hydrometeorological.databinding.ActivityForcecastMain2Binding
import com.lannenex.hydrometeorological.logic.network.reactive.BaseTopBarActivity
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel

class ForecastMainActivity2 : BaseTopBarActivity() {

    private val binding: ActivityForcecastMain2Binding by lazy {
        ActivityForcecastMain2Binding.inflate(layoutInflater)
    }


    class ForecastMain2ShareModel : BaseCarbonViewModel() {
        var projectType = 0

    }

    private val viewModel: ForecastMain2ShareModel by viewModels()

    override fun getLayoutView(): LinearLayoutCompat {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.apply {

            appTitleBar.apply {
                setTitleName(getProjectTitle(intent) ?: "")
            }

            // If the activity was started through startActivity, the type extra is absent and this
            // reads 0.
            projectType = getProjectType(intent)
        }

    }

    override fun observeData() {
    }

    override fun requestData() {
    }


    companion object {
        private const val PROJECT_TYPE = "projectType"
        private const val PROJECT_TITLE = "projectTitle"
        fun getProjectTitle(intent: Intent) = intent.getStringExtra(PROJECT_TITLE)
        /**
         * The fallback of 0 means a launch without a type cannot be told apart from a launch with
         * type 0.
         */
        fun getProjectType(intent: Intent) = intent.getIntExtra(PROJECT_TYPE, 0)

        /**
         * Only the title is put on the intent, so the type read in initView is 0.
         */
        fun startActivity(
            act: Activity,
            projectTitle: String
        ) {
            act.startActivity(Intent(act, ForecastMainActivity2::class.java).apply {
                putExtra(PROJECT_TITLE, projectTitle)
            })
        }

        /**
         * The type is put under the same key that getProjectType reads.
         */
        fun startActivityType(
            act: Activity,
            projectTitle: String,
            projectType: Int
        ) {
            act.startActivity(Intent(act, ForecastMainActivity2::class.java).apply {
                putExtra(PROJECT_TITLE, projectTitle)
                putExtra(PROJECT_TYPE, projectType)
            })
        }
    }
}
