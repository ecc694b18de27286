// Stand-in for ReactiveHttp (github.leavesc.reactivehttp): the envelope every wrapped response implements.
package github.leavesc.reactivehttp.bean

interface IHttpWrapBean<out Data> {
    val httpCode: Int
    val httpMsg: String
    val httpData: Data
    val httpIsSuccess: Boolean
}
