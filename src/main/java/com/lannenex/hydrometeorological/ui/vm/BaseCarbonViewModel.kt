/*
 * A base ViewModel that passes loading-dialog requests to the UI and builds LiveDataPro instances
 * with a chosen null policy. Subclasses call showLoadingDialog with a string or a string resource.
 * The message is posted on viewModelScope to a private mutable stream, and the UI observes its
 * read-only view, loadingDialogShowMsg.
 */
package com.lannenex.hydrometeorological.ui.vm

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.lannenex.hydrometeorological.DApplication
import com.lannenex.hydrometeorological.base.BaseViewModel
import com.lannenex.hydrometeorological.sdk.livedata.LiveDataPro
import com.lannenex.hydrometeorological.sdk.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.log.KLog
import kotlinx.coroutines.launch

open class BaseCarbonViewModel() : BaseViewModel() {

    /**
     * A generic factory built through the Builder; by default it allows null values.
     */
    fun <T> setAllowNull(allowNullValue: Boolean = true): MutableLiveDataPro<T> {
        return MutableLiveDataPro.Builder<T>().setAllowNullValue(allowNullValue).create()
    }

    private val _loadingDialogShowMsg = MutableLiveDataPro<String>()
    val loadingDialogShowMsg: LiveDataPro<String> = _loadingDialogShowMsg

    private val _loadingDialogHide = MutableLiveDataPro<String>()
    val loadingDialogHide: LiveDataPro<String> = _loadingDialogHide

    protected fun showLoadingDialog(@StringRes resId: Int) {
        // The resource is resolved through the application object, so no Activity is needed.
        val string = DApplication.application.getString(resId)
        showLoadingDialog(string)
    }

    protected fun showLoadingDialog(msg: String) {
        KLog.e("showDialog:$msg")
        // The post runs in a coroutine on viewModelScope, so it is tied to the ViewModel's
        // lifetime and cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            _loadingDialogShowMsg.postValue(msg)
        }
    }


    protected fun hideLoadingDialog() {
        KLog.e("hideLoadingDialog")
        WPopup.wd()
    }


}
