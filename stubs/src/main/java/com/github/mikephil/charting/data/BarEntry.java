// Stand-in for MPAndroidChart (com.github.mikephil.charting): a bar value, optionally stacked from several values.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.highlight.Range;

/**
 * For stacked values y is their sum and each segment gets a range, e.g. {2, -1, 3} gives y 4 and
 * ranges 0..2, -1..0, 2..5.
 */
public class BarEntry extends Entry {
    private float[] mYVals;
    private Range[] mRanges;
    private float mNegativeSum;
    private float mPositiveSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float y, Drawable icon) {
        super(x, y, icon);
    }

    public BarEntry(float x, float y, Drawable icon, Object data) {
        super(x, y, icon, data);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        setVals(vals);
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, sum(vals), data);
        setVals(vals);
    }

    @Override
    public BarEntry copy() {
        BarEntry copied = new BarEntry(getX(), getY(), getIcon(), getData());
        copied.setVals(mYVals);
        return copied;
    }

    public float[] getYVals() { return mYVals; }

    /**
     * Null keeps the current y in this stub; MPAndroidChart sets y to the sum, 0 for null.
     */
    public void setVals(float[] vals) {
        mYVals = vals;
        if (vals != null) setY(sum(vals));
        calcPosNegSum();
        calcRanges();
    }

    public boolean isStacked() { return mYVals != null; }
    public Range[] getRanges() { return mRanges; }
    public float getNegativeSum() { return mNegativeSum; }
    public float getPositiveSum() { return mPositiveSum; }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }

    private void calcPosNegSum() {
        mNegativeSum = 0f;
        mPositiveSum = 0f;
        if (mYVals == null) return;
        for (float f : mYVals) {
            if (f <= 0f) mNegativeSum += Math.abs(f);
            else mPositiveSum += f;
        }
    }

    /** Each stack segment as a value range: positives stack upward from 0, negatives downward. */
    protected void calcRanges() {
        if (mYVals == null || mYVals.length == 0) {
            mRanges = null;
            return;
        }
        mRanges = new Range[mYVals.length];
        float negRemain = -mNegativeSum;
        float posRemain = 0f;
        for (int i = 0; i < mRanges.length; i++) {
            float value = mYVals[i];
            if (value < 0) {
                mRanges[i] = new Range(negRemain, negRemain - value);
                negRemain -= value;
            } else {
                mRanges[i] = new Range(posRemain, posRemain + value);
                posRemain += value;
            }
        }
    }
}
