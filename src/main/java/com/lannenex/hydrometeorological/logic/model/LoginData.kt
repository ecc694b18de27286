/*
 * Read-only login result: token fields, their expiration text and a first-login flag.
 */
package com.lannenex.hydrometeorological.logic.model

data class LoginData(
    val expiration: String,
    val refreshToken: String,
    val isFirst: Boolean,
    val token: String,
    val tokenHead: String
)
