/*
 * Shows a project screen whose top-bar title comes from an intent extra, loads a wind device list
 * on start, and closes only when its activity-scoped view model says leaving is allowed. A back
 * click only sets requestExit to true; some observer of requestExit must then set isCanExit to
 * true, and only then does the activity call finish. The nested view model also holds LiveData for
 * fan detail refreshes, bottom-sheet visibility and the device list result.
 */
package com.lannenex.hydrometeorological.ui.activity.scour

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.lannenex.hydrometeorological.databinding.ActivityScourProtectionBinding
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.WindDeviceListMsgBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseTopBarActivity
import com.lannenex.hydrometeorological.ui.vm.BaseCarbonViewModel

class ScourProtectionActivity : BaseTopBarActivity() {
    companion object {
        private const val PROJECT_TITLE = "projectTitle"

        /**
         * Returns null when the extra is absent, so initView falls back to an empty title through
         * orEmpty.
         */
        fun getProjectTitle(intent: Intent) = intent.getStringExtra(PROJECT_TITLE)
        fun startActivity(act: Activity, projectTitle: String) {
            act.startActivity(Intent(act, ScourProtectionActivity::class.java).apply {
                putExtra(PROJECT_TITLE, projectTitle)
            })
        }
    }

    /**
     * Scoped to this activity, so the LiveData fields below survive configuration changes.
     */
    private val shareViewModel by viewModels<ScourProtectionShareViewModel>()

    private val binding by lazy {
        ActivityScourProtectionBinding.inflate(layoutInflater)
    }

    override fun getLayoutView() = binding.root


    override fun initView(savedInstanceState: Bundle?) {
        appTitleBar.setTitleName(getProjectTitle(intent).orEmpty())
        // Leaving is only requested here; the screen closes once isCanExit reports true
        appTitleBar.setLeftClickListener {
            shareViewModel.requestExit.value = true
        }

    }

    override fun observeData() {

        // Only a true value finishes the screen; false leaves it open.
        shareViewModel.isCanExit.observe(this) {
            if (it) {
                finish()
            }
        }

    }

    override fun requestData() {
        shareViewModel.requestWindDeviceList("风机08")
    }

    class ScourProtectionShareViewModel : BaseCarbonViewModel() {
        val requestExit by lazy {
            MutableLiveData<Boolean>()
        }
        val isCanExit by lazy {
            MutableLiveData<Boolean>()
        }
        val refreshFanDetail by lazy {
            MutableLiveData<String>()
        }
        val showBottomSheet by lazy {
            MutableLiveData<Boolean>()
        }

        /**
         * Success stores the returned list, while empty and failed requests both store null, so
         * observers cannot tell those two cases apart.
         */
        val windDeviceListBean by lazy {
            setAllowNull<List<WindDeviceListMsgBean>>()
        }

        fun requestWindDeviceList(name: String) {
            request({
                Repository.getWindDeviceList(name)
            }) {
                onSuccess {
                    windDeviceListBean.value = it
                }
                onEmpty {
                    windDeviceListBean.value = null
                }
                onFailure {
                    windDeviceListBean.value = null
                }
            }
        }
    }
}
