/*
 * Gives screens a shared ViewModel base that runs suspend network calls in viewModelScope and
 * turns each HMBaseBean reply into calls on an HttpRequestCallback. request builds the callback
 * from the caller's block, hooks account errors to loginError and adds a logging failure handler
 * if none was set. requestBase uses a callback the caller has already built, as given. Both call
 * startCallback first, send the reply code to the success, empty, service, account or failure
 * callback, and end with finishCallback. Views watch tokenInvalid for token expiry and
 * dialogShowMsg for messages to show.
 */
package com.lannenex.hydrometeorological.base

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannenex.hydrometeorological.DApplication
import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.base.livedata.LiveDataPro
import com.lannenex.hydrometeorological.base.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.logic.model.HMBaseBean
import com.lannenex.hydrometeorological.utils.log.KLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 通用ViewMode基类
 */
open class BaseViewModel : ViewModel() {

    //token失效
    protected val loginError = MutableLiveDataPro<Boolean>()
    /**
     * Gives views a read-only view of loginError, so only this class and its subclasses can set
     * it.
     */
    val tokenInvalid: LiveDataPro<Boolean>
        get() = loginError

    //提示信息
    private val _dialogShowMsg = MutableLiveData<String>()
    val dialogShowMsg: LiveData<String> = _dialogShowMsg


    protected fun showDialog(resId: Int) {
        showDialog(
                DApplication.application.getString(resId))
    }


    /**
     *  提示
     */
    protected fun showDialog(msg: String) {
        KLog.e("showDialog:$msg")
        // Each message is posted and then replaced by an empty string 100 ms later, so observers
        // must skip the empty value. The reset also means an observer that attaches later does not
        // get an old message as the current value.
        viewModelScope.launch {
            //使LiveData感知到变化
            delay(100)
            _dialogShowMsg.postValue(msg)
            delay(100)
            _dialogShowMsg.postValue("")
        }
    }

    /**
     *  错误提示
     */
    protected fun showErrorDialog(e: Exception) {
        // An exception with no message, or an empty one, shows the network_error string resource
        // instead.
        showDialog(
                if (e.message == null || TextUtils.isEmpty(e.message)) {
                        DApplication.application.getString(com.lannenex.hydrometeorological.R.string.network_error)
                } else {
                    e.message!!
                }
        )
    }


    /**
     * clouser方式的请求回调
     */
    protected fun <T : Any> request(
            request: suspend () -> HMBaseBean<T>,
            callback: HttpRequestCallback<T>.() -> Unit
    ) {
        val requestCallback = HttpRequestCallback<T>()
        //请求回调
        callback.invoke(requestCallback)
        // This is set after the caller's block has run, and it reports expiry through loginError.
        // So code 10001 or a NotLoggedException makes tokenInvalid emit true.
        requestCallback.onAccountError {
            loginError.value = true //token过期改变value
        }
        // A default is added only when the caller set no failure handler, so a caller's own
        // handler is kept.
        if (requestCallback.failureCallback == null) {
            //未指定异常回调,给一个默认的
            requestCallback.onFailure {
                KLog.e("网络异常:${it.message}")
            }
        }
        //请求开始
        requestCallback.startCallback?.invoke()
        // startCallback has already run on the calling thread before this coroutine starts. The
        // coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                //自动执行请求
                val response = request()
                val data = response.data
                //根据返回码统一来处理回调和错误
                when (response.code) {
                    // For code 200 with null data, emptyCallback runs, not successCallback. For a
                    // code such as 404, the else branch throws Exception("服务器维护中:404"), and the
                    // catch below passes it to failureCallback.
                    200 -> {
                        if (data != null) {
                            //请求成功
                            requestCallback.successCallback?.invoke(data)
                        } else {
                            //数据为空
                            requestCallback.emptyCallback?.invoke()
                        }
                    }
                    500 -> { //业务异常
                        requestCallback.serviceCallback?.invoke(response.message)
                    }
                    10001 -> { //未登录
                        // This is the same handler that a NotLoggedException reaches in the catch,
                        // so both login failures are handled in one place.
                        requestCallback.accountCallback?.invoke()
                    }
                    else -> {
                        if (response.code == 500) {
                            if (requestCallback.serviceCallback != null) {
                                requestCallback.serviceCallback?.invoke(response.message)
                                return@launch
                            }
                        }
                        throw Exception("服务器维护中:${response.code}")
                    }
                }
            } catch (e: Exception) {
                // Because it is rethrown, cancellation never reaches failureCallback, but the
                // finally block still runs.
                if (e is CancellationException) throw e
                e.printStackTrace()
                // A NotLoggedException thrown by the request is treated like code 10001. The
                // CancellationException raised when viewModelScope is cancelled propagates; every
                // other exception goes to failureCallback.
                if (e is NotLoggedException) {
                    //未登录返回
                    requestCallback.accountCallback?.invoke()
                } else {
                    requestCallback.failureCallback?.invoke(e)
                }
            } finally {
                // finishCallback runs after every outcome, so it is the place to undo anything
                // done in startCallback, such as a loading state.
                requestCallback.finishCallback?.invoke()
            }
        }
    }

    /**
     * 使用已构建的回调对象发起请求
     */
    protected fun <T : Any> requestBase(
            request: suspend () -> HMBaseBean<T>,
            requestCallback: HttpRequestCallback<T>
    ) {
        //请求开始
        requestCallback.startCallback?.invoke()
        // The dispatch is the same as in request, but nothing is added to the callback: account
        // errors do not set loginError, and failures are not logged unless the caller's own
        // handlers do it.
        viewModelScope.launch {
            try {
                //自动执行请求
                val response = request()
                val data = response.data
                //根据返回码统一来处理回调和错误
                when (response.code) {
                    200 -> {
                        if (data != null) {
                            //请求成功
                            requestCallback.successCallback?.invoke(data)
                        } else {
                            //数据为空
                            requestCallback.emptyCallback?.invoke()
                        }
                    }
                    500 -> { //业务异常
                        requestCallback.serviceCallback?.invoke(response.message)
                    }
                    10001 -> { //未登录
                        requestCallback.accountCallback?.invoke()
                    }
                    else -> {
                        if (response.code == 500) {
                            if (requestCallback.serviceCallback != null) {
                                requestCallback.serviceCallback?.invoke(response.message)
                                return@launch
                            }
                        }
                        throw Exception("服务器维护中:${response.code}")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (e is NotLoggedException) {
                    //未登录返回
                    requestCallback.accountCallback?.invoke()
                } else {
                    requestCallback.failureCallback?.invoke(e)
                }
            } finally {
                // As in request, this runs on success, empty data, service error, account error
                // and failure alike.
                requestCallback.finishCallback?.invoke()
            }
        }
    }

}
