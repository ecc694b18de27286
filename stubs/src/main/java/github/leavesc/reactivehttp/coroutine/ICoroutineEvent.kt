// Stand-in for ReactiveHttp (github.leavesc.reactivehttp): coroutine helpers bound to a lifecycle scope.
package github.leavesc.reactivehttp.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

interface ICoroutineEvent {

    /** Scope the work of this object lives in (view lifecycle, viewModelScope, ...). */
    val lifecycleSupportedScope: CoroutineScope

    fun launchMain(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleSupportedScope.launch(Dispatchers.Main, block = block)

    fun launchIO(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleSupportedScope.launch(Dispatchers.IO, block = block)

    suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)

    suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
}
