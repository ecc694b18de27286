// Stand-in for XUI (com.github.xuexiangjys:XUI): status bar helpers.
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.view.WindowManager;

public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /** Leaves full-screen mode so the status bar shows again. */
    public static void cancelFullScreen(Activity activity) {
        if (activity == null || activity.getWindow() == null) return;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
