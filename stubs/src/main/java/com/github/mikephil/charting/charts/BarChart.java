// Stand-in for MPAndroidChart (com.github.mikephil.charting): a bar chart view (x range widened by half a bar each side).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {

    protected boolean mHighlightFullBarEnabled = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawBarShadow = false;
    private boolean mFitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void calcMinMax() {
        // Always widens x by half a bar width on each side; MPAndroidChart does this only after
        // setFitBars(true), and otherwise uses the raw x minimum and maximum.
        float half = mData.getBarWidth() / 2f;
        mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        mAxisRight2.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT2), mData.getYMax(YAxis.AxisDependency.RIGHT2));
    }

    public BarData getBarData() {
        return mData;
    }

    /** Groups the sets' bars side by side from fromX (see BarData.groupBars) and recomputes. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (getBarData() == null) throw new RuntimeException("You need to set data for the chart before grouping bars.");
        getBarData().groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    public void setHighlightFullBarEnabled(boolean enabled) { mHighlightFullBarEnabled = enabled; }
    public boolean isHighlightFullBarEnabled() { return mHighlightFullBarEnabled; }
    /**
     * The flag is stored, but nothing in this class reads it, so bar shadows are not drawn.
     */
    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
}
