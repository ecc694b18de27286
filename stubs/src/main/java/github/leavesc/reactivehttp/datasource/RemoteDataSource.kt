// Stand-in for ReactiveHttp (github.leavesc.reactivehttp): runs Retrofit requests in a lifecycle scope, unwraps the envelope,
// maps failures to BaseHttpException and drives loading/toast through the UI action events.
package github.leavesc.reactivehttp.datasource

import github.leavesc.reactivehttp.bean.IHttpWrapBean
import github.leavesc.reactivehttp.callback.RequestCallback
import github.leavesc.reactivehttp.exception.BaseHttpException
import github.leavesc.reactivehttp.exception.LocalBadException
import github.leavesc.reactivehttp.exception.ServerCodeBadException
import github.leavesc.reactivehttp.viewmodel.IUIActionEvent
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class RemoteDataSource<Api : Any>(
    protected val iActionEvent: IUIActionEvent?,
    protected val apiServiceClass: Class<Api>
) {

    private companion object {
        val serviceCache = ConcurrentHashMap<String, Any>()
        val defaultClient: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build()
        }
    }

    /** Base URL of [Api]; must end with '/'. */
    protected abstract fun getBaseUrl(): String

    protected open fun createRetrofit(baseUrl: String): Retrofit =
        Retrofit.Builder()
            .client(defaultClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    /** One service instance per base URL and interface. */
    @Suppress("UNCHECKED_CAST")
    val apiService: Api
        get() {
            val baseUrl = getBaseUrl()
            return serviceCache.getOrPut(baseUrl + "|" + apiServiceClass.name) {
                createRetrofit(baseUrl).create(apiServiceClass)
            } as Api
        }

    protected val lifecycleSupportedScope: CoroutineScope
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        get() = iActionEvent?.lifecycleSupportedScope ?: GlobalScope

    /** Wrapped request; onSuccess gets httpData when httpIsSuccess, otherwise a ServerCodeBadException fails it. */
    fun <Data> enqueue(
        apiFun: suspend Api.() -> IHttpWrapBean<Data>,
        showLoading: Boolean = false,
        requestCallback: (RequestCallback<Data>.() -> Unit)? = null
    ): Job = launchRequest(showLoading, requestCallback) { unwrap(apiService.apiFun()) }

    fun <Data> enqueueLoading(
        apiFun: suspend Api.() -> IHttpWrapBean<Data>,
        requestCallback: (RequestCallback<Data>.() -> Unit)? = null
    ): Job = enqueue(apiFun, true, requestCallback)

    /** Unwrapped request: the response body itself is the data. */
    fun <Data> enqueueOrigin(
        apiFun: suspend Api.() -> Data,
        showLoading: Boolean = false,
        requestCallback: (RequestCallback<Data>.() -> Unit)? = null
    ): Job = launchRequest(showLoading, requestCallback) { apiService.apiFun() }

    private fun <Data> unwrap(bean: IHttpWrapBean<Data>): Data {
        if (!bean.httpIsSuccess) throw ServerCodeBadException(bean)
        return bean.httpData
    }

    private fun <Data> launchRequest(
        showLoading: Boolean,
        callbackFun: (RequestCallback<Data>.() -> Unit)?,
        request: suspend () -> Data
    ): Job {
        val callback = RequestCallback<Data>().apply { callbackFun?.invoke(this) }
        return lifecycleSupportedScope.launch(Dispatchers.Main.immediate) {
            try {
                if (showLoading) showLoading(coroutineContext[Job])
                callback.onStart?.invoke()
                val data = withContext(Dispatchers.IO) { request() }
                callback.onSuccess?.invoke(data)
                callback.onSuccessIO?.let { block -> withContext(Dispatchers.IO) { block(data) } }
            } catch (throwable: Throwable) {
                handleException(throwable, callback)
            } finally {
                try {
                    callback.onFinally?.invoke()
                } finally {
                    if (showLoading) dismissLoading()
                }
            }
        }
    }

    private fun handleException(throwable: Throwable, callback: RequestCallback<*>) {
        if (throwable is CancellationException) {
            callback.onCancelled?.invoke()
            return
        }
        val exception = generateBaseException(throwable)
        if (!exceptionHandle(exception)) return
        callback.onFailed?.invoke(exception)
        if (callback.onFailToast()) {
            val msg = exceptionFormat(exception)
            if (msg.isNotBlank()) showToast(msg)
        }
    }

    /** Maps any throwable to the exception type callbacks receive. */
    protected open fun generateBaseException(throwable: Throwable): BaseHttpException =
        throwable as? BaseHttpException ?: LocalBadException(throwable)

    /** Returning false swallows the failure (no onFailed, no toast). */
    protected open fun exceptionHandle(httpException: BaseHttpException): Boolean = true

    /** Message toasted for a failure. */
    protected open fun exceptionFormat(httpException: BaseHttpException): String =
        if (httpException.realException == null) httpException.errorMessage
        else "请求失败：" + httpException.errorMessage

    protected open fun showToast(msg: String) {
        iActionEvent?.showToast(msg)
    }

    protected fun showLoading(job: Job?) {
        iActionEvent?.showLoading(job)
    }

    protected fun dismissLoading() {
        iActionEvent?.dismissLoading()
    }
}
