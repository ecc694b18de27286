// Stand-in for MPAndroidChart (com.github.mikephil.charting): draws one scatter point.
package com.github.mikephil.charting.renderer.scatter;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public interface IShapeRenderer {
    void renderShape(Canvas c, IScatterDataSet dataSet, ViewPortHandler viewPortHandler,
                     float posX, float posY, Paint renderPaint);

    /**
     * Variant that also gets the entry's data object; the chart always calls this one. Plain
     * renderers ignore the data; the fork's IShapeRenderer2 makes it abstract.
     */
    default void renderShape(Canvas c, IScatterDataSet dataSet, ViewPortHandler viewPortHandler,
                             float posX, float posY, Object iDrawContext, Paint renderPaint) {
        renderShape(c, dataSet, viewPortHandler, posX, posY, renderPaint);
    }
}
