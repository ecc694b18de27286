// Stand-in for MPAndroidChart (com.github.mikephil.charting): data sets that draw highlight indicator lines.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface ILineScatterCandleRadarDataSet<T extends Entry> extends IBarLineScatterCandleBubbleDataSet<T> {
    float getHighlightLineWidth();
    DashPathEffect getDashPathEffectHighlight();
}
