package com.lannenex.hydrometeorological.logic.model

/**
 * 一键登录返回bean
 * @FileName:com.lannenex.hydrometeorological.logic.model.OneKeyLoginBean
 * @Name：OneKeyLoginBean
 */
public data class OneKeyLoginBean(
    val expiration: String,
    val isFirst: String,
    val phone: String,
    val refreshToken: String,
    val token: String,
    val tokenHead: String
)
