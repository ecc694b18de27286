package com.lannenex.hydrometeorological.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** Horizontal scroll view that reports its scroll changes, so a second one can follow it. */
public class TwoNestedHorizontalScrollView extends HorizontalScrollView {

    private HorizontalScrollViewListener listener;

    public TwoNestedHorizontalScrollView(Context context) {
        super(context);
    }

    public TwoNestedHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollViewListener(HorizontalScrollViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (listener != null) listener.onScrollChanged(this, x, y, oldX, oldY);
    }
}
