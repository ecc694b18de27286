package com.lannenex.hydrometeorological.utils.view;

import android.widget.HorizontalScrollView;

/** Hears the scroll position of a {@link TwoNestedHorizontalScrollView}. */
public interface HorizontalScrollViewListener {
    void onScrollChanged(HorizontalScrollView view, int x, int y, int oldX, int oldY);
}
