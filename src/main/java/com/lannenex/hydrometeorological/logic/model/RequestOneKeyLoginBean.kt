/*
 * Groups three non-null strings, opToken, operator and token, into one immutable value.
 */
package com.lannenex.hydrometeorological.logic.model

data class RequestOneKeyLoginBean(
    val opToken: String,
    val operator: String,
    val token: String
)
