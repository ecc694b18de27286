package com.lannenex.hydrometeorological.base.exception

/**
 * 未登录异常
 */
class NotLoggedException : RuntimeException("not logged in exception")
