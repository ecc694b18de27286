/*
 * Drives the About screen: version text, update check, reopening the guide, agreement and ICP
 * links, and a hidden long-press path that switches a system setting through AboutAppViewModel.
 * The hidden path runs long press → requestSysConfigGetPages → sysConfigGetPagesLiveData → a
 * choice dialog → a copied bean with a new status → requestSysConfigUpdate →
 * sysConfigUpdateLiveData → toast. Both observers are registered in onCreate against this
 * activity's lifecycle, so results arriving after the screen is destroyed are not delivered.
 */
package com.lannenex.hydrometeorological.ui.activity.abaot

import android.graphics.Paint
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.MessageDialog
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.kv.MMKVUtil
import com.lannenex.hydrometeorological.logic.model.SystemConfigBean
import com.lannenex.hydrometeorological.sdk.update.CustomUpdateParser
import com.lannenex.hydrometeorological.sdk.update.UpDataUtil
import com.lannenex.hydrometeorological.ui.activity.GuideActivity
import com.lannenex.hydrometeorological.ui.activity.WebLoadingActivity
import com.lannenex.hydrometeorological.ui.config.AppConfig
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.lannenex.hydrometeorological.utils.PermissionXUtil
import com.lannenex.hydrometeorological.utils.VersionUtil
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import com.xuexiang.xui.utils.StatusBarUtils

import kotlinx.android.synthetic.main.activity_about_app.*

class AboutAppActivity : AppCompatActivity() {

    // The viewModels delegate scopes the model to this activity, so it survives configuration
    // changes.
    private val viewModel by viewModels<AboutAppViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_app)
        // 不设置状态栏占位
        StatusBarUtils.cancelFullScreen(this)
        tv_about_version.text = "Version ${VersionUtil.getAppVersionName(this)}"

        app_top_bar.setOnTopBarClickListener(object : AppTopBar.TopBarCallback {
            override fun onclick(index: Int) {
                super.onclick(index)

            }

            override fun onBack() {
                super.onBack()
                finish()
            }
        })

        cl_about_check_update.setOnClickListener {
            // The update check runs only when the permission callback reports true. The stored
            // update info is cleared before UpDataUtil is called, and this screen only reacts to
            // the no-update callback.
            PermissionXUtil.startPagePermission(this) {
                if (it) {
                    AppState.clearUpDateInfo()
                    UpDataUtil.upDate(this, object : CustomUpdateParser.UpDateCallBack {
                        override fun noUpDate() {
                            MessageDialog.show("应用更新", "当前已是最新版本", "确定")
                                .setOkButtonClickListener { _, _ ->
                                    false
                                }
                        }
                    })
                }
            }

        }

        cl_about_use_app.setOnClickListener {
            // Finishing here means returning from the guide doesn't land back on this screen.
            GuideActivity.start(this, true)
            finish()
        }

        // OR-ing adds the underline flag while keeping the paint flags already set.
        tv_user_agreement.paint.flags = tv_user_agreement.paint.flags or Paint.UNDERLINE_TEXT_FLAG //下划线
        tv_user_agreement.paint.isAntiAlias = true//抗锯齿
        // Both agreement pages go through AppConfig.host before WebLoadingActivity opens them.
        tv_user_agreement.setOnClickListener { WebLoadingActivity.start(this, AppConfig.host("https://docs.example/user/secrecy.html")) }
        tv_privacy_agreement.paint.flags = tv_privacy_agreement.paint.flags or Paint.UNDERLINE_TEXT_FLAG //下划线
        tv_privacy_agreement.paint.isAntiAlias = true//抗锯齿
        tv_privacy_agreement.setOnClickListener { WebLoadingActivity.start(this, AppConfig.host("https://docs.example/user/privacy.html")) }

        ivKeNuoTest.setOnLongClickListener {
            // A missing phone becomes an empty string, which never contains the digit string, so
            // it takes the logging branch.
            val phone = MMKVUtil.get("key_phone") ?: ""
            if (phone.contains("13800000")) {
                viewModel.requestSysConfigGetPages()
            } else {
                KLog.e("当前登录账号不支持修改:$phone")
            }
            // Returning false marks the long press as unconsumed.
            false
        }

        viewModel.sysConfigGetPagesLiveData.observe(this) {
            // An empty list is ignored. Otherwise the last element is used as the template, and
            // the whole list is shown as JSON in the dialog.
            if (it.isEmpty()) return@observe
            val sysConfigBean = it[it.lastIndex] as SystemConfigBean
            WPopup.messageDialog(
                "更改系统设置",
                Gson().toJson(it),
                "正常模式",
                "维护模式",
                callback = { isPositiveButton ->
                    if (isPositiveButton) {
                        // The status is changed on a copy, not on the bean held in the LiveData
                        // list. The positive button sets status 1 and the negative button sets
                        // status 2.
                        val newNoticeBean = sysConfigBean.copy()
                        newNoticeBean.run {
                            status = 1
                        }
                        viewModel.requestSysConfigUpdate(newNoticeBean)
                    } else {
                        val newNoticeBean = sysConfigBean.copy()
                        newNoticeBean.run {
                            status = 2
                        }
                        viewModel.requestSysConfigUpdate(newNoticeBean)
                    }
                })
        }
        // Any emission shows the success toast; the emitted value is not inspected.
        viewModel.sysConfigUpdateLiveData.observe(this) {
            showToast("更改成功")
        }
        tv_number_icp.setOnClickListener {
            // Unlike the agreement pages, this address is passed to WebLoadingActivity as is,
            // without AppConfig.host.
            WebLoadingActivity.start(this, "https://beian.miit.gov.cn")
        }
    }
}
