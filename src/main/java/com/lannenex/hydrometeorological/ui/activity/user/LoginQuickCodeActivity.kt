/*
 * Runs a one-tap phone-number login through the SecVerify SDK and turns the returned operator
 * result into an app token. The chain is: the consent checkbox submits the privacy grant, a
 * support check runs, then preVerify, then verify opens the authorization page. The
 * GetTokenCallback hands the VerifyResult to viewModel.requestOneKeyLogin. The observer on
 * oneKeyLoginLiveData stores the token and, after a success dialog closes, moves to MainActivity.
 * The viewModel flags isChecked, isPreVerifyDone, isVerifySupport, starttime and devMode are
 * shared between the listeners, the SDK callbacks and the login button.
 */
package com.lannenex.hydrometeorological.ui.activity.user

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ActivityLoginQuickCodeBinding
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonReactiveActivity
import com.lannenex.hydrometeorological.sdk.code.CodeUtil
import com.lannenex.hydrometeorological.sdk.code.MobLoginViewAdapter
import com.lannenex.hydrometeorological.ui.activity.MainActivity
import com.lannenex.hydrometeorological.ui.activity.WebLoadingActivity
import com.lannenex.hydrometeorological.ui.config.AppConfig
import com.lannenex.hydrometeorological.ui.vm.LoginQuickCodeViewModel
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.mob.OperationCallback
import com.mob.secverify.GetTokenCallback
import com.mob.secverify.PreVerifyCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.UiLocationHelper
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult
import com.mob.secverify.ui.component.CommonProgressDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginQuickCodeActivity : BaseDemonReactiveActivity() {
    companion object {
        private const val TAG = "LoginQuickCodeActivity"
        /**
         * Starts the activity with no extras or flags, so the calling activity stays below it in
         * the back stack.
         */
        fun start(act: Activity) {
            act.startActivity(Intent(act, LoginQuickCodeActivity::class.java))
        }
    }

    /**
     * Inflated on first access, which is setContentView in onCreate; initView reads binding after
     * that.
     */
    private val binding by lazy { ActivityLoginQuickCodeBinding.inflate(layoutInflater) }
    /**
     * Its flags carry login progress between the checkbox listener, the preVerify callbacks, the
     * button and verify, so each of those reads what the others wrote.
     */
    val viewModel by getViewModel(LoginQuickCodeViewModel::class.java, null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        // Runs here only once consent and preVerify are done, and runs again from both preVerify
        // callbacks. The authorization page may therefore be requested more than once.
        if (viewModel.isChecked && viewModel.isPreVerifyDone) verify()

        // TextUtils.isEmpty treats null and "" alike, so a response without a token is ignored
        // silently: no dialog appears and the user stays on this page.
        viewModel.oneKeyLoginLiveData.observe(this) {
            val token = it.token
            if (!TextUtils.isEmpty(token)) {
                // The token is saved before the dialog, so it is already stored even if the
                // activity goes away before the dialog is dismissed.
                SPData.setToken(token)
                TipDialog.show(
                    "登录成功",
                    WaitDialog.TYPE.SUCCESS,
                    2000
                ).setDialogLifecycleCallback(object : DialogLifecycleCallback<WaitDialog>() {
                    override fun onDismiss(dialog: WaitDialog?) {
                        super.onDismiss(dialog)
                        GlobalScope.launch {
                            startActivity(Intent(this@LoginQuickCodeActivity, MainActivity::class.java))
                            finish()
                        }
                    }
                })
            }
        }
    }

    private fun initView() {
        // The saved state is applied before the listener is attached, so restoring the box does
        // not submit consent again.
        binding.checkBoxUserPermission.isChecked = viewModel.isChecked
        binding.checkBoxUserPermission.setOnCheckedChangeListener { buttonView, isChecked ->
            AppState.isAgree = isChecked
            // Consent is submitted on each false-to-true change. Unchecking resets
            // viewModel.isChecked, so checking the box again resubmits. AppState still
            // records every change.
            if (!isChecked) viewModel.isChecked = false
            if (!viewModel.isChecked && isChecked) {
                viewModel.isChecked = true
                // On failure the code only logs, yet viewModel.isChecked stays true, so preVerify
                // never starts; the user must uncheck and recheck to submit again.
                CodeUtil.submitPrivacyGrantResult(true, object : OperationCallback<Void>() {
                    override fun onComplete(data: Void?) {
                        KLog.e("隐私政策授权结果提交：成功")
                        KLog.e("开始预登录")
                        // If the environment is unsupported, a message is shown and preVerify is
                        // skipped, so isPreVerifyDone is not set on this path.
                        if (isVerifySupportAndShowMsg())
                            preVerify()
                    }

                    override fun onFailure(t: Throwable) {
                        KLog.e("隐私政策授权结果提交：失败")
                    }

                })
            }
        }

        val tvUserAgreement = binding.tvUserAgreement
        // setTextViewGoto underlines the text and attaches the lambda as its click listener.
        setTextViewGoto(tvUserAgreement) {
            WebLoadingActivity.start(this, AppConfig.host("https://hydro.example/user/secrecy.html"))
        }
        val tvPrivacyAgreement = binding.tvPrivacyAgreement
        setTextViewGoto(tvPrivacyAgreement) {
            WebLoadingActivity.start(this, AppConfig.host("https://hydro.example/user/privacy.html"))
        }

        // Local state captured by the listener; starting at 0 lets the first click through. For
        // clicks at t=0, 600 and 1300 ms, the second is ignored (600 < 1000) and so is the third,
        // because the time was refreshed at 600 (1300 - 600 = 700).
        var lastClick = 0L
        binding.btnLoginQuickCode.setOnClickListener {
            // 防止重复点击：每次点击都刷新时间，间隔不足 1 秒则忽略
            val interval = System.currentTimeMillis() - lastClick
            lastClick = System.currentTimeMillis()
            if (interval < 1000) return@setOnClickListener

            // The checks run in order, consent then preVerify completion then SDK support, and
            // verify runs only when all three pass.
            if (!viewModel.isChecked) {
                showToast(getString(R.string.check_box_user_permission_text))
            } else if (!viewModel.isPreVerifyDone) {
                WPopup.msg("请等待预登录完成")
            } else if (isVerifySupportAndShowMsg()) {
                KLog.e("开始正式登录")
                verify()
            }
        }
    }

    /**
     * Each call queries the SDK afresh, records the answer in viewModel.isVerifySupport and shows
     * the popup whenever it is false.
     */
    private fun isVerifySupportAndShowMsg(): Boolean {
        val supportVerify = SecVerify.isVerifySupport()
        if (!supportVerify) {
            WPopup.msg("当前环境不支持一键登录")
        }

        viewModel.isVerifySupport = supportVerify

        return supportVerify
    }
    private fun preVerify() {
        try {
            // Reset first so the button reports "wait" while this preVerify is pending.
            viewModel.isPreVerifyDone = false
            // 5000毫秒为超时时间
            SecVerify.setTimeOut(5000)

            // 开启调试模式
            SecVerify.setDebugMode(true)
            KLog.e("开始:$ SecVerify.preVerify(object : PreVerifyCallback() {")
            // Both outcomes mark preVerify done and call verify, so a failed preVerify still leads
            // to a login attempt, whose own callbacks report any error.
            SecVerify.preVerify(object : PreVerifyCallback() {
                override fun onComplete(data: Void?) {
                    // 预登录成功
                    KLog.e("预登录成功:" + data)
                    viewModel.isPreVerifyDone = true
                    verify()
                }

                override fun onFailure(verifyException: VerifyException?) {
                    // 预登录失败
                    KLog.e("预登录失败:" + verifyException)
                    viewModel.isPreVerifyDone = true
                    showVerifyException(verifyException)
                    verify()
                }
            })
        } catch (e: Exception) {
            KLog.e("预登录报错:" + e.message)
            e.printStackTrace()

        }
    }


    /**
     * Sets the custom page adapter, disables auto-close, registers page callbacks that only log,
     * stamps starttime, then calls SecVerify.verify with a status-code listener and a token
     * callback.
     */
    private fun verify() {
        // -----接入自定义授权页的位置-----
        SecVerify.setAdapterClass(MobLoginViewAdapter().javaClass)

        // 授权页面在调起登录后不自动关闭
        SecVerify.autoFinishOAuthPage(false)

        WPopup.ws()
        SecVerify.OtherOAuthPageCallBack { callback ->
            callback.pageOpenCallback {
                Log.e(
                    "LoginQuickCodeActivity",
                    "页面打开回调:" + System.currentTimeMillis() + " pageOpened"
                )
                // Elapsed time from the stamp set just before SecVerify.verify; starttime 1000 and
                // page open at 1350 give 350 ms.
                Log.e(
                    "LoginQuickCodeActivity",
                    (System.currentTimeMillis() - viewModel.starttime).toString() + "ms is the time pageOpen take "
                )
            }
            callback.loginBtnClickedCallback {
                Log.e(
                    "LoginQuickCodeActivity",
                    "登录 Btn 点击回调:" + System.currentTimeMillis() + " loginBtnClicked"
                )
            }
            callback.agreementPageClosedCallback {
                Log.e(
                    "LoginQuickCodeActivity",
                    "协议页面关闭回调:" + System.currentTimeMillis() + " agreementPageClosed"
                )
            }
            callback.agreementPageOpenedCallback {
                Log.e(
                    "LoginQuickCodeActivity",
                    "协议页面打开回调:" + System.currentTimeMillis() + " agreementPageOpened"
                )
            }
            callback.cusAgreement1ClickedCallback {
                Log.e(
                    "LoginQuickCodeActivity",
                    "cus 协议 1 点击回调:" + System.currentTimeMillis() + " cusAgreement1ClickedCallback"
                )
            }
            callback.cusAgreement2ClickedCallback {
                Log.e(
                    "LoginQuickCodeActivity",
                    "cus 协议 2 点击回调:" + System.currentTimeMillis() + " cusAgreement2ClickedCallback"
                )
            }
            callback.checkboxStatusChangedCallback { currentStatus ->
                Log.e(
                    "LoginQuickCodeActivity",
                    "复选框状态更改回调:" + System.currentTimeMillis() + " current status is " + currentStatus
                )
            }
            callback.pageCloseCallback {
                Log.e(
                    "LoginQuickCodeActivity",
                    "页面关闭回调:" + System.currentTimeMillis() + " pageClosed"
                )
                // A null map ends the callback; null or empty location lists are skipped, and each
                // remaining location is logged.
                val viewLocations = UiLocationHelper.getInstance().viewLocations ?: return@pageCloseCallback
                for (key in viewLocations.keys) {
                    val locations = viewLocations[key]
                    if (locations == null || locations.size <= 0) continue
                    for (location in locations) {
                        Log.i("LoginQuickCodeActivity", location.toString() + " xywh")
                    }
                }
            }
        }

        // Stamped right before the request so the pageOpen timing covers only the verify call.
        viewModel.starttime = System.currentTimeMillis()
        SecVerify.verify({ i, s ->
            Log.e("LoginQuickCodeActivity", "登录状态码:" + i + " " + s)
            // For this one status code the listener returns before WPopup.wd and the devMode
            // toast.
            if (i == 6119140) {
                return@verify
            }
            WPopup.wd()
            // In devMode the raw status code and message also appear as a toast.
            if (viewModel.devMode) {
                showToast("${i} ${s}")
                KLog.e("登录状态码:" + i + " " + s)
            }
        }, object : GetTokenCallback() {
            // Dismisses the SDK progress dialog, passes the result on for the app login, then
            // closes the authorization page itself.
            override fun onComplete(verifyResult: VerifyResult?) {
                // 获取到号码信息
                KLog.e("登录成功(" + verifyResult + ")")
                CommonProgressDialog.dismissProgressDialog()
                WPopup.wd()
                tokenToPhone(verifyResult)
                showToast("登录成功")
                // The page is not closed automatically (autoFinishOAuthPage(false)): with the token in hand it goes.
                SecVerify.finishOAuthPage()
            }

            // Only logs through showVerifyException; this callback does not close the
            // authorization page.
            override fun onFailure(verifyException: VerifyException?) {
                // 登录失败
                showVerifyException(verifyException)
            }
        })
    }

    /**
     * A null result returns without vibrating or sending a request. Otherwise requestOneKeyLogin
     * runs, and its answer comes back through oneKeyLoginLiveData.
     */
    private fun tokenToPhone(verifyResult: VerifyResult?) {
        if (verifyResult == null) return
        Log.d(TAG, verifyResult.toJSONString())
        vibrate()
        viewModel.requestOneKeyLogin(verifyResult)
    }

    private fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // API 26 and later take a VibrationEffect of 500 ms at amplitude 20 on the 1 to 255 scale;
        // older versions use the duration-only call.
        if (Build.VERSION.SDK_INT >= 26) {
            val vibrationEffect = VibrationEffect.createOneShot(500L, 20)
            vibrator.vibrate(vibrationEffect)
        } else {
            vibrator.vibrate(500L)
        }
    }

    private fun setTextViewGoto(textView: TextView, click: View.OnClickListener) {
        //增加下划线
        textView.paint.flags = textView.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        //防止字体不清晰
        textView.paint.isAntiAlias = true
        textView.setOnClickListener(click)
    }

    /**
     * Writes code, message and cause message to the log only and shows nothing to the user; a null
     * exception returns at once.
     */
    private fun showVerifyException(e: VerifyException?) {
        if (e == null) return
        val cause = e.cause
        val causeMsg = cause?.message
        val code = e.code
        val message = e.message
        KLog.e("登录失败 preVerify failed:" + e.message + " 错误码: " + code + "\n错误信息: " + message + "\n详细信息: " + causeMsg)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Makes the same WPopup.wd call that verify's callbacks make, so it also runs when the
        // activity is destroyed before any of them.
        WPopup.wd()
    }
}
