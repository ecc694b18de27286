package com.lannenex.hydrometeorological.utils.view;

import androidx.core.widget.NestedScrollView;

/** Hears the scroll position of a {@link TwoNestedScrollView}. */
public interface ScrollViewListener {
    void onScrollChanged(NestedScrollView view, int x, int y, int oldX, int oldY);
}
