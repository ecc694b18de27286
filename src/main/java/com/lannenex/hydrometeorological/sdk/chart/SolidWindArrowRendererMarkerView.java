/*
 * Draws each scatter point as a wind-direction icon. The value is parsed, cut to an int and handed
 * to AppState.INSTANCE.setCurrentDirectionView. The resource id that call returns is decoded into
 * a bitmap and drawn with its corner at the point.
 */
package com.lannenex.hydrometeorological.sdk.chart;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.renderer.scatter.IShapeRenderer2;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.lannenex.hydrometeorological.DApplication;
import com.lannenex.hydrometeorological.logic.local.AppState;

/** 图标显示风向 */
public class SolidWindArrowRendererMarkerView implements IShapeRenderer2 {

    protected Path cubicPath = new Path();

    @Override
    public void renderShape(
        Canvas canvas,
        IScatterDataSet dataSet, ViewPortHandler viewPortHandler,
        float posX, float posY, Object object, Paint renderPaint) {
        renderPaint.setStyle(Paint.Style.STROKE);
        int saveId = canvas.save();

        // Parsing a null or non-numeric value throws out of renderShape. A value of 359.7 is
        // looked up as 359, because the cast drops the fraction.
        Bitmap bitmap = BitmapFactory.decodeResource(DApplication.context.getResources(),
            AppState.INSTANCE.setCurrentDirectionView((int) Float.parseFloat(object.toString())));
        // The icon's top-left corner lands on the point, so the icon extends right and below it.
        canvas.drawBitmap(bitmap, posX, posY, renderPaint);
        canvas.restoreToCount(saveId);
        renderPaint.setPathEffect(null);
    }

    /**
     * This overload draws nothing, because no value is available to choose an icon.
     */
    @Override
    public void renderShape(
        Canvas canvas, IScatterDataSet dataSet, ViewPortHandler viewPortHandler, float posX, float posY,
        Paint renderPaint) {

    }

}
