// Stand-in for ReactiveHttp (github.leavesc.reactivehttp): callback DSL of one request.
package github.leavesc.reactivehttp.callback

import github.leavesc.reactivehttp.exception.BaseHttpException

class RequestCallback<Data> {
    internal var onStart: (() -> Unit)? = null
    internal var onSuccess: ((Data) -> Unit)? = null
    internal var onSuccessIO: (suspend (Data) -> Unit)? = null
    internal var onFailed: ((BaseHttpException) -> Unit)? = null
    internal var onFailToast: () -> Boolean = { true }
    internal var onCancelled: (() -> Unit)? = null
    internal var onFinally: (() -> Unit)? = null

    /** Runs on the main thread before the request. */
    fun onStart(block: () -> Unit) { onStart = block }

    /** Runs on the main thread with the unwrapped data. */
    fun onSuccess(block: (data: Data) -> Unit) { onSuccess = block }

    /** Runs on an IO thread after [onSuccess], before [onFinally]. */
    fun onSuccessIO(block: suspend (data: Data) -> Unit) { onSuccessIO = block }

    fun onFailed(block: (BaseHttpException) -> Unit) { onFailed = block }

    /** Whether a failure is also toasted (default true). */
    fun onFailToast(block: () -> Boolean) { onFailToast = block }

    /** The request was cancelled (its scope ended); onFailed is not called then. */
    fun onCancelled(block: () -> Unit) { onCancelled = block }

    /** Runs last, whatever the outcome. */
    fun onFinally(block: () -> Unit) { onFinally = block }
}
