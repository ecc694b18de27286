// Stand-in for XUI (com.github.xuexiangjys:XUI): library entry point holding the application context.
package com.xuexiang.xui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

public final class XUI {
    private static Application sContext;

    private XUI() {
    }

    public static void init(Application context) {
        sContext = context;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("XUI.init(Application) has not been called");
        }
        return sContext;
    }

    /** Theme resources are not part of this stand-in, so the activity keeps its own theme. */
    public static void initTheme(Activity activity) {
    }

    /** XUI's app-wide font; none is configured here, so views keep their own. */
    public static Typeface getDefaultTypeface() {
        return null;
    }
}
