/*
 * Collects feedback text and an email from two input fields, adds a phone value read from MMKV
 * storage, and passes all three to HelpViewModel as one request. The activity then observes the
 * view model's result LiveData, where it shows a toast with the outcome and closes the screen. The
 * click handler validates input before any request is made, so only filled-in, well-formed
 * submissions reach the view model.
 */
package com.lannenex.hydrometeorological.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.local.kv.MMKVUtil
import com.lannenex.hydrometeorological.logic.model.FeedBackRequestBean
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.lannenex.hydrometeorological.utils.RegexUtils
import com.lannenex.hydrometeorological.utils.showToast
import com.xuexiang.xui.utils.StatusBarUtils

class HelpActivity : AppCompatActivity() {

    private val viewModel by viewModels<HelpViewModel>()

    companion object {
        fun start(act: Activity) {
            val context: Context = act
            val intent = Intent(context, HelpActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help)
        StatusBarUtils.cancelFullScreen(this)
        val topBar = findViewById<AppTopBar>(R.id.app_top_bar)
        topBar.setOnTopBarClickListener(object : AppTopBar.TopBarCallback {
            override fun onBack() {
                super.onBack()
                finish()
            }
        })
        // 提交
        val btnHelpSubmit = findViewById<Button>(R.id.btn_help_submit)
        // Content is checked first, then the email. The email must be non-empty and pass
        // RegexUtils.isEmail. Any failure shows a toast and returns without submitting.
        btnHelpSubmit.setOnClickListener {
            val context = findViewById<EditText>(R.id.edt_help_context).text.toString()
            // Whatever MMKVUtil.get returns is converted with toString(), and the phone value is
            // never validated here.
            val phone = MMKVUtil.get("key_phone").toString()
            val eMail = findViewById<EditText>(R.id.edt_help_email).text.toString()
            if(TextUtils.isEmpty(context)) {
                showToast("请输入反馈内容")
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(eMail) || !RegexUtils.isEmail(eMail)){
                showToast("请输入正确的邮箱地址")
                return@setOnClickListener
            }
            viewModel.setFeedBackRequest(FeedBackRequestBean(context, phone, eMail))
        }

        // A failed result shows a toast and uses return@observe to leave the lambda before
        // finish(), so the user stays on the screen and can submit again.
        viewModel.feedBackRequestData.observe(this) { result ->
            kotlin.run {
                if(result.isSuccess) {
                    val data = result.getOrNull()
                    if (!TextUtils.isEmpty(data)) {
                        // TextUtils.isEmpty is true for null, so data is non-null on this branch.
                        showToast(data!!)
                    } else {
                        showToast("提交成功")
                    }
                } else {
                    showToast("提交失败")
                    return@observe
                }
            }
            // The screen closes as soon as a successful result arrives.
            finish()
        }
    }

}
