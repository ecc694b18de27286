/*
 * Handles the verification-code screen for two flows: SMS code login, and the retrieve-password
 * flow, which is chosen when the start type equals RETRIEVE_PASSWORD. onCreate copies the start
 * extras into UserViewModel before initView reads them. initView then shows a slide-to-confirm
 * dialog, and confirming it requests an SMS code through CodeUtil. The SDK reports back through
 * codeEvent, which shares the isFirst flag with that dialog. Login goes through codeComplete and
 * viewModel.setLoginWithCode, and the answer arrives in the loginData observer registered by
 * onObserve.
 */
package com.lannenex.hydrometeorological.ui.activity.user

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import cn.smssdk.EventHandler
import com.blankj.utilcode.util.ClipboardUtils
import com.selsalix.ui.edit.CodeEditText
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ActivityEnterCodeBinding
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.model.LoginData
import com.lannenex.hydrometeorological.sdk.code.CodeUtil
import com.lannenex.hydrometeorological.ui.activity.MainActivity
import com.lannenex.hydrometeorological.ui.vm.UserViewModel
import com.lannenex.hydrometeorological.utils.RegexUtils
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.hydrometeorological.utils.viewbinding.binding
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.xuexiang.xui.utils.CountDownButtonHelper
import com.xuexiang.xui.utils.StatusBarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 功能：填写验证码
 */
class EnterCodeActivity : AppCompatActivity() {

    private val binding: ActivityEnterCodeBinding by binding(ActivityEnterCodeBinding::inflate)
    private val viewModel by viewModels<UserViewModel>()

    /**
     * 倒计时
     */
    private var mCountDownHelper2: CountDownButtonHelper? = null
    /**
     * Built lazily on the first long press and reused for every later one.
     */
    private var mPopupWindow: PopupWindow? = null
    /**
     * Stays true until the first SDK callback has closed the sending dialog through WPopup.wd();
     * after that, successful sends start the countdown instead.
     */
    private var isFirst: Boolean = true

    /**
     * Both extras are read back with -1 or null defaults, so any type other than RETRIEVE_PASSWORD
     * runs the login flow.
     */
    companion object {
        private const val GET_CODE_TYPE = "get_code_type"
        private const val PHONE_NAME = "phone_name"

        const val RETRIEVE_PASSWORD = 1

        fun start(act: Activity, type: Int = -1, phoneName: String) {
            val intent = Intent(act, EnterCodeActivity::class.java)
            intent.putExtra(GET_CODE_TYPE, type)
            intent.putExtra(PHONE_NAME, phoneName)
            act.startActivity(intent)
        }

        fun getPhoneType(intent: Intent): Int {
            return intent.getIntExtra(GET_CODE_TYPE, -1)
        }

        fun getPhoneName(intent: Intent): String? {
            return intent.getStringExtra(PHONE_NAME)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.cancelFullScreen(this)

        // Must run before initView, which reads getCodeType and phoneName for visibility and the
        // hint text.
        viewModel.getCodeType = getPhoneType(intent)
        viewModel.phoneName = getPhoneName(intent)

        initView()
        onObserve()
    }

    override fun onDestroy() {
        // Stops the countdown and removes codeEvent, which getVerifyCode registers before each
        // request.
        mCountDownHelper2?.cancel()
        CodeUtil.unregisterEventHandler(codeEvent)
        super.onDestroy()
    }

    private fun requestLogin() {
        codeComplete()
    }

    /**
     * Only checks for non-empty values; the four-character length check lives in codeComplete.
     */
    private fun gotoRetrievePassword() {
        val phoneName = viewModel.phoneName
        val phoneCode = viewModel.phoneCode
        if (phoneName == null || TextUtils.isEmpty(phoneName) || phoneCode == null || TextUtils.isEmpty(phoneCode)) {
            KLog.e("数据为空 phoneName:$phoneName  phoneCode:$phoneCode")
            return
        }

        // finish follows so that back does not return to this screen.
        EnterPasswordActivity.start(this, phoneName, phoneCode)
        finish()
    }

    private fun isRetrievePassword(): Boolean {
        return viewModel.getCodeType == RETRIEVE_PASSWORD
    }

    private fun initView() {
        val mBinding = binding
        if (isRetrievePassword()) {
            // The retrieve flow offers no switch to password login.
            mBinding.tvGetCodePswLogin.visibility = View.GONE
        }
        mBinding.tvGitCodeShowPhoneMsg.text = "发送4位验证码至+86 ${viewModel.phoneName}"
        mBinding.ivGetCodeBack.setOnClickListener {
            startActivity(Intent(this, LoginCodeActivity::class.java))
            finish()
        }

        mBinding.tvGetCodePswLogin.setOnClickListener {
            finish()
            startActivity(Intent(this, LoginPasswordActivity::class.java))
        }

        // viewModel.phoneCode changes only when the field reports a completed entry, so the
        // confirm button uses the last complete value.
        mBinding.codeEditText.setOnEditCompleteListener(object : CodeEditText.OnEditCompleteListener {
            override fun onEditComplete(complete: String) {
                KLog.e("当前输入的验证码:$complete")

                viewModel.phoneCode = complete
            }
        })

        // Returning true consumes the long press so only the paste popup reacts.
        mBinding.codeEditText.setOnLongClickListener {
            showPopupWindow(it)
            true
        }

        mBinding.btnGetCodeOkClick.setOnClickListener {
            if (isRetrievePassword()) {
                gotoRetrievePassword()
            } else {
                requestLogin()
            }
        }

        // 倒计时
        if (mCountDownHelper2 == null) {
            // Created once with a 60-second span; it is started only from codeEvent, after a
            // successful resend.
            mCountDownHelper2 = CountDownButtonHelper(mBinding.bvGetCodeAgainClick, 60).apply {
                setOnCountDownListener(object : CountDownButtonHelper.OnCountDownListener {
                    override fun onCountDown(time: Int) {
                        mBinding.bvGetCodeAgainClick.text = "$time 秒后再试"
                    }

                    override fun onFinished() {
                        mBinding.bvGetCodeAgainClick.text = "重发短信验证码"
                    }
                })
            }
        }

        // 重发验证码
        var lastClickTime = 0L
        // lastClickTime updates on every tap, so any tap within 1000 ms of the previous one is
        // dropped; taps at 0, 600 and 1400 ms leave only the first, since the third is 800 ms
        // after the second.
        mBinding.bvGetCodeAgainClick.setOnClickListener {
            val diffTime = System.currentTimeMillis() - lastClickTime
            lastClickTime = System.currentTimeMillis()
            if (diffTime < 1000) return@setOnClickListener
            getVerifyCode()
        }

        // 滑动解锁
        WPopup.showMorFastLoadDialog("滑动下方滑块, 发送验证码") { value ->
            when (value) {
                // 取消
                12 -> {
                    KLog.d("CANCEL")
                }
                // 确认
                11 -> {
                    KLog.d("CONFIRM")

                    // Shows the sending message, then calls getVerifyCode on the IO dispatcher
                    // after 100 ms. The hint text changes once the request has been submitted,
                    // whatever the SDK later reports.
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        WPopup.ws("正在发送验证码……")
                        withContext(Dispatchers.IO) {
                            delay(100)
                            getVerifyCode()
                        }

                        binding.tvGitCodeShowPhoneMsg.text = "已发送4位验证码至+86 ${viewModel.phoneName}"
                    }
                }
                // 返回
                15 -> {
                    KLog.d("BACK")
                    // The retrieve flow goes back, while the login flow reopens LoginCodeActivity;
                    // the screen finishes in both cases.
                    if (isRetrievePassword()) {
                        onBackPressed()
                    } else {
                        startActivity(Intent(this, LoginCodeActivity::class.java))
                    }
                    finish()
                }
            }
        }
    }

    private fun onObserve() {

        // Only code 200 with a non-empty token counts as a successful login; every other outcome
        // shows a tip or toast and stays here.
        viewModel.loginData.observe(this) { result ->
            try {
                val bean = result.getOrNull()
                val loginData = bean?.dataNull()
                val code = bean?.code
                // A null result or body, or any code other than 200, fails here; 10000 and 100100
                // get the credentials message, and the rest get the network message.
                if (code == null || code != 200) {
                    if (code == 10000 || code == 100100) {
                        TipDialog.show("用户名或密码错误", WaitDialog.TYPE.ERROR)
                    } else {
                        TipDialog.show("网络异常", WaitDialog.TYPE.ERROR)
                    }
                    return@observe
                }
                // Clearing the field lets the user type a new code, which refreshes phoneCode on
                // completion.
                if (loginData?.token == null || TextUtils.isEmpty(loginData.token)) {
                    showToast("登录失败")
                    binding.codeEditText.clear()
                } else {
                    // The token is stored at once, but MainActivity opens only after the 2000 ms
                    // success tip is dismissed.
                    SPData.setToken(loginData.token)
                    TipDialog.show("登录成功", WaitDialog.TYPE.SUCCESS, 2000)
                        .setDialogLifecycleCallback(object :
                            DialogLifecycleCallback<WaitDialog>() {
                            override fun onDismiss(dialog: WaitDialog?) {
                                super.onDismiss(dialog)
                                GlobalScope.launch {
                                    startActivity(Intent(this@EnterCodeActivity, MainActivity::class.java))
                                    finish()
                                }
                            }
                        })
                }
            } catch (e: Exception) {
                // Any exception while reading the result is shown as a network error.
                TipDialog.show("网络异常", WaitDialog.TYPE.ERROR)
            }
        }

    }

    private fun showPopupWindow(it: View) {
        // Content and settings are applied only at creation; later calls just reposition the same
        // popup.
        if (mPopupWindow == null) {
            mPopupWindow = PopupWindow(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val textView = TextView(baseContext).apply {
                text = "粘贴"
                textSize = 14f
                setTextColor(Color.BLACK)
                setBackgroundResource(R.drawable.code_edit_paste_bg)// 设置弹窗背景和圆角
                val padding = 10
                val padding2 = 30
                setPadding(padding2, padding, padding2, padding)// 设置文本内边距

                // Replaces the current input with the clipboard text, fed through sendKeyCode,
                // then closes the popup.
                setOnClickListener {
                    binding.codeEditText.clear()
                    sendKeyCode(ClipboardUtils.getText().toString())
                    mPopupWindow?.dismiss()
                }
            }
            mPopupWindow?.apply {
                contentView = textView
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                isFocusable = true
                isTouchable = true
                // Together with the transparent background drawable, this lets a tap outside close
                // the popup.
                isOutsideTouchable = true
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        // 设置弹窗在长按的控件下方显示
        mPopupWindow?.showAsDropDown(it)
    }

    /**
     * Called on the IO dispatcher from the slide dialog and on the main thread from the resend
     * button. A null phone only shows the toast and returns.
     */
    fun getVerifyCode() {
        val phoneName = viewModel.phoneName ?: return showToast("测试环境，获取验证功能关闭。")

        // codeEvent is registered before the privacy result is submitted and before each request
        // is made.
        CodeUtil.registerEventHandler(codeEvent)
        CodeUtil.submitPrivacyGrantResult(true)
        CodeUtil.getVerificationCode(phoneName)
    }

    /**
     * SDK callbacks are moved to the UI thread because they show toasts and touch views; in both
     * handled events, result -1 is treated as success.
     */
    private val codeEvent: EventHandler = object : EventHandler() {
        override fun afterEvent(event: Int, result: Int, data: Any) {
            runOnUiThread {
                KLog.e("event:$event result:$result data:$data")
                when (event) {
                    1 -> {
                    }
                    // 获取验证码
                    2 -> {
                        // A failed first request still closes the sending dialog; failures never
                        // start the countdown.
                        if (result != -1) {
                            showToast("验证码获取失败")
                            if (isFirst) {
                                WPopup.wd()
                                isFirst = false
                            }
                            return@runOnUiThread
                        }
                        showToast("验证码获取成功")
                        // The first success only closes the sending dialog, so the countdown runs
                        // only for successful resends.
                        if (isFirst) {
                            WPopup.wd()
                            isFirst = false
                        } else {
                            mCountDownHelper2?.start()
                        }
                    }
                    // 提交验证码
                    3 -> {
                        if (result == -1) {
                            // A verified submission continues into the same login path as the
                            // confirm button.
                            codeComplete()
                        } else {         // 验证失败
                            showToast("验证失败，验证码错误")
                        }
                    }
                    else -> {
                        // Any other event also closes the first sending dialog, so it cannot stay
                        // open.
                        if (isFirst) {
                            WPopup.wd()
                            isFirst = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs a phone number and a code of exactly four characters; "12345" or "" is rejected, while
     * "1234" is sent to setLoginWithCode, whose answer arrives through the loginData observer.
     */
    private fun codeComplete() {
        val phoneCode = viewModel.phoneCode
        val phoneName = viewModel.phoneName
        // phoneCode?.length is null for a null code, and null != 4 also rejects it.
        if (phoneName == null || TextUtils.isEmpty(phoneCode) || phoneCode?.length != 4) {
            showToast("验证码错误")
            return
        }
        viewModel.setLoginWithCode(phoneCode, phoneName)
    }

    private fun sendKeyCode(keyCode: String) {
        if (TextUtils.isEmpty(keyCode)) {
            showToast("未获取到粘贴板内容")
            return
        }
        // 判断 keyCode是否为纯数字
        if (!RegexUtils.isPositiveInteger(keyCode)) {
            showToast("粘贴板内容不是验证码类型")
            return
        }

        KLog.d("keyCode:$keyCode")
        // Waits 300 ms and then sends one key press per character, using its numeric value plus 7
        // as the key code; for example, '4' becomes 11. An exception stops the remaining
        // characters and is only printed.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            delay(300)
            try {
                keyCode.forEach {
                    Instrumentation().sendKeyDownUpSync(Character.getNumericValue(it) + 7)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
