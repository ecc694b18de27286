/*
 * Launches a coroutine whose callbacks are set in a CoroutineBuilder block. The result of
 * onRequest goes to onSuccess, and uncaught exceptions go to onError through the exception
 * handler.
 */
package com.lannenex.hydrometeorological.base

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun <T> CoroutineScope.safetyLaunch(init: CoroutineBuilder<T>.() -> Unit) {
    val launchBuilder = CoroutineBuilder<T>().apply {
        init()
    }

    val handler = CoroutineExceptionHandler { _, error ->
        //协程异常交给onError处理
        launchBuilder.onError?.invoke(error)
    }
    launch(handler) {
        // A null result skips onSuccess.
        launchBuilder.onRequest?.invoke()?.let {//因为?.let，所以不为空
            launchBuilder.onSuccess?.invoke(it)
        }
    }
}
