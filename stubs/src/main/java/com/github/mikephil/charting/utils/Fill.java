// Stand-in for MPAndroidChart (com.github.mikephil.charting): a solid or two-colour vertical gradient fill for bars.
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class Fill {
    private final Integer mStartColor;
    private final Integer mEndColor;
    private Drawable mDrawable;

    public Fill(Drawable drawable) {
        this(0);
        mDrawable = drawable;
    }

    public Fill(int color) {
        mStartColor = color;
        mEndColor = null;
    }

    public Fill(int startColor, int endColor) {
        mStartColor = startColor;
        mEndColor = endColor;
    }

    public int getColor() {
        return mStartColor;
    }

    public Integer getEndColor() {
        return mEndColor;
    }

    /** Fills the rectangle; a gradient runs from the start colour at the top to the end colour at the bottom. */
    public void fillRect(Canvas c, Paint paint, float left, float top, float right, float bottom) {
        if (mDrawable != null) {
            mDrawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
            mDrawable.draw(c);
            return;
        }
        Shader previous = paint.getShader();
        Paint.Style style = paint.getStyle();
        paint.setStyle(Paint.Style.FILL);
        if (mEndColor == null) {
            paint.setColor(mStartColor);
        } else {
            paint.setShader(new LinearGradient(left, top, left, bottom, mStartColor, mEndColor, Shader.TileMode.CLAMP));
        }
        c.drawRect(left, top, right, bottom, paint);
        paint.setShader(previous);
        paint.setStyle(style);
    }
}
