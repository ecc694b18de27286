// Stand-in for MPAndroidChart (com.github.mikephil.charting): animation phases; animations finish at once (phase 1) and redraw.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    protected float mPhaseY = 1f;
    protected float mPhaseX = 1f;
    private final ValueAnimator.AnimatorUpdateListener mListener;

    public ChartAnimator() {
        mListener = null;
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public void animateX(int durationMillis) { finish(); }
    public void animateY(int durationMillis) { finish(); }
    public void animateXY(int durationMillisX, int durationMillisY) { finish(); }

    private void finish() {
        mPhaseX = 1f;
        mPhaseY = 1f;
        // Passes null where MPAndroidChart passes the running ValueAnimator, so a listener here
        // must not use its argument.
        if (mListener != null) mListener.onAnimationUpdate(null);
    }

    public float getPhaseY() { return mPhaseY; }
    public void setPhaseY(float phase) { mPhaseY = Math.max(0f, Math.min(1f, phase)); }
    public float getPhaseX() { return mPhaseX; }
    public void setPhaseX(float phase) { mPhaseX = Math.max(0f, Math.min(1f, phase)); }
}
