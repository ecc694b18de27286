// Stand-in for XUtil (com.github.xuexiangjys.XUtil:xutil-core): dp to px conversion.
package com.xuexiang.xutil.display;

import android.content.res.Resources;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
