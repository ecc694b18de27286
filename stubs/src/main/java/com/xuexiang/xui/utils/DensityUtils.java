// Stand-in for XUI (com.github.xuexiangjys:XUI): dp/sp/px conversions and screen size.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

public final class DensityUtils {
    private DensityUtils() {
    }

    private static DisplayMetrics metrics() {
        try {
            return ResUtils.getResources().getDisplayMetrics();
        } catch (IllegalStateException notInitialised) {
            return Resources.getSystem().getDisplayMetrics();
        }
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * metrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float spValue) {
        return (int) (spValue * metrics().scaledDensity + 0.5f);
    }

    /** Width and height of the display in pixels. */
    public static Point getScreenSize(boolean isIncludeNav) {
        // isIncludeNav is ignored in this stub, while the library uses it to decide whether the
        // navigation bar is counted.
        DisplayMetrics dm = metrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }
}
