/*
 * Settings screen that a fragment opens for a result, with request code 1001, through the
 * companion startActivity. The logout button calls viewModel.requestLogout(). When requestLogout
 * emits, a success tip is shown, and on its dismissal the login info is cleared, RESULT_OK is set
 * and the activity finishes, so the calling fragment gets the outcome. The other rows each open
 * another screen and pass it no data.
 */
package com.lannenex.hydrometeorological.ui.activity.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.ui.activity.HelpActivity
import com.lannenex.hydrometeorological.ui.activity.abaot.AboutAppActivity
import com.lannenex.hydrometeorological.ui.activity.abaot.AboutUsActivity
import com.lannenex.hydrometeorological.ui.activity.user.AccountCancelActivity
import com.lannenex.hydrometeorological.ui.activity.user.ChangePasswordActivity
import com.lannenex.hydrometeorological.ui.vm.UserViewModel
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.lannenex.hydrometeorological.utils.log.KLog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.xuexiang.xui.utils.StatusBarUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SettingActivity : AppCompatActivity() {
    companion object {
        /**
         * The fragment that launched this screen receives its result under this request code.
         */
        const val SettingActivityCode = 1001
        fun startActivity(act: Activity, fgm: Fragment) {
            // Launching through the fragment routes the result to that fragment rather than to its
            // host activity; act is used only as the Context for the intent.
            fgm.startActivityForResult(Intent(act, SettingActivity::class.java), SettingActivityCode)
        }
    }

    /**
     * viewModels() scopes the UserViewModel to this activity, so it survives configuration
     * changes.
     */
    private val viewModel: UserViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        StatusBarUtils.cancelFullScreen(this)

        // The observer is tied to this activity's lifecycle, and any emission, whatever its value,
        // runs the success path below.
        viewModel.requestLogout.observe(this) { logout ->
            TipDialog.show("退出登录成功", WaitDialog.TYPE.SUCCESS)
                .setDialogLifecycleCallback(object : DialogLifecycleCallback<WaitDialog>() {
                    // Clearing the login and finishing wait until the tip is dismissed, so the
                    // success message is seen before the screen closes.
                    override fun onDismiss(dialog: WaitDialog?) {
                        super.onDismiss(dialog)
                        GlobalScope.launch {
                            AppState.clearLoginInfo()
                            // Returns the launch intent unchanged as the result data, with
                            // RESULT_OK.
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }
                })
        }

        initView()
    }

    private fun initView() {
        // Logs the stored distance and temperature settings at error level each time the screen is
        // created.
        KLog.e("distance:${SPData.getDistance()} temperature:${SPData.getTemperature()}")

        val btnSettingLogoutClick = findViewById<Button>(R.id.btn_setting_logout_click)
        // The logout button's visibility is checked only once, here at creation, and is not
        // refreshed later.
        btnSettingLogoutClick.visibility = if (AppState.isLogin()) View.VISIBLE else View.GONE
        val appTopBar = findViewById<AppTopBar>(R.id.app_top_bar)
        appTopBar.setOnTopBarClickListener(object : AppTopBar.TopBarCallback {
            override fun onBack() {
                super.onBack()
                finish()
            }

            // Other top bar clicks only fall through to the interface's default handling.
            override fun onclick(type: Int) {
                super.onclick(type)
            }
        })
        //退出登录
        btnSettingLogoutClick.setOnClickListener {
            // Starts the logout request; its outcome arrives through the requestLogout observer
            // set up in onCreate.
            viewModel.requestLogout()
        }

        //关于我们
        findViewById<LinearLayout>(R.id.ll_setting_about_us).setOnClickListener {
            // Each row below starts its screen without extras or a result request, leaving this
            // screen on the back stack beneath it.
            startActivity(Intent(this, AboutUsActivity::class.java))
        }

        //关于App
        findViewById<LinearLayout>(R.id.ll_setting_about_app).setOnClickListener {
            startActivity(Intent(this, AboutAppActivity::class.java))
        }
        //分享App
        findViewById<LinearLayout>(R.id.ll_share_app).setOnClickListener {
            startActivity(Intent(this, ShareAppActivity::class.java))
        }
        //Help
        findViewById<LinearLayout>(R.id.ll_setting_help).setOnClickListener {
            startActivity(Intent(this, HelpActivity::class.java))
        }
        //修改密码
        findViewById<LinearLayout>(R.id.ll_setting_about_change_psw).setOnClickListener {
            ChangePasswordActivity.start(this)
        }
        //注销账号
        findViewById<LinearLayout>(R.id.ll_setting_about_cancel_account).setOnClickListener {
            AccountCancelActivity.start(this)
        }


        findViewById<LinearLayout>(R.id.ll_setting_video).setOnClickListener {
            VideoActivity.start(this)
        }
    }
}
