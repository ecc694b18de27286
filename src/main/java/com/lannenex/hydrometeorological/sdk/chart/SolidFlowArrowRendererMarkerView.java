/*
 * Draws each scatter point as a flow-direction icon. The entry's value is parsed as a float and
 * passed to AppState.INSTANCE.setCurrentFlowDirectionView. The int that call returns is used as
 * the drawable resource id, which is decoded and drawn at the point.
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

/**
 * 图标显示流向
 */
public class SolidFlowArrowRendererMarkerView implements IShapeRenderer2 {

    protected Path cubicPath = new Path();

    @Override
    public void renderShape(
                            Canvas canvas,
                            IScatterDataSet dataSet, ViewPortHandler viewPortHandler,
                            float posX, float posY, Object object, Paint renderPaint) {
        renderPaint.setStyle(Paint.Style.STROKE);
        int saveId = canvas.save();

        // Unlike the wind icons, the parsed float is passed without truncation, so 45.9 stays
        // 45.9. A null object or non-numeric text throws, and a bitmap is decoded for every point.
        Bitmap bitmap = BitmapFactory.decodeResource(DApplication.context.getResources(),
            AppState.INSTANCE.setCurrentFlowDirectionView(Float.parseFloat(object.toString())));
        // The point becomes the icon's top-left corner rather than its centre, so the icon is
        // offset down and right.
        canvas.drawBitmap(bitmap, posX, posY, renderPaint);
        canvas.restoreToCount(saveId);
        renderPaint.setPathEffect(null);
    }

    /**
     * Without an entry value there is no direction, so this overload leaves the canvas untouched.
     */
    @Override
    public void renderShape(
                            Canvas canvas, IScatterDataSet dataSet, ViewPortHandler viewPortHandler, float posX, float posY,
                            Paint renderPaint) {

    }

}
