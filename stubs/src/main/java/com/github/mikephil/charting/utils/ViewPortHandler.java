// Stand-in for MPAndroidChart (com.github.mikephil.charting): the chart's size, content rect and zoom/pan matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {

    protected final Matrix mMatrixTouch = new Matrix();
    protected RectF mContentRect = new RectF();
    protected float mChartWidth = 0f;
    protected float mChartHeight = 0f;
    /**
     * Zoom limits are fixed here at 1 to Float.MAX_VALUE on both axes; MPAndroidChart lets them be
     * changed.
     */
    private final float mMinScaleX = 1f, mMaxScaleX = Float.MAX_VALUE;
    private final float mMinScaleY = 1f, mMaxScaleY = Float.MAX_VALUE;
    private float mScaleX = 1f, mScaleY = 1f, mTransX = 0f, mTransY = 0f;
    private final float[] mValues = new float[9];

    public void setChartDimens(float width, float height) {
        float offsetLeft = offsetLeft(), offsetTop = offsetTop(), offsetRight = offsetRight(), offsetBottom = offsetBottom();
        mChartHeight = height;
        mChartWidth = width;
        restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    public boolean hasChartDimens() {
        return mChartHeight > 0 && mChartWidth > 0;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public float offsetLeft() { return mContentRect.left; }
    public float offsetRight() { return mChartWidth - mContentRect.right; }
    public float offsetTop() { return mContentRect.top; }
    public float offsetBottom() { return mChartHeight - mContentRect.bottom; }
    public float contentTop() { return mContentRect.top; }
    public float contentLeft() { return mContentRect.left; }
    public float contentRight() { return mContentRect.right; }
    public float contentBottom() { return mContentRect.bottom; }
    public float contentWidth() { return mContentRect.width(); }
    public float contentHeight() { return mContentRect.height(); }
    public RectF getContentRect() { return mContentRect; }
    public float getChartHeight() { return mChartHeight; }
    public float getChartWidth() { return mChartWidth; }

    public MPPointF getContentCenter() {
        return MPPointF.getInstance(mContentRect.centerX(), mContentRect.centerY());
    }

    public float getSmallestContentExtension() {
        return Math.min(mContentRect.width(), mContentRect.height());
    }

    public Matrix getMatrixTouch() { return mMatrixTouch; }

    /** Zooms by the given factors around (x, y) on top of the current matrix; the result is not applied. */
    public Matrix zoom(float scaleX, float scaleY, float x, float y) {
        Matrix save = new Matrix(mMatrixTouch);
        save.postScale(scaleX, scaleY, x, y);
        return save;
    }

    public Matrix translate(float dx, float dy) {
        Matrix save = new Matrix(mMatrixTouch);
        save.postTranslate(dx, dy);
        return save;
    }

    /** Moves the view so that the pixel position pts[0], pts[1] ends up at the content's top-left. */
    public void centerViewPort(float[] transformedPts, View view) {
        Matrix save = new Matrix(mMatrixTouch);
        save.postTranslate(-(transformedPts[0] - offsetLeft()), -(transformedPts[1] - offsetTop()));
        refresh(save, view, true);
    }

    /** Applies the matrix (kept within zoom and pan limits) and optionally redraws the view. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrixTouch.set(newMatrix);
        limitTransAndScale(mMatrixTouch, mContentRect);
        // A null chart is skipped here, where MPAndroidChart calls invalidate on it regardless.
        if (invalidate && chart != null) chart.invalidate();
        newMatrix.set(mMatrixTouch);
        return newMatrix;
    }

    public void limitTransAndScale(Matrix matrix, RectF content) {
        matrix.getValues(mValues);
        float curTransX = mValues[Matrix.MTRANS_X];
        float curScaleX = mValues[Matrix.MSCALE_X];
        float curTransY = mValues[Matrix.MTRANS_Y];
        float curScaleY = mValues[Matrix.MSCALE_Y];
        mScaleX = Math.min(Math.max(mMinScaleX, curScaleX), mMaxScaleX);
        mScaleY = Math.min(Math.max(mMinScaleY, curScaleY), mMaxScaleY);
        float width = content == null ? 0f : content.width();
        float height = content == null ? 0f : content.height();
        // Pans clamp exactly to the content edges here; MPAndroidChart widens these bounds by its
        // drag offsets, which are zero unless set.
        float maxTransX = -width * (mScaleX - 1f);
        mTransX = Math.min(Math.max(curTransX, maxTransX), 0f);
        float maxTransY = height * (mScaleY - 1f);
        mTransY = Math.max(Math.min(curTransY, maxTransY), 0f);
        mValues[Matrix.MTRANS_X] = mTransX;
        mValues[Matrix.MSCALE_X] = mScaleX;
        mValues[Matrix.MTRANS_Y] = mTransY;
        mValues[Matrix.MSCALE_Y] = mScaleY;
        matrix.setValues(mValues);
    }

    public float getScaleX() { return mScaleX; }
    public float getScaleY() { return mScaleY; }

    public boolean isFullyZoomedOut() { return mScaleX <= mMinScaleX && mScaleY <= mMinScaleY; }

    public boolean isInBoundsX(float x) { return isInBoundsLeft(x) && isInBoundsRight(x); }
    public boolean isInBoundsY(float y) { return isInBoundsTop(y) && isInBoundsBottom(y); }
    public boolean isInBounds(float x, float y) { return isInBoundsX(x) && isInBoundsY(y); }
    public boolean isInBoundsLeft(float x) { return mContentRect.left <= x + 1; }
    public boolean isInBoundsRight(float x) { return mContentRect.right >= ((int) (x * 100.f)) / 100.f - 1; }
    public boolean isInBoundsTop(float y) { return mContentRect.top <= y; }
    public boolean isInBoundsBottom(float y) { return mContentRect.bottom >= ((int) (y * 100.f)) / 100.f; }
}
