/*
 * Handles the last step of setting a new password. It reads a phone number and a code from the
 * launching intent and stores them on UserViewModel. On submit it checks that the two password
 * fields match. If a code is present it sends a forget-password request; otherwise it calls
 * resetPwd. Two observed results then show a toast and close the screen.
 */
package com.lannenex.hydrometeorological.ui.activity.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.lannenex.hydrometeorological.databinding.ActivityEnterPasswordBinding
import com.lannenex.hydrometeorological.logic.model.ForgetPswRequestBean
import com.lannenex.hydrometeorological.ui.vm.UserViewModel
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.hydrometeorological.utils.viewbinding.binding
import com.xuexiang.xui.utils.StatusBarUtils

/**
 * 输入密码
 */
class EnterPasswordActivity : AppCompatActivity() {
    private val binding by binding(ActivityEnterPasswordBinding::inflate)
    private val viewModel by viewModels<UserViewModel>()

    companion object {
        private const val PHONE_NAME = "phone_name"
        private const val PHONE_CODE = "phone_code"

        // Writes both extras that getPhoneName and getPhoneCode read back; either getter returns
        // null if its extra was never set.
        fun start(act: Activity, name: String, code: String) {
            val intent = Intent(act, EnterPasswordActivity::class.java)
            intent.putExtra(PHONE_NAME, name)
            intent.putExtra(PHONE_CODE, code)
            act.startActivity(intent)
        }

        /**
         * 获取电话号码
         */
        fun getPhoneName(intent: Intent): String? {
            return intent.getStringExtra(PHONE_NAME)
        }

        /**
         * 获取验证码
         */
        fun getPhoneCode(intent: Intent): String? {
            return intent.getStringExtra(PHONE_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These are copied before initView and onObserve run, so the click handler and
        // isRetrievePassword read them from the view model.
        viewModel.phoneName = getPhoneName(intent)
        viewModel.phoneCode = getPhoneCode(intent)
        //取消全屏显示
        StatusBarUtils.cancelFullScreen(this)
        initView()
        onObserve()
    }

    private fun initView() {
        binding.apply {
            btnGetPasswordOkClick.setOnClickListener {
                val pswData1 = edtGetPsw1.text.toString()
                val pswData2 = edtGetPsw2.text.toString()
                // If either extra is missing, the click does nothing at all, on both the retrieve
                // path and the reset path.
                val code = viewModel.phoneCode ?: return@setOnClickListener
                val name = viewModel.phoneName ?: return@setOnClickListener
                // Two empty fields also fail this check and show the mismatch toast.
                if (!TextUtils.isEmpty(pswData1) && !TextUtils.isEmpty(pswData2) && pswData1 == pswData2) {
                    //开始密码重制
                    if (isRetrievePassword()) {
                        //忘记密码
                        val requestBean = ForgetPswRequestBean(code, pswData1, name, "86")
                        // The request carries the code, the new password, the phone number and the
                        // fixed string "86".
                        viewModel.requestForgetPsw(requestBean)

                    } else {
                        //重制密码
                        viewModel.resetPwd(pswData1)
                    }

                } else {
                    showToast("输入密码不一致")
                }
            }

            tvGetPasswordBackClick.setOnClickListener {
                finish()
            }
        }
    }

    private fun onObserve() {
        viewModel.apply {
            resetData.observe(this@EnterPasswordActivity) {
                // Only a successful result equal to 1 closes the screen. A failure or any other
                // value shows the failure toast and keeps the screen open.
                if (it.getOrNull() == 1) {
                    showToast("密码重制成功")
                    finish()
                } else {
                    showToast("重制失败")
                }
            }

            requestForgetData.observe(this@EnterPasswordActivity) {
                // Any non-null success closes the screen. A failure shows no message.
                if (it.getOrNull() != null) {
                    showToast("密码重制成功")
                    finish()
                }
            }
        }
    }

    /**
     * 是否是找回密码的操作
     * true 找回密码操作
     * false 重制密码操作
     */
    private fun isRetrievePassword(): Boolean {
        return !TextUtils.isEmpty(viewModel.phoneCode)
    }

}
