package com.lannenex.hydrometeorological.utils.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** Vertical scroll view that reports its scroll changes, so a second one can follow it. */
public class TwoNestedScrollView extends NestedScrollView {

    private ScrollViewListener listener;

    public TwoNestedScrollView(Context context) {
        super(context);
    }

    public TwoNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollViewListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (listener != null) listener.onScrollChanged(this, x, y, oldX, oldY);
    }
}
