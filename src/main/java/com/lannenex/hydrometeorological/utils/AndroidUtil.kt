package com.lannenex.hydrometeorological.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

object AndroidUtil {

    /** Whether the activity class named is the one on top of this app's task. */
    @Suppress("DEPRECATION")
    fun isForeground(context: Context, className: String): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.getRunningTasks(1).firstOrNull()?.topActivity?.className == className
    }

    /** Whether this app is the default home (launcher) app. */
    fun isMyLauncherDefault(context: Context?): Boolean {
        if (context == null) return false
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        val info = context.packageManager.resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY)
        return info?.activityInfo?.packageName == context.packageName
    }
}
