// Stand-in for MPAndroidChart (com.github.mikephil.charting, with the fork's label radius offset): a pie chart view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.Utils;

public class PieChart extends PieRadarChartBase<PieData> {

    private boolean mUsePercentValues;
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText;
    private float mTransparentCircleRadiusPercent;
    private int mTransparentCircleColor;
    private int mTransparentCircleAlpha;
    private int mHoleColor;
    private float mMaxAngle;
    private int mEntryLabelColor;
    private float mEntryLabelTextSize;
    private float mLabelRadiusOffset;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mDrawHole = true;
        mDrawCenterText = true;
        mTransparentCircleRadiusPercent = 55f;
        mTransparentCircleColor = Color.WHITE;
        mTransparentCircleAlpha = 100;
        mHoleColor = Color.WHITE;
        mMaxAngle = 360f;
        mEntryLabelColor = Color.WHITE;
        mEntryLabelTextSize = Utils.convertDpToPixel(13f);
        mLabelRadiusOffset = Float.NaN;
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /** Each slice's share of maxAngle, in entry order. */
    @Override
    protected void calcMinMax() {
        IPieDataSet set = mData.getDataSet();
        int count = set == null ? 0 : set.getEntryCount();
        mDrawAngles = new float[count];
        mAbsoluteAngles = new float[count];
        float sum = mData.getYValueSum();
        float total = 0f;
        for (int i = 0; i < count; i++) {
            float y = Math.abs(set.getEntryForIndex(i).getY());
            // A zero sum gives every slice 0 here, where the library divides by the sum anyway, so
            // its angles become NaN; this stub also applies no minimum slice angle, unlike the
            // library.
            mDrawAngles[i] = sum == 0f ? 0f : y / Math.abs(sum) * mMaxAngle;
            total += mDrawAngles[i];
            mAbsoluteAngles[i] = total;
        }
    }

    @Override
    protected float getRequiredOuterSpace() {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        float shift = set == null ? 0f : set.getSelectionShift();
        if (set != null && (set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE)) {
            shift += set.getValueTextSize() * 2.5f;
        }
        return shift;
    }

    @Override
    protected boolean legendPerEntry() {
        return true;
    }

    @Override
    protected String entryLabel(IDataSet<? extends Entry> set, int index) {
        Entry e = set.getEntryForIndex(index);
        return e instanceof PieEntry ? ((PieEntry) e).getLabel() : set.getLabel();
    }

    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }
    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }
    public CharSequence getCenterText() { return mCenterText; }
    public void setDrawCenterText(boolean enabled) { mDrawCenterText = enabled; }
    public boolean isDrawCenterTextEnabled() { return mDrawCenterText; }
    public float getTransparentCircleRadius() { return mTransparentCircleRadiusPercent; }
    public void setTransparentCircleColor(int color) { mTransparentCircleColor = color; }
    public int getTransparentCircleColor() { return mTransparentCircleColor; }
    public void setTransparentCircleAlpha(int alpha) { mTransparentCircleAlpha = alpha; }
    public int getTransparentCircleAlpha() { return mTransparentCircleAlpha; }
    public int getHoleColor() { return mHoleColor; }
    public void setEntryLabelColor(int color) { mEntryLabelColor = color; }
    public int getEntryLabelColor() { return mEntryLabelColor; }
    public void setEntryLabelTextSize(float size) { mEntryLabelTextSize = Utils.convertDpToPixel(size); }
    public float getEntryLabelTextSize() { return mEntryLabelTextSize; }

    /** Fork option: distance from the centre (px) at which outside labels are drawn; NaN means just outside the slice. */
    public void setLabelRadiusOffset(float offset) { mLabelRadiusOffset = offset; }
    public float getLabelRadiusOffset() { return mLabelRadiusOffset; }
}
