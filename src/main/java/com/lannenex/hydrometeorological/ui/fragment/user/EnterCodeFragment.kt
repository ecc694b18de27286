/*
 * Runs the screen where the user enters an SMS verification code, either to log in or, in reset
 * mode, to go on to setting a new password. onCreate reads the phone number and mode from the
 * arguments, starts observing the view model's login result, registers codeEvent with CodeUtil and
 * asks for a code to be sent. The code editor stores the finished input in phoneCode. The confirm
 * button then either opens the password screen or calls codeComplete. codeComplete, also reached
 * from a successful submit event, calls viewModel.setLoginWithCode, whose result arrives in the
 * observer set up in onCreate. onDestroy unregisters the handler.
 */
package com.lannenex.hydrometeorological.ui.fragment.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import cn.smssdk.EventHandler

import com.selsalix.ui.edit.CodeEditText
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.model.LoginData
import com.lannenex.hydrometeorological.sdk.code.CodeUtil
import com.lannenex.hydrometeorological.ui.activity.MainActivity
import com.lannenex.hydrometeorological.ui.activity.user.EnterPasswordActivity
import com.lannenex.hydrometeorological.ui.activity.user.LoginCodeActivity
import com.lannenex.hydrometeorological.ui.activity.user.LoginPasswordActivity
import com.lannenex.hydrometeorological.ui.vm.UserViewModel
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Same key as the literal written by bundle() and read in onCreate.
 */
private const val PHONE_NAME = "phone_name"

private const val GET_CODE_TYPE = "get_code_type"

class EnterCodeFragment : Fragment(R.layout.fragment_enter_code) {

    private val viewModel: UserViewModel by viewModels()

    /**
     * Stays -1 when no type is passed. Only RETRIEVE_PASSWORD (1) selects reset mode; any other
     * value means code login.
     */
    private var getCodeType = -1
    private var phoneName: String? = null
    /**
     * Null until the code editor reports complete input; both button paths read it.
     */
    private var phoneCode: String? = null

    /**
     * Callbacks are posted to the UI thread through the host activity, so an event that arrives
     * while the fragment is detached (activity null) is dropped.
     */
    private val codeEvent = object : EventHandler() {
        override fun afterEvent(event: Int, result: Int, data: Any) {
            activity?.runOnUiThread {
                KLog.e("event:$event result:$result data:$data")
                when (event) {
                    // verification code sent
                    2 -> {
                        // A result of -1 counts as success, here and for event 3.
                        showToast(if (result == -1) "验证码获取成功" else "验证码获取失败")
                    }

                    // verification code submitted
                    3 -> {
                        if (result == -1) {
                            codeComplete()
                        } else {
                            showToast("验证失败，验证码错误")
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            getCodeType = it.getInt("get_code_type", -1)
            phoneName = it.getString("phone_name")
        }
        // A code of 200 with a non-empty token saves the token and leaves for MainActivity; a code
        // of 200 without a token clears the editor so the code can be re-entered.
        viewModel.loginData.observe(this) { result ->
            try {
                // A failed Result gives null here, so baseBean?.code is null and control falls to
                // the else branch with the network error.
                val baseBean = result.getOrNull()
                val loginData = baseBean?.dataNull()
                when (baseBean?.code) {
                    200 -> {
                        val token = loginData?.token
                        if (token != null && !TextUtils.isEmpty(token)) {
                            SPData.setToken(token)
                            TipDialog.show("登录成功", WaitDialog.TYPE.SUCCESS, 2000)
                                .setDialogLifecycleCallback(object :
                                    DialogLifecycleCallback<WaitDialog?>() {
                                    override fun onDismiss(dialog: WaitDialog?) {
                                        super.onDismiss(dialog)
                                        // Runs on Main because it starts an activity and finishes
                                        // the host; activity?.let skips this if the fragment has
                                        // already detached.
                                        GlobalScope.launch(Dispatchers.Main) {
                                            activity?.let {
                                                it.startActivity(
                                                    Intent(it,
                                                        MainActivity::class.java))
                                                it.finish()
                                            }
                                        }
                                    }
                                })
                        } else {
                            showToast("登录失败")
                            requireView().findViewById<CodeEditText>(R.id.code_edit_text).clear()
                        }
                    }
                    10000, 100100 -> {
                        TipDialog.show("用户名或密码错误", WaitDialog.TYPE.ERROR)
                    }
                    else -> {
                        TipDialog.show("网络异常", WaitDialog.TYPE.ERROR)
                    }
                }
            } catch (e: Exception) {
                TipDialog.show("网络异常", WaitDialog.TYPE.ERROR)
            }
        }
        // The handler is registered before the code is requested so the send event reaches it.
        // phoneName!! throws if the arguments had no phone_name.
        CodeUtil.registerEventHandler(codeEvent)
        CodeUtil.submitPrivacyGrantResult(true)
        CodeUtil.getVerificationCode(phoneName!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Password login makes no sense while resetting a password, so reset mode hides the link.
        if (isRetrievePassword()) {
            requireView().findViewById<TextView>(R.id.tv_get_code_psw_login).visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.tv_git_code_show_phone_msg).text =
            "已发送4位验证码至+86 $phoneName"

        // Leaves this screen by finishing the host and reopening the phone-entry login screen.
        requireView().findViewById<ImageView>(R.id.iv_get_code_back).setOnClickListener {
            activity?.also {
                it.finish()
                it.startActivity(Intent(it, LoginCodeActivity::class.java))
            }
        }

        requireView().findViewById<TextView>(R.id.tv_get_code_psw_login).setOnClickListener {
            activity?.also {
                it.finish()
                it.startActivity(Intent(it, LoginPasswordActivity::class.java))
            }
        }

        requireView().findViewById<CodeEditText>(R.id.code_edit_text).setOnEditCompleteListener(
            object : CodeEditText.OnEditCompleteListener {
                override fun onEditComplete(text: String) {
                    KLog.e("当前输入的验证码:$text")
                    // Keeps the latest completed code for the confirm button.
                    phoneCode = text
                }
            })

        requireView().findViewById<Button>(R.id.btn_get_code_ok_click)
            .setOnClickListener {
                if (isRetrievePassword()) {
                    //重设密码
                    gotoRetrievePassword()
                } else {
                    //验证码登录
                    requestLogin()
                }
            }
        requireView().findViewById<TextView>(R.id.tv_get_code_again_click)
            .setOnClickListener {
                //重新获取验证码
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        CodeUtil.unregisterEventHandler(codeEvent)
    }

    private fun isRetrievePassword(): Boolean {
        return getCodeType == RETRIEVE_PASSWORD
    }

    /**
     * 请求登录接口
     * 验证码验证成功后
     */
    private fun requestLogin() {
        codeComplete()
    }


    /**
     * 找回密码
     */
    private fun gotoRetrievePassword() {
        // Both values are needed by EnterPasswordActivity.start. For example, pressing confirm
        // before the four digits are complete leaves phoneCode null, so the method only logs and
        // returns.
        if (TextUtils.isEmpty(phoneName) || TextUtils.isEmpty(phoneCode)) {
            KLog.e("数据为空 phoneName:$phoneName  phoneCode:$phoneCode")
            return
        }
        EnterPasswordActivity.start(requireActivity(), phoneName!!, phoneCode!!)
        activity?.finish()
    }

    /**
     * 验证码校验成功后
     */
    private fun codeComplete() {
        // The code must be exactly 4 characters. For example, "123" or null shows the toast and
        // skips the request.
        if (TextUtils.isEmpty(phoneCode) || phoneCode?.length != 4) {
            showToast("验证码错误")
            return
        }
        // The outcome is delivered to the loginData observer registered in onCreate.
        viewModel.setLoginWithCode(phoneCode!!, phoneName!!)

    }

    companion object {

        // 通过验证码找回密码
        const val RETRIEVE_PASSWORD = 0x01

        @JvmStatic
        fun newInstance(bundle: Bundle) =
            EnterCodeFragment().apply {
                arguments = bundle
            }

        /**
         * Carries no type, so getCodeType stays -1 and the screen runs in code-login mode.
         */
        fun bundle(phoneName: String) = Bundle().apply {
            putString("phone_name", phoneName)
        }

        /**
         * Passing RETRIEVE_PASSWORD as type puts the screen into reset mode.
         */
        fun bundle(type: Int, phoneName: String) = Bundle().apply {
            putInt("get_code_type", type)
            putString("phone_name", phoneName)
        }

    }
}
