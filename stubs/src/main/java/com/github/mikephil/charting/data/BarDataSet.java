// Stand-in for MPAndroidChart (com.github.mikephil.charting): a bar series (stacks, fills, borders, shadow).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the stack size from the longest yVals array among the entries, redone on each calcMinMax,
 * and widens the y range of stacked entries to minus their negative sum and up to their positive
 * sum. getFill cycles through the fills by index modulo their count and gives null when there are
 * none. copy duplicates the entries but shares the fills and stack labels.
 */
public class BarDataSet extends BarLineScatterCandleBubbleDataSet<BarEntry> implements IBarDataSet {

    private int mStackSize = 1;
    private int mBarShadowColor = Color.rgb(215, 215, 215);
    private float mBarBorderWidth = 0.0f;
    private int mBarBorderColor = Color.BLACK;
    private float mBarBorderHeight = 0f;
    private int mBarBorderAngle = 0;
    private Float[] mBatteryTop;
    private int mHighLightAlpha = 120;
    private String[] mStackLabels = new String[]{};
    protected List<Fill> mFills = null;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
        mHighLightColor = Color.rgb(0, 0, 0);
        calcStackSize();
    }

    private void calcStackSize() {
        mStackSize = 1;
        for (BarEntry e : mEntries) {
            float[] vals = e.getYVals();
            if (vals != null && vals.length > mStackSize) mStackSize = vals.length;
        }
    }

    @Override
    public void calcMinMax() {
        super.calcMinMax();
        if (mEntries != null) calcStackSize();
    }

    /** Stacked entries widen the y range by their negative and positive sums. */
    @Override
    protected void calcMinMaxY(BarEntry e) {
        if (Float.isNaN(e.getY())) return;
        if (e.getYVals() == null) {
            super.calcMinMaxY(e);
        } else {
            if (-e.getNegativeSum() < mYMin) mYMin = -e.getNegativeSum();
            if (e.getPositiveSum() > mYMax) mYMax = e.getPositiveSum();
        }
    }

    @Override
    public DataSet<BarEntry> copy() {
        List<BarEntry> entries = new ArrayList<>();
        for (BarEntry e : mEntries) entries.add(e.copy());
        BarDataSet copied = new BarDataSet(entries, getLabel());
        copy(copied);
        copied.mBarShadowColor = mBarShadowColor;
        copied.mBarBorderWidth = mBarBorderWidth;
        copied.mBarBorderColor = mBarBorderColor;
        copied.mStackLabels = mStackLabels;
        copied.mHighLightAlpha = mHighLightAlpha;
        copied.mFills = mFills;
        return copied;
    }

    @Override public List<Fill> getFills() { return mFills; }

    @Override
    public Fill getFill(int index) {
        return mFills == null || mFills.isEmpty() ? null : mFills.get(index % mFills.size());
    }

    public void setFills(List<Fill> fills) { mFills = fills; }

    public void setGradientColor(int startColor, int endColor) {
        mFills = new ArrayList<>();
        mFills.add(new Fill(startColor, endColor));
    }

    @Override public int getStackSize() { return mStackSize; }
    @Override public boolean isStacked() { return mStackSize > 1; }
    public void setBarShadowColor(int color) { mBarShadowColor = color; }
    @Override public int getBarShadowColor() { return mBarShadowColor; }
    public void setBarBorderWidth(float width) { mBarBorderWidth = width; }
    @Override public float getBarBorderWidth() { return mBarBorderWidth; }
    public void setBarBorderColor(int color) { mBarBorderColor = color; }
    @Override public int getBarBorderColor() { return mBarBorderColor; }
    public void setBarBorderHeight(float height) { mBarBorderHeight = height; }
    public float getBarBorderHeight() { return mBarBorderHeight; }
    /** Corner radius of the bars, in pixels. */
    public void setBarBorderAngle(int angle) { mBarBorderAngle = angle; }
    public int getBarBorderAngle() { return mBarBorderAngle; }
    /** Sizes of the cap drawn on top of each bar (battery-style bars). */
    public void setBatteryTop(Float[] top) { mBatteryTop = top; }
    public Float[] getBatteryTop() { return mBatteryTop; }
    public void setHighLightAlpha(int alpha) { mHighLightAlpha = alpha; }
    @Override public int getHighLightAlpha() { return mHighLightAlpha; }
    public void setStackLabels(String[] labels) { mStackLabels = labels; }
    @Override public String[] getStackLabels() { return mStackLabels; }
}
