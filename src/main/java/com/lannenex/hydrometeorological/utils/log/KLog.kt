/*
 * Sends debug messages to LogUtil.d under the one fixed tag KNKC.
 */
package com.lannenex.hydrometeorological.utils.log

/**
 * 日志处理
 */
object KLog {
    private const val TAG = "KNKC"
    fun d(msg:String){
        LogUtil.d(TAG,msg)
    }

    @JvmStatic
    fun e(msg:String){
    }
}
