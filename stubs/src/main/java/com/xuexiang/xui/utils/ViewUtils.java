// Stand-in for XUI (com.github.xuexiangjys:XUI): applies XUI's default font to a view tree.
package com.xuexiang.xui.utils;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xuexiang.xui.XUI;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setViewsFont(View view) {
        Typeface typeface = XUI.getDefaultTypeface();
        if (typeface != null) setFont(view, typeface);
    }

    private static void setFont(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) setFont(group.getChildAt(i), typeface);
        }
    }
}
