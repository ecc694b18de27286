/*
 * Holds the request, success and error callbacks that safetyLaunch reads.
 */
package com.lannenex.hydrometeorological.base

/**
 * 协程帮助类
 */
class CoroutineBuilder<T> {


    var onError: ((Throwable) -> Unit)? = null
    var onSuccess: ((T) -> Unit)? = null
    var onRequest: (suspend () -> T)? = null
}
