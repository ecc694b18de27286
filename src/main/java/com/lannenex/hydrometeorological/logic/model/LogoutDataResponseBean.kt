/*
 * Response holder with a numeric code, an untyped data payload and a message.
 */
package com.lannenex.hydrometeorological.logic.model

data class LogoutDataResponseBean(val code: Int, val data: Any,val message:String)
