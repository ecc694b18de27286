/*
 * Sends a one-key login request and holds the screen state for it. requestOneKeyLogin calls
 * WPopup.ws(), then builds a request from the opToken, operator and token of the VerifyResult. It
 * enqueues the request on a data source that is created on first use and bound to this view model.
 * On success the reply goes to oneKeyLoginLiveData; on failure the wait dialog is closed.
 */
package com.lannenex.hydrometeorological.ui.vm

import androidx.lifecycle.MutableLiveData

import com.lannenex.hydrometeorological.logic.model.OneKeyLoginBean
import com.lannenex.hydrometeorological.logic.model.RequestOneKeyLoginBean
import com.lannenex.hydrometeorological.logic.network.reactive.HydroReactiveRemoteDataSource
import com.lannenex.hydrometeorological.utils.WPopup
import com.kongzue.dialogx.dialogs.WaitDialog
import com.mob.secverify.datatype.VerifyResult

import github.leavesc.reactivehttp.base.BaseReactiveViewModel

class LoginQuickCodeViewModel : BaseReactiveViewModel() {
    private val remoteDataSource: HydroReactiveRemoteDataSource by lazy {
        HydroReactiveRemoteDataSource(this)
    }
    var isPreVerifyDone : Boolean = true
    var isVerifySupport : Boolean = false

    var starttime : Long = 0
    var isChecked : Boolean = false
    var devMode = true


    fun requestOneKeyLogin(verifyResult: VerifyResult){
        WPopup.ws()
        val bean = RequestOneKeyLoginBean(verifyResult.opToken, verifyResult.operator, verifyResult.token)
        remoteDataSource.enqueue(
            {
                oneKeyLogin(bean)
            }
        ) {
            onSuccess {
                // Setting value directly requires this callback to run on the main thread.
                oneKeyLoginLiveData.value = it
            }
            onFailed {
                // Failure leaves oneKeyLoginLiveData unchanged, so its observers get no update.
                WaitDialog.dismiss()
            }
        }
    }

    val oneKeyLoginLiveData = MutableLiveData<OneKeyLoginBean>()


}
