/*
 * Provides the shared setup for activities. Each instance is registered with ActivityCollector
 * through a weak reference when it is created and removed when it is destroyed, and the
 * IBaseWindow hooks run in a fixed order inside onCreate. Subclasses call observerBaseViewModel to
 * turn a view model's token-invalid flag into logout, and its messages into error tips, with the
 * option to finish the page after a tip closes.
 */
package com.lannenex.hydrometeorological.base

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.ui.activity.user.LoginCodeActivity
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.xuexiang.xui.utils.StatusBarUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseActivity : AppCompatActivity(), IBaseWindow {

    private var weakRefActivity: WeakReference<Activity>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        weakRefActivity = WeakReference(this)
        // The same WeakReference instance is passed to remove in onDestroy.
        ActivityCollector.add(weakRefActivity)
        StatusBarUtils.cancelFullScreen(this)
        // Views are set up before observers attach and requests start, so incoming data has views
        // to update.
        initView(savedInstanceState)
        observeData()
        requestData()
    }



    override fun onDestroy() {
        super.onDestroy()
        ActivityCollector.remove(weakRefActivity)
    }

    /**
     * 清除用户账号信息并返回登录界面，一般用于token过期
     */
    protected fun clearAccountInfoAndGotoLogin() {
        AppState.clearLoginInfo()
        LoginCodeActivity.startActivity(this)
        // Finishing keeps this page from staying behind the login screen.
        finish()
    }

    /**
     * 根据BaseViewModel进行一些通用数据绑定
     * finish 是否需要finish当前页面
     */
    protected fun observerBaseViewModel(viewModel: BaseViewModel, finish: Boolean = false) {
        viewModel.tokenInvalid.observe(this) { isInvalid ->
            if (!isInvalid) {//先判断token是否过期
                // Only a true value logs out; false is ignored.
                return@observe
            }
            clearAccountInfoAndGotoLogin()
        }
        //提示
        viewModel.dialogShowMsg.observe(this) {
            // A null or empty message shows no tip.
            if (TextUtils.isEmpty(it)) return@observe
            val dialog = TipDialog.show(it, WaitDialog.TYPE.ERROR)
            if (finish) {
                dialog.dialogLifecycleCallback = object : DialogLifecycleCallback<WaitDialog>() {
                    override fun onDismiss(dialog: WaitDialog?) {
                        super.onDismiss(dialog)
                        //弹窗关闭后延迟关闭当前页面
                        GlobalScope.launch {
                            // Waits 600 ms after the tip is dismissed, then finishes the page.
                            delay(600)
                            finish()
                        }
                    }
                }
            }
        }
    }

}
