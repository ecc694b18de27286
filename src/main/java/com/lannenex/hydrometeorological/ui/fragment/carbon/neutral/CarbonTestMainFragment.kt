/*
 * Loads the first page of items from Repository.getCarbonProjectPageList into LiveData and shows a
 * toast each time that LiveData emits. The fragment binds its view lazily, registers observers in
 * observeData and starts the load in requestData. The nested view model builds the query, launches
 * it in viewModelScope and maps the server's result code to one of the HttpRequestCallback hooks.
 * Code 200 with data fills _taskListBean. Code 10001 or a NotLoggedException raises loginError,
 * and other codes or exceptions clear the LiveData and show an error toast.
 * BaseReactiveFragmentViewModel holds the shared loginError state and two reusable forms of the
 * same dispatch.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon.neutral

import android.os.Bundle
import android.util.ArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.base.http.HttpRequestCallback
import com.lannenex.hydrometeorological.base.livedata.LiveDataPro
import com.lannenex.hydrometeorological.base.livedata.MutableLiveDataPro
import com.lannenex.hydrometeorological.databinding.FragmentCarbonNeturalMainBinding
import com.lannenex.hydrometeorological.logic.Repository
import com.lannenex.hydrometeorological.logic.model.HMBaseBean
import com.lannenex.hydrometeorological.logic.model.NeutralProjectListBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonReactiveFragment
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import github.leavesc.reactivehttp.base.BaseReactiveViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class CarbonTestMainFragment : BaseDemonReactiveFragment(R.layout.fragment_carbon_netural_main) {

    // Binding is bound lazily from the view and dropped when the view lifecycle is destroyed
    private val binding: FragmentCarbonNeturalMainBinding by object : Lazy<FragmentCarbonNeturalMainBinding> {
        // Binding for the current view, which is null before the first access and again after the
        // view lifecycle is destroyed.
        private var cached: FragmentCarbonNeturalMainBinding? = null

        // On the view lifecycle's ON_DESTROY the cached binding is released, so the next access
        // binds the fragment's new view instead of keeping one tied to the destroyed view.
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cached = null
            }
        }

        override val value: FragmentCarbonNeturalMainBinding
            get() = cached ?: FragmentCarbonNeturalMainBinding.bind(requireView()).also {
                // The observer is attached to the view lifecycle current at bind time, and each
                // rebuilt binding attaches it to that view's lifecycle again.
                viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = it
            }

        override fun isInitialized(): Boolean = cached != null
    }

    private val viewModel by getViewModel<CarbonTestMainViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        // Shows the fragment's fully qualified class name in the add text view.
        binding.tvCarbonNeturalAdd.text = this.javaClass.name
    }

    override fun observeData() {
        observerBaseViewModel(viewModel, true)

        // Fires for every value set, including the null written after a failed load, so this toast
        // appears on success and on failure.
        viewModel._taskListBean.observe(this) {
            showToast("observeData.....")
        }
    }

    override fun requestData() {
        viewModel.requestCarbonProjectPageListLiveData()
    }

    class CarbonTestMainViewModel : BaseReactiveFragmentViewModel() {

        /**
         * Latest page returned by the server, or null after a failed request. It stays unset until
         * the first response arrives.
         */
        val _taskListBean = MutableLiveDataPro<NeutralProjectListBean?>()

        fun requestCarbonProjectPageListLiveData() {
            // Fixed query: page 1 with 20 rows, with the order, name, type and sort filters sent
            // as empty strings.
            val pageNumber = "1"
            val pageSize = "20"
            val orderBy = ""
            val projectName = ""
            val projectType = ""
            val sort = ""
            val para = ArrayMap<String, String>()
            para["pageNumber"] = pageNumber
            para["pageSize"] = pageSize
            para["orderBy"] = orderBy
            para["projectName"] = projectName
            para["projectType"] = projectType
            para["sort"] = sort
            val requestCallback = HttpRequestCallback<NeutralProjectListBean>()
            // Reached only for code 200 with non-null data.
            requestCallback.onSuccess { list ->
                _taskListBean.value = list
            }
            // Reached for any code other than 200, 500 and 10001, and for exceptions other than
            // NotLoggedException. For example, a response with code 404 throws below, is caught,
            // and ends here with the LiveData cleared and a toast shown.
            requestCallback.onFailure { throwable ->
                _taskListBean.value = null
                showToast(R.string.project_list_failure)
            }
            // Code 10001 or a NotLoggedException sets loginError, which outside code reads through
            // tokenInvalid.
            requestCallback.onAccountError { loginError.value = true }
            if (requestCallback.failureCallback == null) {
                requestCallback.onFailure {
                    KLog.e("网络异常:${it.message}")
                }
            }
            requestCallback.startCallback?.invoke()
            // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
            viewModelScope.launch {
                try {
                    val result = Repository.getCarbonProjectPageList(para)
                    val data = result.data
                    when (result.code) {
                        200 -> {
                            if (data != null) {
                                requestCallback.successCallback?.invoke(data)
                            } else {
                                requestCallback.emptyCallback?.invoke()
                            }
                        }
                        500 -> {
                            requestCallback.serviceCallback?.invoke(result.message)
                        }
                        10001 -> {
                            requestCallback.accountCallback?.invoke()
                        }
                        else -> {
                            // Any unrecognised code becomes an exception, which sends it through
                            // the catch block to the failure hook.
                            throw Exception("服务器维护中:${result.code}")
                        }
                    }
                } catch (e: Exception) {
                    // Cancellation is rethrown so that a cleared view model does not report a
                    // network failure or show the error toast.
                    if (e is CancellationException) throw e
                    e.printStackTrace()
                    if (e is NotLoggedException) {
                        requestCallback.accountCallback?.invoke()
                    } else {
                        requestCallback.failureCallback?.invoke(e)
                    }
                } finally {
                    // Runs on every outcome, including cancellation, because it sits in finally.
                    requestCallback.finishCallback?.invoke()
                }
            }
        }
    }

    /**
     * Base for view models that need login-error state and the shared mapping from result code to
     * callback.
     */
    open class BaseReactiveFragmentViewModel : BaseReactiveViewModel() {

        /**
         * Only subclasses can write this value. Other code reads it through tokenInvalid as a
         * read-only LiveDataPro.
         */
        protected val loginError = MutableLiveDataPro<Boolean>()

        val tokenInvalid: LiveDataPro<Boolean>
            get() = loginError

        /**
         * The caller's block fills the callbacks first. The login-error hook is then registered,
         * and a logging failure hook is added only when the caller gave none.
         */
        protected fun <T : Any> request(
            request: suspend () -> HMBaseBean<T>,
            callback: HttpRequestCallback<T>.() -> Unit
        ) {
            val requestCallback = HttpRequestCallback<T>()
            // The caller's block must run before the checks below, because the failureCallback
            // null test depends on what the block set.
            callback(requestCallback)
            requestCallback.onAccountError { loginError.value = true }
            if (requestCallback.failureCallback == null) {
                requestCallback.onFailure {
                    KLog.e("网络异常:${it.message}")
                }
            }
            requestCallback.startCallback?.invoke()
            viewModelScope.launch {
                try {
                    val result = request()
                    val data = result.data
                    when (result.code) {
                        200 -> {
                            if (data != null) {
                                requestCallback.successCallback?.invoke(data)
                            } else {
                                requestCallback.emptyCallback?.invoke()
                            }
                        }
                        500 -> {
                            requestCallback.serviceCallback?.invoke(result.message)
                        }
                        10001 -> {
                            requestCallback.accountCallback?.invoke()
                        }
                        else -> {
                            throw Exception("服务器维护中:${result.code}")
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (e is NotLoggedException) {
                        requestCallback.accountCallback?.invoke()
                    } else {
                        requestCallback.failureCallback?.invoke(e)
                    }
                } finally {
                    requestCallback.finishCallback?.invoke()
                }
            }
        }


        /**
         * Unlike request, this adds no login-error hook and no default failure hook. Only
         * callbacks already set on requestCallback run, so a 10001 response leaves loginError
         * untouched unless the caller wired that in.
         */
        protected fun <T : Any> requestBase(
            request: suspend () -> HMBaseBean<T>,
            requestCallback: HttpRequestCallback<T>
        ) {
            requestCallback.startCallback?.invoke()
            viewModelScope.launch {
                try {
                    val result = request()
                    val data = result.data
                    // Same mapping as request: 200 goes to success or empty depending on data, 500
                    // passes the server message to serviceCallback, 10001 goes to accountCallback,
                    // and anything else throws into the catch block.
                    when (result.code) {
                        200 -> {
                            if (data != null) {
                                requestCallback.successCallback?.invoke(data)
                            } else {
                                requestCallback.emptyCallback?.invoke()
                            }
                        }
                        500 -> {
                            requestCallback.serviceCallback?.invoke(result.message)
                        }
                        10001 -> {
                            requestCallback.accountCallback?.invoke()
                        }
                        else -> {
                            throw Exception("服务器维护中:${result.code}")
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (e is NotLoggedException) {
                        requestCallback.accountCallback?.invoke()
                    } else {
                        requestCallback.failureCallback?.invoke(e)
                    }
                } finally {
                    requestCallback.finishCallback?.invoke()
                }
            }
        }

    }

}
