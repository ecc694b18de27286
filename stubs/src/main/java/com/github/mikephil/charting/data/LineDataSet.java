// Stand-in for MPAndroidChart (com.github.mikephil.charting): a line series (mode, circles, dashes, fill formatter).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.DefaultFillFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends LineRadarDataSet<Entry> implements ILineDataSet {

    private Mode mMode = Mode.LINEAR;
    private List<Integer> mCircleColors;
    private int mCircleHoleColor = Color.WHITE;
    private float mCircleRadius = 8f;
    private float mCircleHoleRadius = 4f;
    private float mCubicIntensity = 0.2f;
    private DashPathEffect mDashPathEffect = null;
    private IFillFormatter mFillFormatter = new DefaultFillFormatter();
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        mCircleColors = new ArrayList<>();
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    @Override
    public DataSet<Entry> copy() {
        List<Entry> entries = new ArrayList<>();
        for (Entry e : mEntries) entries.add(e.copy());
        LineDataSet copied = new LineDataSet(entries, getLabel());
        copy(copied);
        copied.mMode = mMode;
        copied.mCircleColors = mCircleColors;
        copied.mCircleRadius = mCircleRadius;
        copied.mCircleHoleRadius = mCircleHoleRadius;
        copied.mCubicIntensity = mCubicIntensity;
        copied.mDashPathEffect = mDashPathEffect;
        copied.mDrawCircles = mDrawCircles;
        copied.mDrawCircleHole = mDrawCircleHole;
        copied.mFillFormatter = mFillFormatter;
        return copied;
    }

    @Override public Mode getMode() { return mMode; }
    public void setMode(Mode mode) { mMode = mode; }

    @Override public float getCubicIntensity() { return mCubicIntensity; }

    public void setCircleRadius(float radius) {
        if (radius >= 1f) mCircleRadius = Utils.convertDpToPixel(radius);
    }

    @Override public float getCircleRadius() { return mCircleRadius; }

    @Override public float getCircleHoleRadius() { return mCircleHoleRadius; }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void disableDashedLine() { mDashPathEffect = null; }
    @Override public boolean isDashedLineEnabled() { return mDashPathEffect != null; }
    @Override public DashPathEffect getDashPathEffect() { return mDashPathEffect; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    @Override public boolean isDrawCirclesEnabled() { return mDrawCircles; }

    @Override
    public int getCircleColor(int index) {
        // The index wraps round the color list here, so any index works. MPAndroidChart's
        // LineDataSet reads the list directly, and an index past its end throws.
        return mCircleColors.get(index % mCircleColors.size());
    }

    public void setCircleColor(int color) {
        mCircleColors = new ArrayList<>();
        mCircleColors.add(color);
    }

    @Override public int getCircleHoleColor() { return mCircleHoleColor; }
    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
    @Override public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }

    public void setFillFormatter(IFillFormatter formatter) {
        mFillFormatter = formatter == null ? new DefaultFillFormatter() : formatter;
    }

    @Override public IFillFormatter getFillFormatter() { return mFillFormatter; }

    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }
}
