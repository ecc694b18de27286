/*
 * Adapts a code, data and message response to the reactive HTTP wrapper interface, where only code
 * 200 counts as success.
 */
package com.lannenex.hydrometeorological.logic.model

import github.leavesc.reactivehttp.bean.IHttpWrapBean

data class HydroBaseBean<T>(val code: Int, val data: T, val message: String?) :
    IHttpWrapBean<T> {
    override val httpCode: Int
        get() = code
    /**
     * A null message becomes an empty string.
     */
    override val httpMsg: String
        get() = message ?: ""
    override val httpData: T
        get() = data
    override val httpIsSuccess: Boolean
        get() = httpCode == 200
}
