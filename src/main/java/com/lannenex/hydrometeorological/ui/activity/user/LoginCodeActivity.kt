/*
 * Runs the login screen, which offers three ways in: a phone number followed by a code screen, a
 * password screen, and one-key login through the carrier verification SDK. onCreate attempts
 * one-key verification quietly, wires the buttons and subscribes to the view model, whose
 * non-empty token is saved before moving on to MainActivity. The agreement checkbox is mirrored
 * into AppState.isAgree and must be ticked before the code or password buttons proceed. The typed
 * phone number is kept in MMKV under "key_phone" and refilled on the next visit.
 */
package com.lannenex.hydrometeorological.ui.activity.user

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.kv.MMKVUtil
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonReactiveActivity
import com.lannenex.hydrometeorological.sdk.code.CodeUtil
import com.lannenex.hydrometeorological.sdk.update.UpDataUtil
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
import com.mob.secverify.GetTokenCallback
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginCodeActivity : BaseDemonReactiveActivity() {

    /**
     * Its oneKeyLoginLiveData carries the server reply to a one-key login request made in
     * tokenToPhone.
     */
    private val viewModel: LoginQuickCodeViewModel by getViewModel()

    companion object {

        // Int extra that decides which alternate login link is visible; a missing extra reads as
        // 0.
        private const val WITH_BACK = "with_back"

        // Adds no WITH_BACK extra, so the screen opens in the password-link layout.
        fun startActivity(
            context: Context,
        ) {
            context.startActivity(
                Intent(
                    context,
                    LoginCodeActivity::class.java,
                )

            )
        }

        fun getWithBack(intent: Intent) = intent.getIntExtra(WITH_BACK, 0)

        // With hasBack 0 the password link shows; any other value shows the one-key link and the
        // back arrow instead.
        fun startWithBack(act: Context, hasBack: Int = 0) {
            val intent = Intent(act, LoginCodeActivity::class.java)
            intent.putExtra(WITH_BACK, hasBack)
            act.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_code)
        // Runs with click false, so failures show no popup and only switch to the password link.
        verify()
        initView()
        findViewById<CheckBox>(R.id.check_box_user_permission).setOnCheckedChangeListener { _, b ->
            AppState.isAgree = b
        }
        observer()
        UpDataUtil.upDate(this)
        // Runs after verify(), so a synchronous "not supported" fallback is replaced here by the
        // layout that WITH_BACK asks for; a failure callback that arrives later can still switch
        // back to the password link.
        showPasswordClick(getWithBack(intent) == 0)
    }

    override fun onResume() {
        super.onResume()
        // Brings the checkbox back in line with the shared flag when the screen returns; setting
        // isChecked fires the listener, which writes the same value back.
        findViewById<CheckBox>(R.id.check_box_user_permission).isChecked = AppState.isAgree
    }

    private fun observer() {
        viewModel.oneKeyLoginLiveData.observe(this) {
            val token = it.token
            // An empty or null token is ignored with no message.
            if (!TextUtils.isEmpty(token)) {
                SPData.setToken(token)
                // Navigation waits for this 2000 ms tip to close, in onDismiss, so the success
                // message is seen first.
                TipDialog.show("登录成功", WaitDialog.TYPE.SUCCESS, 2000)
                    .setDialogLifecycleCallback(object : DialogLifecycleCallback<WaitDialog>() {
                        override fun onDismiss(dialog: WaitDialog) {
                            super.onDismiss(dialog)
                            GlobalScope.launch {
                                startActivity(Intent(this@LoginCodeActivity, MainActivity::class.java))
                                finish()
                            }
                        }
                    })
            }
        }
    }

    private fun openLocationService() {
        val locationManager: LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // getting GPS status
        val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        // getting network status
        val isNetworkEnabled = locationManager
            .isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Opens the system location settings only when both the GPS and network providers are off.
        if (!isGPSEnabled && !isNetworkEnabled) {
            // 跳转到系统的定位服务设置页面
            val intent = Intent()
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    private fun initView() {
        // Prefills the field with the last number saved by either login button.
        val key = MMKVUtil.get("key_phone")

        if (!TextUtils.isEmpty(key)) {
            findViewById<EditText>(R.id.edt_get_phone)?.setText(key.toString())
        }

        // Captured by the listener below, so the last click time survives between clicks.
        var lastClickGetCode = 0L
        findViewById<Button>(R.id.btn_login_get_code).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                //短时间疯狂链接多次判断
                val interval = System.currentTimeMillis() - lastClickGetCode
                lastClickGetCode = System.currentTimeMillis()
                // The timestamp is updated even for ignored clicks: taps at 5000 and 5600 ms give
                // an interval of 600, so the second is dropped, and a third tap at 6200 is dropped
                // too.
                if (interval < 1000) {
                    return
                }

                if (!findViewById<CheckBox>(R.id.check_box_user_permission).isChecked) {
                    val string = getString(R.string.check_box_user_permission_text)
                    showToast(
                        string
                    )
                } else {
                    // Any non-empty text is accepted with no format check; it is saved, passed to
                    // EnterCodeActivity with mode 0, and this screen closes.
                    val str = findViewById<EditText>(R.id.edt_get_phone)!!.text.toString()
                    if (!TextUtils.isEmpty(str)) {
                        //储存
                        MMKVUtil.set("key_phone", str)
                        KLog.e("存下的电话nub：$str")
                        EnterCodeActivity.start(this@LoginCodeActivity, 0, str)
                        finish()
                    } else {
                        showToast("请输入手机号")
                    }
                }
            }
        })

        var lastClickPassword = 0L
        findViewById<TextView>(R.id.tv_login_by_password_click).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                //短时间疯狂链接多次判断
                val interval = System.currentTimeMillis() - lastClickPassword
                lastClickPassword = System.currentTimeMillis()
                if (interval < 1000) {
                    return
                }

                if(!findViewById<CheckBox>(R.id.check_box_user_permission).isChecked){
                    showToast(
                        "使用应用需同意相关协议"
                    )
                }else{
                    // The number is saved only when non-empty. The password screen opens without
                    // finishing this one, so back returns here.
                    var str = ""
                    val codeStr = findViewById<EditText>(R.id.edt_get_phone)?.text
                    if(!codeStr.isNullOrEmpty()){
                        str = codeStr.toString()
                        //储存
                        MMKVUtil.set("key_phone", str)
                    }
                    val intent = Intent(this@LoginCodeActivity, LoginPasswordActivity::class.java)
                    startActivity(intent)
                }
            }
        })

        var lastClickVerify = 0L
        findViewById<TextView>(R.id.sec_verify_hydro_code_login).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                //短时间疯狂链接多次判断
                val interval = System.currentTimeMillis() - lastClickVerify
                lastClickVerify = System.currentTimeMillis()
                if (interval < 1000) {
                    return
                }

                // Passing true makes failures show a popup as well as switching to the password
                // link.
                verify(true)

            }
        })

        // OR-ing keeps the paint's existing flags and adds the underline.
        findViewById<TextView>(R.id.tv_user_agreement).paint.run { flags = flags or Paint.UNDERLINE_TEXT_FLAG }
        findViewById<TextView>(R.id.tv_user_agreement).paint.isAntiAlias = true
        findViewById<TextView>(R.id.tv_user_agreement).setOnClickListener {
            WebLoadingActivity.start(this, AppConfig.host("https://weather-portal.example/user/secrecy.html"))
        }

        findViewById<TextView>(R.id.tv_privacy_agreement).paint.run { flags = flags or Paint.UNDERLINE_TEXT_FLAG }
        findViewById<TextView>(R.id.tv_privacy_agreement).paint.isAntiAlias = true
        findViewById<TextView>(R.id.tv_privacy_agreement).setOnClickListener {
            WebLoadingActivity.start(this, AppConfig.host("https://weather-portal.example/user/privacy.html"))
        }

        var lastClickBack = 0L
        findViewById<AppCompatImageView>(R.id.sec_verify_hydro_code_login_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                //短时间疯狂链接多次判断
                val interval = System.currentTimeMillis() - lastClickBack
                lastClickBack = System.currentTimeMillis()
                if (interval < 1000) {
                    return
                }
                // Has the same one-second guard as the other buttons, so a double tap does not go
                // back twice.
                onBackPressed()

            }
        })

    }

    /**
     * true shows the password link and hides the one-key link and the back arrow; false does the
     * reverse.
     */
    fun showPasswordClick(show : Boolean = true){
        findViewById<TextView>(R.id.tv_login_by_password_click).visibility=if (show) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.sec_verify_hydro_code_login).visibility=if (!show) View.VISIBLE else View.GONE
        findViewById<AppCompatImageView>(R.id.sec_verify_hydro_code_login_back).visibility=if(show) View.GONE else View.VISIBLE
    }

    fun verify(click: Boolean = false) {
        // When unsupported, the password link is shown at once, and a popup appears only for a
        // manual tap.
        val verifySupport = CodeUtil.isVerifySupport()
        KLog.d("verify:$verifySupport")
        if(!verifySupport){
            if(click) WPopup.msg("当前环境不支持一键登录，请切换到移动网络重试。")
            showPasswordClick()
        }else CodeUtil.verify(object : GetTokenCallback(){
            // The SDK's result goes on to the server exchange in tokenToPhone.
            override fun onComplete(data: VerifyResult?) {
                tokenToPhone(data)
            }

            override fun onFailure(p0: VerifyException?) {
                if(click) WPopup.msg("当前设备暂不支持一键登录")
                KLog.d("verify,onFailure:$p0")
                showPasswordClick()
            }
        })
    }

    private fun tokenToPhone(data : VerifyResult?){
        // A null result is dropped with no feedback and no fallback.
        if(data == null)return
        vibrate()
        // The reply comes back through oneKeyLoginLiveData, handled in observer().
        viewModel.requestOneKeyLogin(data)
    }

    private fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // API 26 and later use a one-shot effect of 500 ms at amplitude 20 on the 1–255 scale;
        // older devices use the duration-only call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(500, 20))
        } else {
            vibrator.vibrate(500)
        }
    }
}
