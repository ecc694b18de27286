// Stand-in for MPAndroidChart (com.github.mikephil.charting): what a fill formatter may ask of a chart holding line data.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();
    float getYChartMin();
    float getYChartMax();
}
