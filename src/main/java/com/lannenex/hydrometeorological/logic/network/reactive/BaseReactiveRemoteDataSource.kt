/*
 * Adapts the reactive HTTP data source to this app: toasts use the app's String.showToast
 * extension, and failures become user-facing messages chosen by the underlying exception type.
 */
package com.lannenex.hydrometeorological.logic.network.reactive

import com.lannenex.hydrometeorological.utils.showToast

import github.leavesc.reactivehttp.datasource.RemoteExtendDataSource
import github.leavesc.reactivehttp.exception.BaseHttpException
import github.leavesc.reactivehttp.viewmodel.IUIActionEvent

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

abstract class BaseReactiveRemoteDataSource<Api : Any> : RemoteExtendDataSource<Api> {

    constructor(
        iActionEvent: IUIActionEvent? = null,
        apiServiceClass: Class<Api>
    ) :
            super(iActionEvent, apiServiceClass)

    override fun showToast(msg: String) {
        msg.showToast()
    }

    /**
     * Refused connections, timeouts and unknown hosts share one check-your-network message.
     * Retrofit HTTP errors get a maintenance message.
     */
    override fun exceptionFormat(httpException: BaseHttpException): String {
        return when (val exception = httpException.realException) {
            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                "连接超时，请检查您的网络设置"
            }

            is HttpException -> {
                // This is a substring test, so "HTTP 500 Internal Server Error" matches.
                return if (httpException.errorMessage.contains("500")) {
                    return "数据维护中"
                } else {
                    "服务器维护中：${httpException.errorMessage}"
                }
            }

            else -> {
                // A null realException returns errorMessage unchanged; other exception types get
                // the server-maintenance prefix.
                if (exception == null) {
                    httpException.errorMessage
                } else {
                    "服务器维护中：${httpException.errorMessage}"
                }
            }
        }
    }
}
