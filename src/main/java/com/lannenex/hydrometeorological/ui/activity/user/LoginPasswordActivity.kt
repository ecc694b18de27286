/*
 * Password login screen: it pre-fills the phone and password fields from MMKV, asks UserViewModel
 * to log in with the typed credentials, and reacts to the loginData LiveData by saving the token
 * and opening MainActivity or showing an error dialog. The agreement checkbox must be ticked
 * before a login is sent; its state is copied into AppState.isAgree and restored in onResume. The
 * observer is registered in onCreate, so every result of loginPsw is handled there.
 */
package com.lannenex.hydrometeorological.ui.activity.user

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.SpanUtils
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.kv.MMKVUtil
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.model.HMBaseBean
import com.lannenex.hydrometeorological.logic.model.LoginData
import com.lannenex.hydrometeorological.ui.activity.MainActivity
import com.lannenex.hydrometeorological.ui.activity.WebLoadingActivity
import com.lannenex.hydrometeorological.ui.config.AppConfig
import com.lannenex.hydrometeorological.ui.vm.UserViewModel
import com.lannenex.hydrometeorological.utils.InputFilterUtil
import com.lannenex.hydrometeorological.utils.hideSoftInput
import com.lannenex.hydrometeorological.utils.showToast
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.xuexiang.xui.utils.StatusBarUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginPasswordActivity : AppCompatActivity() {

    val viewModel by viewModels<UserViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_password)
        StatusBarUtils.cancelFullScreen(this)

        // Switching to code login saves a non-empty phone under key_phone; an empty field leaves
        // the stored value unchanged. The screen then finishes, so back does not return here.
        findViewById<TextView>(R.id.tv_login_by_code).onClick {
            val phone = findViewById<EditText>(R.id.edt_get_login_phone).text.toString()
            if (!TextUtils.isEmpty(phone)) {
                MMKVUtil.set("key_phone", phone)
            }
            startActivity(Intent(this, LoginCodeActivity::class.java))
            finish()
        }

        // Unlike the link above, this one does not finish, so this screen stays on the back stack.
        findViewById<TextView>(R.id.tv_login_by_code_verify_sec).onClick {
            LoginCodeActivity.startActivity(this)
        }

        // The same id is looked up as a TextView for its label and as an AppCompatCheckBox below.
        // create() applies the built spans to agreementsView.
        val agreementsView = findViewById<TextView>(R.id.cb_login_agreement)
        val spanUtils = SpanUtils.with(agreementsView)
        spanUtils.append("同意并接受")
        spanUtils.append("《用户协议》").setClickSpan(-1, true) {
            WebLoadingActivity.start(this, AppConfig.host("https://hydromet.example/user/secrecy.html"))
        }
        spanUtils.append("与")
        spanUtils.append("《隐私政策》").setClickSpan(-1, true) {
            WebLoadingActivity.start(this, AppConfig.host("https://hydromet.example/user/privacy.html"))
        }
        spanUtils.create()
        val agreements = findViewById<AppCompatCheckBox>(R.id.cb_login_agreement)
        // The flag is kept in AppState so onResume can re-tick the box, for example after
        // returning from an agreement page.
        agreements.setOnCheckedChangeListener { buttonView, isChecked ->
            AppState.isAgree = isChecked
        }

        val phone = findViewById<EditText>(R.id.edt_get_login_phone)
        // The length cap of 11 matches isNub, which accepts exactly 11 characters.
        phone.filters =
            arrayOf(InputFilterUtil.accountInputFilter, InputFilter.LengthFilter(11))

        findViewById<TextView>(R.id.tv_login_forget_password_click).onClick {
            val phoneStr = findViewById<EditText>(R.id.edt_get_login_phone).text.toString()
            // isNub checks only length, so any 11-character entry that passes accountInputFilter
            // opens EnterCodeActivity.
            if (isNub(phoneStr))
                EnterCodeActivity.start(this, 1, phoneStr)
            else showToast("请输入合法的电话号码")
        }


        (MMKVUtil.get("key_phone") as CharSequence?).let {
            // TextUtils.isEmpty is true for null, so a missing or empty stored value leaves the
            // field blank.
            if (!TextUtils.isEmpty(it)) findViewById<EditText>(R.id.edt_get_login_phone).setText(it)
        }
        (MMKVUtil.get("key_psw") as CharSequence?).let {
            if (!TextUtils.isEmpty(it)) findViewById<EditText>(R.id.edt_get_login_psw).setText(it)
        }

        // Credentials are saved before the request, so they are pre-filled next time even if the
        // login fails.
        findViewById<Button>(R.id.btn_login_password_click).onClick {
            if (!findViewById<AppCompatCheckBox>(R.id.cb_login_agreement).isChecked) {
                showToast("使用应用需同意相关协议")
            } else {
                val accountStr = findViewById<EditText>(R.id.edt_get_login_phone).text.toString()
                val accountPsw = findViewById<EditText>(R.id.edt_get_login_psw).text.toString()
                if (!TextUtils.isEmpty(accountStr) && !TextUtils.isEmpty(accountPsw)) {
                    //  登录
                    MMKVUtil.set("key_phone", accountStr)
                    MMKVUtil.set("key_psw", accountPsw)

                    // The response arrives through the loginData observer registered below, not as
                    // a return value.
                    viewModel.loginPsw(accountStr, accountPsw)
                } else {
                    showToast("请输入账号以及密码")
                }
            }
        }

        // hideInput is false, so pressing back leaves the soft keyboard as it is.
        findViewById<AppCompatImageView>(R.id.tv_login_by_code_back).onClick(hideInput = false) {
            onBackPressed()
        }

        // A failed Result makes getOrNull return null, so beans?.code is null and the else branch
        // shows the network message.
        viewModel.loginData.observe(this) { result ->
            try {
                result.let {
                    val beans = it.getOrNull() as HMBaseBean<LoginData>?
                    val loginData = beans?.dataNull() as LoginData?
                    when (beans?.code) {
                        200 -> {
                            val token = loginData?.token
                            // Code 200 with a null or empty token is still reported as a wrong
                            // username or password.
                            if (!TextUtils.isEmpty(token)) {
                                // This check is needed only because TextUtils.isEmpty gives the
                                // compiler no non-null smart cast.
                                if (token != null) {
                                    SPData.setToken(token)
                                }

                                // Navigation waits for the 2000 ms tip to close, since it runs in
                                // onDismiss.
                                TipDialog.show("登录成功", WaitDialog.TYPE.SUCCESS, 2000L)
                                    .setDialogLifecycleCallback(object: DialogLifecycleCallback<WaitDialog>() {
                                        override fun onDismiss(dialog: WaitDialog?) {
                                            super.onDismiss(dialog)

                                            GlobalScope.launch {
                                                this@LoginPasswordActivity.startActivity(Intent(this@LoginPasswordActivity, MainActivity::class.java))
                                                this@LoginPasswordActivity.finish()
                                            }
                                        }
                                    })
                            } else {
                                TipDialog.show("用户名或密码错误", WaitDialog.TYPE.ERROR)
                            }
                        }
                        // These two codes give the same message as an empty token; any other code
                        // gives the network message.
                        10000, 100100 -> {
                            TipDialog.show("用户名或密码错误", WaitDialog.TYPE.ERROR)
                        }
                        else -> {
                            TipDialog.show("网络异常", WaitDialog.TYPE.ERROR)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception while reading the result, such as a failed cast, falls back to the
                // network message.
                TipDialog.show("网络异常", WaitDialog.TYPE.ERROR)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Setting isChecked fires the listener, which writes the same value back to
        // AppState.isAgree.
        val agreements = findViewById<AppCompatCheckBox>(R.id.cb_login_agreement)
        agreements.isChecked = AppState.isAgree
    }

    /**
     * Returns true only when the string has exactly 11 characters; its content is not checked.
     */
    fun isNub(isPhone: String): Boolean {
        var isResutl = true

        if (TextUtils.isEmpty(isPhone) || isPhone.length != 11) {
            isResutl = false
        }
        return isResutl
    }

    // Ignores clicks that come within a second of the previous one; optionally hides the soft keyboard afterwards.
    private fun View.onClick(hideInput: Boolean = true, action: () -> Unit) {
        val target = this
        // Each view gets its own lastClick; it starts at 0, so the first click always passes.
        var lastClick = 0L
        setOnClickListener {
            val interval = System.currentTimeMillis() - lastClick
            // The timestamp updates even for ignored clicks. With taps at 0, 600 and 1200 ms, the
            // first runs, and the second and third are ignored because each interval is 600 ms.
            lastClick = System.currentTimeMillis()
            if (interval < 1000L) return@setOnClickListener
            action()
            if (hideInput) target.hideSoftInput()
        }
    }

}
