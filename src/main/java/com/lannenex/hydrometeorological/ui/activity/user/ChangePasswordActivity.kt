/*
 * Asks for a phone number as the first step of changing the password. A valid number is passed on
 * to EnterCodeActivity, and an invalid one gets an error toast. The number is checked with the
 * same rule as the account-cancel screen: non-empty and exactly 11 characters.
 */
package com.lannenex.hydrometeorological.ui.activity.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.lannenex.hydrometeorological.utils.showToast
import com.xuexiang.xui.utils.StatusBarUtils

/**
 * 更换密码
 */
class ChangePasswordActivity : AppCompatActivity() {
    companion object {
        fun start(act: Activity) {
            val intent = Intent(act, ChangePasswordActivity::class.java)
            act.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        //取消全屏显示
        StatusBarUtils.cancelFullScreen(this)

        findViewById<AppTopBar>(R.id.app_change_psw_top_bar)
            .setOnTopBarClickListener(object : AppTopBar.TopBarCallback {
                override fun onBack() {
                    super.onBack()
                    finish()
                }
            })

        findViewById<Button>(R.id.btn_login_password_click).setOnClickListener {
            //判断是否是正确的手机号
            val nub = findViewById<EditText>(R.id.edt_get_login_phone).text.toString()
            if (isNub(nub)) {
                // Passes the value 1 and the number to EnterCodeActivity as they are. This screen
                // is not finished, so going back from the code screen returns here with the number
                // still typed in.
                EnterCodeActivity.start(this, 1, nub)
            } else {
                showToast("请输入合法的电话号码")
            }
        }

    }

    /**
     * Checks only emptiness and length, so spaces or letters pass as long as there are exactly 11
     * characters.
     */
    private fun isNub(string: String): Boolean {
        return !TextUtils.isEmpty(string) && string.length == 11
    }

}
