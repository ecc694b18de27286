// Stand-in for XUI (com.github.xuexiangjys:XUI): builder of styled text.
package com.xuexiang.xui.utils;

import android.text.SpannableStringBuilder;

public final class SpanUtils {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SpanUtils append(CharSequence text) {
        builder.append(text);
        return this;
    }

    public SpannableStringBuilder create() {
        return builder;
    }
}
