/*
 * Response holder with a numeric code, an integer data value and a message.
 */
package com.lannenex.hydrometeorological.logic.model.delete

data class PutDataResponseBean(val code: Int, val data: Int,val message:String)
