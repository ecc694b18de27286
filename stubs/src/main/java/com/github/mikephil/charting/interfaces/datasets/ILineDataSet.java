// Stand-in for MPAndroidChart (com.github.mikephil.charting): a line chart data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;

public interface ILineDataSet extends ILineRadarDataSet<Entry> {
    LineDataSet.Mode getMode();
    float getCubicIntensity();
    boolean isDrawCirclesEnabled();
    float getCircleRadius();
    float getCircleHoleRadius();
    int getCircleColor(int index);
    boolean isDrawCircleHoleEnabled();
    int getCircleHoleColor();
    DashPathEffect getDashPathEffect();
    boolean isDashedLineEnabled();
    IFillFormatter getFillFormatter();
}
