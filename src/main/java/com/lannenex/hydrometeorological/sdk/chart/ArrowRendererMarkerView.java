/*
 * Draws a wind-direction arrow at each scatter point. The renderShape overload that takes an
 * Object parses the entry's value as degrees and turns it into a screen angle; getAnglePath then
 * adds a 30 px shaft from the point, and drawArrow adds a head at the shaft's far end. Both
 * helpers append to the shared cubicPath, which renderShape resets first and strokes once at the
 * end.
 */
package com.lannenex.hydrometeorological.sdk.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.renderer.scatter.IShapeRenderer2;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 箭头显示风向
 */
public class ArrowRendererMarkerView implements IShapeRenderer2 {

    /**
     * Reused across calls and holds the shaft and head for one point at a time, so it must be
     * reset before each point is built.
     */
    protected Path          cubicPath  = new Path();

    /**
     * The shaft end is x2 = x + c·cos C and y2 = y − c·sin C. y is subtracted because screen y
     * grows downward, so C turns counterclockwise on screen. For example, with c = 30 and C = 3π/2
     * (a value of 0), x2 = x and y2 = y + 30, which is a shaft pointing down.
     */
    private void getAnglePath(float x, float y, float c, double C) {
        // 求出ab 的长度
        double sin = Math.sin(C);
        float f = (float) (sin * c);
        double cos = Math.cos(C);
        float h = (float) (cos * c);

        float y2 = y - f;
        float x2 = x + h;
        Log.d("MarkerView", "ArrowLineRenderer,x2:" + x2 + ",y2:" + y2 + "x:" + x + ",y:" + y + "a:" + f + ",b:" + h + ",c:" + c);

        cubicPath.moveTo(x, y);
        cubicPath.lineTo(x2, y2);

        drawArrow(x, y, x2, y2, 10, 30);
    }

    private void drawArrow(float x1, float y1, float x2, float y2, double length, double angle) {

        // This is the shaft direction in screen coordinates. Each head stroke is drawn back from
        // the tip by length at theta ± angle degrees, so with 10 and 30 each stroke is 10 px at
        // 30° off the shaft.
        double theta = Math.atan2(y2 - y1, x2 - x1);

        float box_x = (float) (x2 - length * Math.cos(theta + Math.toRadians(angle)));
        float box_y = (float) (y2 - length * Math.sin(theta + Math.toRadians(angle)));

        float box_x1 = (float) (x2 - length * Math.cos(theta - Math.toRadians(angle)));
        float box_y1 = (float) (y2 - length * Math.sin(theta - Math.toRadians(angle)));

        // The first wing end is moved 2 px down and the second 2 px up before both join at the
        // tip.
        cubicPath.moveTo(box_x, box_y + 2);
        cubicPath.lineTo(x2, y2);
        cubicPath.lineTo(box_x1, box_y1 - 2);

        Log.d(
            "MarkerView",
            "x1:" + x1 + ",y1:" + y1 + ";x2:" + x2 + ",y2:" + y2 + ";x3:" + box_x + ",y3:" + box_y + ";x4:" + box_x1 + ",y4:" + box_y1);
    }

    @Override
    public void renderShape(
                            Canvas canvas,
                            IScatterDataSet dataSet, ViewPortHandler viewPortHandler,
                            float posX, float posY, Object object, Paint renderPaint) {
        Log.d("MarkerView", "ArrowRendererMarkerView，renderShape====" + posX + ",posY:" + posY + ",object:" + object);
        renderPaint.setStyle(Paint.Style.STROKE);
        cubicPath.reset();
        int saveId = canvas.save();
        float angle = 0;
        try {
            // Any failure here, including a null object or non-numeric text, is caught and leaves
            // angle at 0, so the arrow then points straight down.
            angle = Float.parseFloat(object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 将角度转换为箭头的绘制方向
        double angle2 = 270.0F - angle;
        Log.d("MarkerView", "Math.toRadians(270 - angle2):" + Math.toRadians(angle2));
        getAnglePath(posX, posY, 30, Math.toRadians(angle2));
        canvas.drawPath(cubicPath, renderPaint);
        canvas.restoreToCount(saveId);
        renderPaint.setPathEffect(null);
    }

    /**
     * With no value to orient by, this overload draws nothing.
     */
    @Override
    public void renderShape(
                            Canvas canvas, IScatterDataSet dataSet, ViewPortHandler viewPortHandler, float posX, float posY,
                            Paint renderPaint) {

    }

}
