/*
 * Wraps a response code, payload and message, where data() returns the payload only for code 200
 * and throws for every other code.
 */
package com.lannenex.hydrometeorological.logic.model

import com.lannenex.hydrometeorological.base.exception.NotLoggedException

data class HMBaseBean<T>(val code: Int, val data: T, val message: String) {
    /**
     * Returns the payload without checking the code.
     */
    fun dataNull(): T = data

    fun data(): T {
        when (code) {
            200 -> return data
            401 -> throw NotLoggedException()
            500 -> throw RuntimeException("HMBaseBean code 500 操作失败")
            10000 -> throw RuntimeException("HMBaseBean code 10000 Parameter verification failed")
            // Codes 401 and 10001 both signal a missing login.
            10001 -> throw NotLoggedException()
            else ->
                throw RuntimeException("Response status code is not defined")
        }
    }
}
