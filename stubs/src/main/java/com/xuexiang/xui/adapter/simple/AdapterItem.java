// Stand-in for XUI (com.github.xuexiangjys:XUI): one row (title, optional icon) of a simple list adapter.
package com.xuexiang.xui.adapter.simple;

import android.graphics.drawable.Drawable;

public class AdapterItem {
    private final CharSequence mTitle;
    private final Drawable mIcon;

    public AdapterItem(CharSequence title) {
        this(title, null);
    }

    public AdapterItem(CharSequence title, Drawable icon) {
        mTitle = title;
        mIcon = icon;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public Drawable getIcon() {
        return mIcon;
    }

}
