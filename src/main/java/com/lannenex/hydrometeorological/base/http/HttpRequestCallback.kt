/*
 * Holds optional lambdas for each stage of an HTTP request: start, success, empty result, failure,
 * account error, custom service handling and finish. Each onX method stores its block in the
 * matching var and replaces any block set before. Every var starts null, so the caller must
 * null-check it before invoking. Because T is bounded by Any, a success value is non-null, and an
 * empty result gets its own no-argument callback.
 */
package com.lannenex.hydrometeorological.base.http

class HttpRequestCallback<T : Any> {

    /**
     * 请求开始调用
     */
    var startCallback: (() -> Unit)? = null

    /**
     * 请求结束调用
     */
    var finishCallback: (() -> Unit)? = null

    /**
     * 请求成功调用
     */
    var successCallback: ((T) -> Unit)? = null

    /**
     * 请求异常调用
     */
    var failureCallback: ((Exception) -> Unit)? = null

    /**
     * 请求成功且结果为空
     */
    var emptyCallback: (() -> Unit)? = null

    /**
     * 账户异常
     */
    var accountCallback: (() -> Unit)? = null

    /**
     * 请求返回后自定义异常处理
     */
    var serviceCallback: ((data: Any) -> Unit)? = null

    /**
     * 请求开始
     */
    fun onStart(block: () -> Unit) {
        startCallback = block
    }

    /**
     * 请求成功且结果不为null
     */
    fun onSuccess(block: (T) -> Unit) {
        successCallback = block
    }

    /**
     * 请求成功但是结果为null
     */
    fun onEmpty(block: () -> Unit) {
        emptyCallback = block
    }

    /**
     * 请求失败
     */
    fun onFailure(block: (Exception) -> Unit) {
        failureCallback = block
    }

    /**
     * 账户异常
     */
    fun onAccountError(block: () -> Unit) {
        accountCallback = block
    }

    /**
     * 请求结束
     */
    fun onFinish(block: () -> Unit) {
        finishCallback = block
    }

    /**
     * 请求返回后自定义异常处理
     */
    fun onServiceCallback(block: (data: Any) -> Unit) {
        serviceCallback = block
    }
}
