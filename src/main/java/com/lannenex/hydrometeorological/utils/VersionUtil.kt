package com.lannenex.hydrometeorological.utils

import android.content.Context

object VersionUtil {
    /** versionName of the installed app, "" when it has none. */
    fun getAppVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
