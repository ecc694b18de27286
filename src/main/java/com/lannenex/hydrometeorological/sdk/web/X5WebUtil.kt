/*
 * Turns on hardware acceleration for an activity's window and prints any exception instead of
 * rethrowing it.
 */
package com.lannenex.hydrometeorological.sdk.web

import android.app.Activity
import android.view.WindowManager

object X5WebUtil{
    /**
     * 启动硬件加速
     */
    fun initHardwareAccelerate(activity: Activity) {
        try {
            // Passing the flag as both value and mask sets only that bit and leaves the window's
            // other flags unchanged.
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
