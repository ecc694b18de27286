package com.lannenex.hydrometeorological.ui.config

/**
 * @description: UI 跳转参数
 */
object UiJumpParameter {
    //跳转到登录页面 通过验证码登录或注册
    const val LOGIN_OR_REGISTER_BY_CODE = 1

    //跳转到登录页面 首次登录 完善用户信息
    const val FIRST_LOGIN = 2

    //跳转到登录页面 忘记密码
    const val FORGET_PASSWORD = 3
}
