// Stand-in for ReactiveHttp (github.leavesc.reactivehttp): request failures, either a bad server code or a local/transport error.
package github.leavesc.reactivehttp.exception

import github.leavesc.reactivehttp.bean.IHttpWrapBean

open class BaseHttpException(
    val errorCode: Int,
    val errorMessage: String,
    val realException: Throwable?
) : Exception(errorMessage, realException) {

    companion object {
        const val CODE_ERROR_LOCAL_UNKNOWN = -1024
    }
}

/** The envelope came back with a code that is not a success. */
class ServerCodeBadException(errorCode: Int, errorMessage: String) :
    BaseHttpException(errorCode, errorMessage, null) {
    constructor(bean: IHttpWrapBean<*>) : this(bean.httpCode, bean.httpMsg)
}

/** Anything thrown on the way: connection, HTTP status, parsing, the caller's own code. */
class LocalBadException(throwable: Throwable) :
    BaseHttpException(CODE_ERROR_LOCAL_UNKNOWN, throwable.message ?: throwable.toString(), throwable)
