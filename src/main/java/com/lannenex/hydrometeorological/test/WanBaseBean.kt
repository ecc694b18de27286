/*
 * Holds a response payload with its error code and message; data() logs both and returns the
 * payload only when the code is 0.
 */
package com.lannenex.hydrometeorological.test

import com.lannenex.hydrometeorological.utils.log.KLog

data class WanBaseBean<T>(
    val data: T,
    val errorCode: Int,
    val errorMsg: String
){
    fun data():T{
        KLog.e("errorCode:$errorCode errorMsg:$errorMsg")
        when (errorCode) {
            0 -> {
                //请求成功
                KLog.e("WanBaseBean 请求成功")
            }
            // 10001 differs only in its log line and throws the same exception as every other
            // non-zero code.
            10001 -> {
                KLog.e("WanBaseBean 10001:$errorMsg")
                throw RuntimeException("WanBaseBean 响应状态码未定义")
            }
            else -> {
                KLog.e("WanBaseBean else 状态吗未定义:$errorMsg")
                throw RuntimeException("WanBaseBean 响应状态码未定义")
            }
        }
        return data
    }
}
