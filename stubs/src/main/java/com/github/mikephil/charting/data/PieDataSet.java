// Stand-in for MPAndroidChart (com.github.mikephil.charting): a pie series (slice spacing, selection shift, label positions).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {

    private float mSliceSpace = 0f;
    private boolean mAutomaticallyDisableSliceSpacing;
    private float mShift = 18f;
    private ValuePosition mXValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;
    private boolean mUsingSliceColorAsValueLineColor = false;
    private int mValueLineColor = Color.BLACK;
    private float mValueLineWidth = 1.0f;
    private float mValueLinePart1OffsetPercentage = 75.f;
    private float mValueLinePart1Length = 0.3f;
    private float mValueLinePart2Length = 0.4f;
    private boolean mValueLineVariableLength = true;

    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public DataSet<PieEntry> copy() {
        List<PieEntry> entries = new ArrayList<>();
        for (PieEntry e : mEntries) entries.add(e.copy());
        PieDataSet copied = new PieDataSet(entries, getLabel());
        copy(copied);
        return copied;
    }

    @Override
    protected void calcMinMax(PieEntry e) {
        if (e == null) return;
        calcMinMaxY(e);
    }

    /** Space between slices in dp, kept between 0 and 20. */
    public void setSliceSpace(float spaceDp) {
        mSliceSpace = Utils.convertDpToPixel(Math.max(0f, Math.min(20f, spaceDp)));
    }

    @Override public float getSliceSpace() { return mSliceSpace; }
    @Override public boolean isAutomaticallyDisableSliceSpacingEnabled() { return mAutomaticallyDisableSliceSpacing; }
    public void setSelectionShift(float shift) { mShift = Utils.convertDpToPixel(shift); }
    @Override public float getSelectionShift() { return mShift; }
    @Override public ValuePosition getXValuePosition() { return mXValuePosition; }
    public void setXValuePosition(ValuePosition p) { mXValuePosition = p; }
    @Override public ValuePosition getYValuePosition() { return mYValuePosition; }
    public void setYValuePosition(ValuePosition p) { mYValuePosition = p; }
    @Override public boolean isUseValueColorForLineEnabled() { return mUsingSliceColorAsValueLineColor; }
    @Override public int getValueLineColor() { return mValueLineColor; }
    @Override public float getValueLineWidth() { return mValueLineWidth; }
    @Override public float getValueLinePart1OffsetPercentage() { return mValueLinePart1OffsetPercentage; }
    public void setValueLinePart1OffsetPercentage(float v) { mValueLinePart1OffsetPercentage = v; }
    @Override public float getValueLinePart1Length() { return mValueLinePart1Length; }
    @Override public float getValueLinePart2Length() { return mValueLinePart2Length; }
    @Override public boolean isValueLineVariableLength() { return mValueLineVariableLength; }
    public void setValueLineVariableLength(boolean v) { mValueLineVariableLength = v; }

    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }
}
