// Stand-in for the MPAndroidChart fork's IRoseDataSet: what the rose renderer reads from a rose data set (RoseDataSet).
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Paint;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.RoseEntry;

public interface IRoseDataSet extends IDataSet<RoseEntry> {
    int getHighlightColor();
    int getHighLightColor();
    int getHighLightAlpha();
    float getHighLightStrokeWidth();
    Paint.Style getHighLightStyle();
    int getSectorBorderColor();
    int getSectorBorderAlpha();
    Paint.Style getSectorBorderStyle();
    float getSectorBorderWidth();
    float getLabelOffsetX();
    float getLabelOffsetY();
    float getSliceSpace();
    boolean isAutomaticallyDisableSliceSpacingEnabled();
    float getSelectionShift();
    PieDataSet.ValuePosition getXValuePosition();
    PieDataSet.ValuePosition getYValuePosition();
    float getValueLineWidth();
    float getValueLinePart1Length();
    float getValueLinePart2Length();
    int getValueLineColor();
    float getValueLinePart1OffsetPercentage();
    boolean isUseValueColorForLineEnabled();
    boolean isValueLineVariableLength();
}
