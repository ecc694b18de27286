/*
 * Shows a phone-number form for cancelling the account. When the button is pressed, isNub checks
 * the typed text; if it passes, the screen shows a success toast and closes, otherwise it shows an
 * error toast and stays open.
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

class AccountCancelActivity : AppCompatActivity() {
    companion object {
        /**
         * Starts the screen with no extras, because the form needs no data from the caller.
         */
        fun start(act: Activity) {
            val intent = Intent(act, AccountCancelActivity::class.java)
            act.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_cancel)
        //取消全屏显示
        StatusBarUtils.cancelFullScreen(this)
        findViewById<AppTopBar>(R.id.app_change_psw_top_bar)
            .setOnTopBarClickListener(object : AppTopBar.TopBarCallback {
                // Runs the top bar's default back handling first, then closes this screen.
                override fun onBack() {
                    super.onBack()
                    finish()
                }
            })

        //注销账号
        findViewById<Button>(R.id.btn_login_password_click).setOnClickListener {
            val nub = findViewById<EditText>(R.id.edt_get_login_phone).text.toString()
            // Only text exactly 11 characters long counts as valid.
            if (isNub(nub)) {
                showToast("账号注销请求成功")
                finish()
            } else {
                showToast("请输入合法的电话号码")
            }

        }
    }

    /**
     * Checks only emptiness and length, so any 11 characters pass, for example "abcdefghijk".
     */
    private fun isNub(string: String): Boolean {
        return !TextUtils.isEmpty(string) && string.length == 11
    }
}
