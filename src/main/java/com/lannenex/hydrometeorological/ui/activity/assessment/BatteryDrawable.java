/*
 * Drawable that fills its bounds with a vertical stack of equal rounded bars in one fixed colour,
 * separated by small dp-sized gaps. draw recomputes the bar count and positions from getBounds on
 * every call and reuses one RectF, so resizing the bounds changes how many bars appear. Alpha and
 * colour filter are applied to the single shared paint.
 */
package com.lannenex.hydrometeorological.ui.activity.assessment;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.xuexiang.xutil.display.DensityUtils;

/**
 * 电池图形
 */

public class BatteryDrawable extends Drawable {
    Paint paint;
    Rect rect;
    float interval = DensityUtils.dip2px(0.5f);
    float singleHeight = DensityUtils.dip2px(1f);//个体高度
    float marginVer = DensityUtils.dip2px(1f);
    float roundC = DensityUtils.dip2px(1f);

    public BatteryDrawable() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#75C6FF"));
        paint.setStyle(Paint.Style.FILL);
        rectF = new RectF();
        getMinimumHeight();
    }

    RectF rectF;

    @Override
    public void draw(Canvas canvas) {
        rect = getBounds();

        // Bars are drawn while i is below height/(singleHeight+interval); for example with a 1px
        // gap, 2px bars and a 30px-tall bounds, i runs 0 to 9 and bar i spans top+3i+1 to
        // top+3i+3.
        for (int i = 0; i < rect.height() / (singleHeight + interval); i++) {

            // marginVer insets every bar from both the left and right edges of the bounds.
            float left = rect.left + marginVer;
            float top = rect.top + interval * (i + 1) + singleHeight * i;
            float right = rect.right - marginVer;
            float bottom = rect.top + (singleHeight + interval) * (i + 1);
            rectF.left = left;
            rectF.top = top;
            rectF.right = right;
            rectF.bottom = bottom;
            canvas.drawRoundRect(rectF, roundC, roundC, paint);

        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Changing the shared paint affects every bar on the next draw.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    // TRANSLUCENT 半透明  TRANSPARENT 透明 OPAQUE 不透明
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
