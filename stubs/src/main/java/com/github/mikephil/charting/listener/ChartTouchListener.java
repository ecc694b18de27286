// Stand-in for MPAndroidChart (com.github.mikephil.charting): turns touches on a chart into taps (highlight), drags (pan) and gesture callbacks.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * In the library this class is abstract, and chart-specific subclasses handle touches; this stub
 * handles them itself and only pans and highlights, with no pinch or double-tap zoom, and it never
 * calls onChartScale.
 */
public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    public enum ChartGesture {
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    protected ChartGesture mLastGesture = ChartGesture.NONE;
    protected final Chart<?> mChart;
    protected final GestureDetector mGestureDetector;
    private float mLastX, mLastY;
    private boolean mDragging;

    public ChartTouchListener(Chart<?> chart) {
        mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                mDragging = false;
                mLastGesture = ChartGesture.NONE;
                if (l != null) l.onChartGestureStart(event, mLastGesture);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mLastX;
                float dy = event.getY() - mLastY;
                // The library starts a drag after about 3 dp of movement; this stub uses a fixed 8
                // raw pixels.
                if (!mDragging && Math.hypot(dx, dy) > 8f) mDragging = true;
                if (mDragging && mChart.isDragEnabled()) {
                    mLastGesture = ChartGesture.DRAG;
                    if (v.getParent() != null) v.getParent().requestDisallowInterceptTouchEvent(true);
                    mChart.translateBy(dx, dy);
                    if (l != null) l.onChartTranslate(event, dx, dy);
                    mLastX = event.getX();
                    mLastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (l != null) l.onChartGestureEnd(event, mLastGesture);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartSingleTapped(e);
        if (!mChart.isHighlightPerTapEnabled()) return false;
        Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
        Highlight[] current = mChart.getHighlighted();
        if (h == null || (current != null && current.length > 0 && h.equalTo(current[0]))) {
            mChart.highlightValue(null, true);
        } else {
            mChart.highlightValue(h, true);
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mLastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartDoubleTapped(e);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartLongPressed(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mLastGesture = ChartGesture.FLING;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartFling(e1, e2, velocityX, velocityY);
        return true;
    }
}
