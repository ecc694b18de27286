/*
 * Runs a repository block inside a liveData builder and emits its Result, turning any caught
 * Exception into a logged failure instead of letting it escape.
 */
package com.lannenex.hydrometeorological.logic

import androidx.lifecycle.LiveDataScope

import com.lannenex.hydrometeorological.base.exception.NotLoggedException
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.utils.log.KLog

import java.net.SocketTimeoutException

//liveData协程异步函数
suspend fun <T> fire(context: LiveDataScope<Result<T>>, block: suspend () -> Result<T>) {
    val result = try {
        block()
    } catch (e: NotLoggedException) {
        KLog.e("Repository failure 暂未登录或token已经过期...:$e")
        // On a NotLoggedException, the stored login info is cleared before the failure is emitted.
        AppState.clearLoginInfo()
        Result.failure<T>(e)
    } catch (e: SocketTimeoutException) {
        KLog.e("Repository failure 服务器忙...:$e")
        Result.failure<T>(e)
    } catch (e: Exception) {
        KLog.e("Repository failure:$e")
        Result.failure<T>(e)
    }
    context.emit(result)
}
