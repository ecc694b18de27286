package com.github.mikephil.charting.renderer.scatter;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Interface for providing a custom IShapeRenderer for the ScatterChart.
 *
 */
public interface IShapeRenderer2 extends IShapeRenderer {

    /**
     * Renders a shape of the provided ScatterDataSet.
     *
     * @param c the canvas to draw on
     * @param dataSet the IScatterDataSet to be drawn
     * @param viewPortHandler contains current information about the current viewport offsets
     * @param posX x position in pixels
     * @param posY y position in pixels
     * @param iDrawContext additional object passed to the renderer
     * @param renderPaint the paint object used for drawing
     */
    void renderShape(Canvas c, IScatterDataSet dataSet, ViewPortHandler viewPortHandler,
                     float posX, float posY, Object iDrawContext, Paint renderPaint);
}
