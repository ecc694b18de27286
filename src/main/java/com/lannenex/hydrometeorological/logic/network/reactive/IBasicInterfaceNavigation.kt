/*
 * Declares navigation to the monitoring main screen, the login screen, and the project list screen
 * for a given Uri.
 */
package com.lannenex.hydrometeorological.logic.network.reactive

import android.net.Uri

interface IBasicInterfaceNavigation {

    /**
     * 打开监测主页面
     */
    fun gotoMain()

    /**
     * 打开登录页面
     */
    fun gotoLogin()

    /**
     * 打开项目列表选择页面
     */
    fun gotoProjectListSelectActivity(
        uri: Uri,
    )
}
