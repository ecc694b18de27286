// Stand-in for MPAndroidChart (com.github.mikephil.charting): a data set's entries (kept sorted by x), min/max and lookups.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {

    protected List<T> mEntries;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        super(label);
        mEntries = entries == null ? new ArrayList<T>() : entries;
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        if (mEntries == null) return;
        for (T e : mEntries) calcMinMax(e);
    }

    @Override
    public void calcMinMaxY(float fromX, float toX) {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        if (mEntries == null || mEntries.isEmpty()) return;
        int from = getEntryIndex(fromX, Float.NaN, Rounding.DOWN);
        int to = getEntryIndex(toX, Float.NaN, Rounding.UP);
        for (int i = from; i <= to; i++) calcMinMaxY(mEntries.get(i));
    }

    protected void calcMinMax(T e) {
        if (e == null) return;
        calcMinMaxX(e);
        calcMinMaxY(e);
    }

    protected void calcMinMaxX(T e) {
        if (e.getX() < mXMin) mXMin = e.getX();
        if (e.getX() > mXMax) mXMax = e.getX();
    }

    protected void calcMinMaxY(T e) {
        if (e.getY() < mYMin) mYMin = e.getY();
        if (e.getY() > mYMax) mYMax = e.getY();
    }

    @Override public int getEntryCount() { return mEntries.size(); }
    public List<T> getValues() { return mEntries; }

    public void setValues(List<T> values) {
        mEntries = values;
        notifyDataSetChanged();
    }

    public abstract DataSet<T> copy();

    protected void copy(DataSet<?> dataSet) {
        super.copy(dataSet);
    }

    @Override public float getYMin() { return mYMin; }
    @Override public float getYMax() { return mYMax; }
    @Override public float getXMin() { return mXMin; }
    @Override public float getXMax() { return mXMax; }

    @Override
    public void addEntryOrdered(T e) {
        if (e == null) return;
        if (mEntries == null) mEntries = new ArrayList<>();
        calcMinMax(e);
        if (!mEntries.isEmpty() && mEntries.get(mEntries.size() - 1).getX() > e.getX()) {
            int closest = getEntryIndex(e.getX(), e.getY(), Rounding.UP);
            mEntries.add(closest, e);
        } else {
            mEntries.add(e);
        }
    }

    @Override
    public void clear() {
        mEntries.clear();
        notifyDataSetChanged();
    }

    @Override
    public boolean addEntry(T e) {
        if (e == null) return false;
        if (mEntries == null) mEntries = new ArrayList<>();
        calcMinMax(e);
        return mEntries.add(e);
    }

    @Override
    public boolean removeEntry(T e) {
        if (e == null || mEntries == null) return false;
        boolean removed = mEntries.remove(e);
        if (removed) calcMinMax();
        return removed;
    }

    @Override
    public boolean contains(T e) {
        return mEntries != null && mEntries.contains(e);
    }

    @Override
    public int getEntryIndex(T e) {
        return mEntries.indexOf(e);
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        int index = getEntryIndex(xValue, closestToY, rounding);
        return index > -1 ? mEntries.get(index) : null;
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        return getEntryForXValue(xValue, closestToY, Rounding.CLOSEST);
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    /**
     * Binary search over the x-sorted entries. CLOSEST picks the nearest x; UP/DOWN pick the next
     * entry at or above / at or below xValue (falling back to the nearest end). Among entries
     * sharing that x, the one whose y is closest to closestToY wins (unless it is NaN).
     */
    @Override
    public int getEntryIndex(float xValue, float closestToY, Rounding rounding) {
        if (mEntries == null || mEntries.isEmpty()) return -1;
        int low = 0;
        int high = mEntries.size() - 1;
        while (low < high) {
            int m = (low + high) >>> 1;
            if (mEntries.get(m).getX() < xValue) low = m + 1;
            else high = m;
        }
        int idx = low;
        float x = mEntries.get(idx).getX();
        if (x != xValue && x > xValue && idx > 0) {
            if (rounding == Rounding.DOWN) {
                idx--;
            } else if (rounding == Rounding.CLOSEST) {
                float below = mEntries.get(idx - 1).getX();
                if (xValue - below <= x - xValue) idx--;
            }
        }
        float idxX = mEntries.get(idx).getX();
        while (idx > 0 && mEntries.get(idx - 1).getX() == idxX) idx--;
        if (!Float.isNaN(closestToY)) {
            int best = idx;
            float bestDiff = Math.abs(mEntries.get(idx).getY() - closestToY);
            for (int i = idx + 1; i < mEntries.size() && mEntries.get(i).getX() == idxX; i++) {
                float diff = Math.abs(mEntries.get(i).getY() - closestToY);
                if (diff < bestDiff) {
                    bestDiff = diff;
                    best = i;
                }
            }
            idx = best;
        }
        return idx;
    }

    /** All entries whose x equals xValue exactly. */
    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> entries = new ArrayList<>();
        for (T e : mEntries) {
            if (e.getX() == xValue) entries.add(e);
        }
        return entries;
    }

    @Override
    public String toString() {
        // Gives only the summary line, while MPAndroidChart's DataSet also appends the text of
        // every entry.
        return "DataSet, label: " + (getLabel() == null ? "" : getLabel()) + ", entries: " + mEntries.size();
    }

    public enum Rounding {
        UP, DOWN, CLOSEST
    }
}
