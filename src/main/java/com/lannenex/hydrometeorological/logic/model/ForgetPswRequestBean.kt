package com.lannenex.hydrometeorological.logic.model

/**
 * 忘记密码请求Bean
 * zone 分区
 * phone 手机号
 * code 验证码
 * password 新密码
 */
data class ForgetPswRequestBean(val code: String, val password: String, val phone: String, val zone: String)
