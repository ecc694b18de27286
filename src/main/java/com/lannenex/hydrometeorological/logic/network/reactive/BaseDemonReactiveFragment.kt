/*
 * Lets a view-model fragment react when its view model reports an expired login. The view model's
 * tokenInvalid flag shows an error tip and can optionally log the user out, clearing stored login
 * data and opening the login screen.
 */
package com.lannenex.hydrometeorological.logic.network.reactive

import android.os.Bundle

import androidx.lifecycle.viewModelScope

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.ui.activity.user.LoginCodeActivity
import com.lannenex.hydrometeorological.ui.fragment.carbon.neutral.CarbonTestMainFragment
import com.lannenex.hydrometeorological.utils.log.KLog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A BaseDemonViewModelFragment that also sends the user to login when its view model reports an
 * invalid token.
 */
abstract class BaseDemonReactiveFragment : BaseDemonViewModelFragment {

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    /**
     * With finish false only the error tip appears and the user stays on the current screen. Each
     * call adds another observer, so observing one view model twice shows the tip twice.
     */
    protected fun observerBaseViewModel(viewModel: CarbonTestMainFragment.BaseReactiveFragmentViewModel, finish: Boolean = false) {
        viewModel.tokenInvalid.observe(this) {
            if (!it) return@observe
            val tipDialog = TipDialog.show(getString(R.string.login_failure), WaitDialog.TYPE.ERROR)
            if (finish) {
                tipDialog.setDialogLifecycleCallback(object : DialogLifecycleCallback<WaitDialog>() {
                    override fun onDismiss(dialog: WaitDialog) {
                        super.onDismiss(dialog)
                        // The wait and the logout run in the view model's scope, so they outlive
                        // the dialog. Once the fragment is detached, context and activity are
                        // null, and the null-safe calls skip opening login and finishing.
                        viewModel.viewModelScope.launch {
                            delay(600)
                            KLog.d("clearAccountInfoAndGotoLogin==========")
                            AppState.clearLoginInfo()
                            // 跳转到登录页面
                            context?.let { LoginCodeActivity.startActivity(it) }
                            activity?.finish()
                        }
                    }
                })
            }
        }
    }

    fun setData(bundle: Bundle) {

    }
}
