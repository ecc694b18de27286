// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart's data sets with overall and per-axis min/max.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Collects data sets and, on each notifyDataChanged or addDataSet, recomputes the overall x and y
 * bounds and a min/max pair per axis dependency, skipping empty sets. With no non-empty sets the
 * bounds stay at their reset extremes, min Float.MAX_VALUE and max -Float.MAX_VALUE. The bulk
 * setters pass the same style to every set, and isHighlightEnabled is true only if all sets allow
 * it, and also when there are none.
 */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;
    private final Map<YAxis.AxisDependency, float[]> mAxisMinMax = new EnumMap<>(YAxis.AxisDependency.class);
    protected List<T> mDataSets;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public ChartData(List<T> sets) {
        mDataSets = sets == null ? new ArrayList<T>() : sets;
        notifyDataChanged();
    }

    /** Recomputes min and max; call after the data sets or their entries changed. */
    public void notifyDataChanged() {
        calcMinMax();
    }

    /** Recomputes the y range from the entries between fromX and toX only. */
    public void calcMinMaxY(float fromX, float toX) {
        for (T set : mDataSets) set.calcMinMaxY(fromX, toX);
        calcMinMax();
    }

    protected void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        mAxisMinMax.clear();
        if (mDataSets == null) return;
        for (T set : mDataSets) {
            if (set.getEntryCount() == 0) continue;
            mYMax = Math.max(mYMax, set.getYMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mXMin = Math.min(mXMin, set.getXMin());
            float[] mm = mAxisMinMax.get(set.getAxisDependency());
            if (mm == null) mAxisMinMax.put(set.getAxisDependency(), new float[]{set.getYMin(), set.getYMax()});
            else {
                mm[0] = Math.min(mm[0], set.getYMin());
                mm[1] = Math.max(mm[1], set.getYMax());
            }
        }
    }

    public int getDataSetCount() { return mDataSets == null ? 0 : mDataSets.size(); }
    public float getYMin() { return mYMin; }
    public float getYMax() { return mYMax; }
    public float getXMin() { return mXMin; }
    public float getXMax() { return mXMax; }

    /** Min of the sets plotted against that axis; with none, the overall min. */
    public float getYMin(YAxis.AxisDependency axis) {
        float[] mm = mAxisMinMax.get(axis);
        return mm == null ? mYMin : mm[0];
    }

    public float getYMax(YAxis.AxisDependency axis) {
        float[] mm = mAxisMinMax.get(axis);
        return mm == null ? mYMax : mm[1];
    }

    public List<T> getDataSets() { return mDataSets; }

    public T getDataSetByIndex(int index) {
        if (mDataSets == null || index < 0 || index >= mDataSets.size()) return null;
        return mDataSets.get(index);
    }

    public void addDataSet(T d) {
        if (d == null) return;
        mDataSets.add(d);
        calcMinMax();
    }

    public Entry getEntryForHighlight(Highlight highlight) {
        if (highlight.getDataSetIndex() >= mDataSets.size()) return null;
        return mDataSets.get(highlight.getDataSetIndex()).getEntryForXValue(highlight.getX(), highlight.getY());
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public T getMaxEntryCountSet() {
        T max = null;
        for (T set : mDataSets) if (max == null || set.getEntryCount() > max.getEntryCount()) max = set;
        return max;
    }

    public void setValueFormatter(IValueFormatter f) {
        if (f == null) return;
        for (T set : mDataSets) set.setValueFormatter(f);
    }

    public void setValueTextColor(int color) {
        for (T set : mDataSets) set.setValueTextColor(color);
    }

    public void setValueTextColors(List<Integer> colors) {
        for (T set : mDataSets) set.setValueTextColors(colors);
    }

    public void setValueTypeface(Typeface tf) {
        for (T set : mDataSets) set.setValueTypeface(tf);
    }

    public void setValueTextSize(float size) {
        for (T set : mDataSets) set.setValueTextSize(size);
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) set.setDrawValues(enabled);
    }

    public void setDrawIcons(boolean enabled) {
        for (T set : mDataSets) set.setDrawIcons(enabled);
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : mDataSets) set.setHighlightEnabled(enabled);
    }

    public boolean isHighlightEnabled() {
        for (T set : mDataSets) if (!set.isHighlightEnabled()) return false;
        return true;
    }

}
