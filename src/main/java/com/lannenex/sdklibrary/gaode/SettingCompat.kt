package com.lannenex.sdklibrary.gaode

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.widget.Toast

/**
 * Checks and opens the system settings that keep background location alive: overlay permission,
 * battery-optimisation exemption, the vendor auto-start list and power-saving policies. A null
 * context makes every check false and every open a no-op.
 */
object SettingCompat {

    /**
     * Whether the app may draw over other apps. When it may not, [openSetting] opens the overlay
     * settings of this app and [showToast] tells the user why.
     */
    fun canDrawOverlays(context: Context?, openSetting: Boolean, showToast: Boolean): Boolean {
        context ?: return false
        val can = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
        if (!can) {
            if (showToast) Toast.makeText(context, "请开启悬浮窗权限", Toast.LENGTH_SHORT).show()
            if (openSetting) start(
                context,
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${context.packageName}"))
            )
        }
        return can
    }

    fun hasIgnoreBatteryOptimization(context: Context?): Boolean {
        context ?: return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return pm.isIgnoringBatteryOptimizations(context.packageName)
    }

    /** Asks the system to exempt this app from battery optimisation. */
    fun ignoreBatteryOptimization(context: Context?) {
        context ?: return
        if (hasIgnoreBatteryOptimization(context)) return
        start(
            context,
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:${context.packageName}"))
        )
    }

    /** Opens the vendor's auto-start manager, else this app's details page. */
    fun startToAutoStartSetting(context: Context?) {
        context ?: return
        val vendorPages = listOf(
            ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity"),
            ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity")
        )
        for (page in vendorPages) {
            if (start(context, Intent().setComponent(page))) return
        }
        openAppDetails(context)
    }

    /** Opens the battery-saver settings, else this app's details page. */
    fun powerSavingPolicies(context: Context?) {
        context ?: return
        if (!start(context, Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS))) openAppDetails(context)
    }

    private fun openAppDetails(context: Context) {
        start(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${context.packageName}")))
    }

    private fun start(context: Context, intent: Intent): Boolean {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) == null) return false
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        } catch (e: SecurityException) {
            false
        }
    }
}
