package com.lannenex.hydrometeorological.logic.model

/**
 * @Description: 重置密码Bean
 */
data class ResetPwdBean(
    val password: String,
)
