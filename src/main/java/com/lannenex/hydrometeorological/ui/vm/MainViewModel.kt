/*
 * Holds the main screen's state: an announcement, the user's info, a QR code, a user-info import
 * result and a progress list, each exposed as LiveData. The announcement and user info are fetched
 * in viewModelScope through Repository, and the response code decides which handler on an
 * HttpRequestCallback runs. The other three requests go through the lazily created
 * HydroReactiveRemoteDataSource's enqueueLoading and post a value only on success. The
 * announcement request starts once, at construction, when SPData allows it. getUserInfo clears the
 * maintenance flags in MMKV before each request and sets them again when the returned user reports
 * maintenance.
 */
package com.lannenex.hydrometeorological.ui.vm

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lannenex.hydrometeorological.base.BaseViewModel
import com.lannenex.hydrometeorological.base.BaseViewModelRequestCallback11
import com.lannenex.hydrometeorological.base.BaseViewModelRequestCallback12
import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.base.livedata.LiveDataPro
import com.lannenex.hydrometeorological.base.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.local.kv.MMKVUtil
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.model.CurrentProgressBean
import com.lannenex.hydrometeorological.logic.model.NoticeByTypeBean
import com.lannenex.hydrometeorological.logic.model.QRCodeResponse
import com.lannenex.hydrometeorological.logic.model.RequestImportUserInfo
import com.lannenex.hydrometeorological.logic.model.UserInfoData
import com.lannenex.hydrometeorological.logic.network.reactive.HydroReactiveRemoteDataSource
import com.lannenex.hydrometeorological.utils.log.KLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {
    /**
     * Only written when the fetched notice has both a non-empty title and non-empty content.
     */
    private val _notice = MutableLiveDataPro<NoticeByTypeBean>()
    private val userInfo = MutableLiveDataPro<UserInfoData>()
    internal val qrCodeBean = MutableLiveData<QRCodeResponse>()
    /**
     * On success this receives an empty string, so observers react to the emission itself rather
     * than to its content.
     */
    internal val importUserInfoRespBean = MutableLiveDataPro<String>()
    internal val currentProgressListBean = MutableLiveDataPro<List<CurrentProgressBean>>()

    /**
     * Built on first use by one of the enqueueLoading calls, so creating the view model does not
     * build it.
     */
    private val remoteHydro by lazy {
        HydroReactiveRemoteDataSource()
    }

    /**
     * Runs at construction, so the notice request starts as soon as the view model exists, if
     * SPData.canRequestNotice permits.
     */
    init {
        if (SPData.canRequestNotice()) {
            requestNotice()
        }
    }

    /**
     * 获取公告
     * */
    fun getNotice(): LiveDataPro<NoticeByTypeBean> {
        return _notice
    }

    private fun requestNotice() {
        val callback = HttpRequestCallback<NoticeByTypeBean>()

        // An empty title or content returns early, leaving _notice unchanged and skipping
        // SPData.upDateNotice; runCatching swallows any exception thrown inside the block.
        callback.onSuccess {
            runCatching {
                val title = it.title
                val content = it.content
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content))
                    return@onSuccess
                _notice.value = it
                // Saved only after the value is posted, so a skipped notice is never stored.
                SPData.upDateNotice(content)
            }
        }
        // Notice failures are only logged; no error reaches the UI.
        callback.onFailure {
            KLog.e("获取通知异常:" + it.message)
        }
        callback.onAccountError(BaseViewModelRequestCallback11(this))
        // The fallback failure handler is installed only when no failure handler is registered.
        if (callback.failureCallback == null) {
            callback.onFailure(BaseViewModelRequestCallback12)
        }

        // Invoked synchronously, before the coroutine is launched.
        callback.startCallback?.invoke()
        viewModelScope.launch {
            try {
                val response = Repository.noticeByTypeBean()
                val data = response.data
                // Codes map as follows: 200 with data calls success, 200 with null data calls
                // empty, 500 passes the message to the service handler, and 10001 calls the
                // account handler. Any other code throws, and the catch below routes it to the
                // failure handler. For example, code 403 arrives as an exception whose message is
                // "服务器维护中:403".
                when (response.code) {
                    200 -> {
                        if (data != null) {
                            callback.successCallback?.invoke(data)
                        } else {
                            callback.emptyCallback?.invoke()
                        }
                    }

                    500 -> {
                        callback.serviceCallback?.invoke(response.message)
                    }

                    10001 -> {
                        callback.accountCallback?.invoke()
                    }

                    500 -> {
                        if (callback.serviceCallback != null) {
                            callback.serviceCallback?.invoke(response.message)
                        } else {
                            throw  Exception("服务器维护中" + ":" + response.code)
                        }
                    }

                    else -> {
                        throw  Exception("服务器维护中" + ":" + response.code)
                    }
                }
            } catch (e: Exception) {
                // Rethrown so that cancelling viewModelScope ends the coroutine instead of being
                // reported as a failure.
                if (e is CancellationException) throw e
                e.printStackTrace()
                // A NotLoggedException from Repository reaches the same account handler as
                // response code 10001.
                when (e) {
                    is NotLoggedException -> callback.accountCallback?.invoke()
                    else -> callback.failureCallback?.invoke(e)
                }
            } finally {
                // Runs after every outcome, including cancellation, so any finish handler always
                // pairs with the start handler.
                callback.finishCallback?.invoke()
            }
        }
    }

    fun userInfoObserver(): LiveDataPro<UserInfoData> {
        return userInfo
    }


    /**
     * 获取用户信息
     * */
    fun getUserInfo() {
        // Cleared before the request so a maintenance flag from an earlier call does not survive;
        // the flags stay cleared if this request fails.
        MMKVUtil.set("is_maintenance_required", false)
        MMKVUtil.set("is_maintenance_required_msg", "")

        val callback = HttpRequestCallback<UserInfoData>()
        callback.onSuccess {
            userInfo.value = it
            // The user is stored in AppState right after the LiveData is updated, before the
            // maintenance check.
            AppState.setUser(it)


            if (it.getMaintenanceRequired()) {
                val systemDesc = it.getSystemDesc()

                // The flag and its message are written together, using the description from the
                // same user object.
                MMKVUtil.set("is_maintenance_required", true)
                MMKVUtil.set("is_maintenance_required_msg", systemDesc)
            }
        }
        callback.onFailure {
            // User-info failures surface through showErrorDialog, unlike notice failures, which
            // are only logged.
            showErrorDialog(it)
        }
        callback.onAccountError(BaseViewModelRequestCallback11(this))
        if (callback.failureCallback == null) {
            callback.onFailure(BaseViewModelRequestCallback12)
        }
        callback.startCallback?.invoke()
        viewModelScope.launch {
            try {
                val response = Repository.userInfo()
                val data = response.data
                when (response.code) {
                    200 -> {
                        if (data != null) {
                            callback.successCallback?.invoke(data)
                        } else {
                            callback.emptyCallback?.invoke()
                        }
                    }

                    500 -> {
                        callback.serviceCallback?.invoke(response.message)
                    }

                    10001 -> {
                        callback.accountCallback?.invoke()
                    }

                    500 -> {
                        if (callback.serviceCallback != null) {
                            callback.serviceCallback?.invoke(response.message)
                        } else {
                            throw  Exception("服务器维护中" + ":" + response.code)
                        }
                    }

                    else -> {
                        throw  Exception("服务器维护中" + ":" + response.code)
                    }
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                e.printStackTrace()
                when (e) {
                    is NotLoggedException -> callback.accountCallback?.invoke()
                    else -> callback.failureCallback?.invoke(e)
                }
            } finally {
                callback.finishCallback?.invoke()
            }
        }
    }

    fun getQRCode(): LiveData<QRCodeResponse> {
        return qrCodeBean
    }

    /**
     * On failure the handler is empty, so qrCodeBean keeps its previous value and observers
     * receive nothing.
     */
    fun getSeriesAddress(shareCode: String) {
        remoteHydro.enqueueLoading({
            userShareGetQRCode(shareCode)
        }) { onSuccess { qrCodeBean.value = it }; onFailed { } }
    }

    val improveUserInfoLiveData: LiveDataPro<String>
        get() = importUserInfoRespBean

    fun getImproveUserInfo(info: RequestImportUserInfo) {
        remoteHydro.enqueueLoading({
            putImproveUserInfo(info)
        }) { onSuccess { importUserInfoRespBean.value = "" }; onFailed { } }
    }

    /**
     * Exposed with its mutable type, so callers can also write to the list.
     */
    val currentProgressListLiveData: MutableLiveDataPro<List<CurrentProgressBean>>
        get() = currentProgressListBean

    fun getCurrentProgressList() {
        remoteHydro.enqueueLoading({
            getActivityProgress()
        }) { onSuccess { currentProgressListBean.value = it }; onFailed { } }
    }
}
