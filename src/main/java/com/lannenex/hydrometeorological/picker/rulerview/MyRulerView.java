/*
 * Draws a horizontal ruler that the user drags under a fixed centre line to pick a value between
 * minScale and maxScale. onDraw places each whole-scale tick relative to mCurrentScale.
 * onTouchEvent turns finger movement into scale changes through setFirstScale, which clamps the
 * value and redraws. setMaxScale re-clamps the current value when the range shrinks.
 */
package com.lannenex.hydrometeorological.picker.rulerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal ruler over 0..maxScale that is dragged under a fixed centre mark. The scale under the
 * mark is {@link #mCurrentScale}; on release it settles on the nearest whole scale.
 */
public class MyRulerView extends View {

    /**
     * Fractional while dragging; whole again after release.
     */
    public float mCurrentScale;
    private int minScale = 0;
    private int maxScale = 23;
    /**
     * Finger x of the previous touch event; each move applies only the distance since then.
     */
    private float lastX;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float unitPx;

    public MyRulerView(Context context) {
        this(context, null);
    }

    public MyRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // One whole scale spans 40 dp, e.g. 120 px at density 3.
        unitPx = 40 * density;
        linePaint.setColor(Color.parseColor("#999999"));
        linePaint.setStrokeWidth(density);
        markPaint.setColor(Color.parseColor("#178EFE"));
        markPaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public int getMaxScale() {
        return maxScale;
    }

    /** Sets the last scale; a current scale beyond it is pulled back. */
    public void setMaxScale(int maxScale) {
        // The last scale never drops below minScale, so the range never inverts.
        this.maxScale = Math.max(minScale, maxScale);
        setFirstScale(mCurrentScale);
    }

    /** Puts the given scale under the centre mark. */
    public void setFirstScale(float scale) {
        mCurrentScale = Math.max(minScale, Math.min(maxScale, scale));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        for (int i = minScale; i <= maxScale; i++) {
            // Example: width 1080, unitPx 120 and scale 5.5 put tick 5 at 540 + (5 - 5.5) * 120 =
            // 480.
            float x = centerX + (i - mCurrentScale) * unitPx;
            // Ticks more than one unit off screen are skipped; the one-unit margin keeps half
            // ticks and labels near the edges drawn.
            if (x < -unitPx || x > getWidth() + unitPx) continue;
            canvas.drawLine(x, top, x, top + 20 * density, linePaint);
            // ascent is negative, so subtracting it drops the label's baseline one text height
            // below the tick, plus a 2 dp gap.
            canvas.drawText(String.valueOf(i), x, top + 20 * density - textPaint.ascent() + 2 * density, textPaint);
            // A shorter half tick sits between whole ticks, with none past maxScale.
            if (i < maxScale) {
                float hx = x + unitPx / 2;
                canvas.drawLine(hx, top, hx, top + 10 * density, linePaint);
            }
        }
        canvas.drawLine(centerX, top, centerX, bottom, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Stops a scrolling parent from taking over the horizontal drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger right lowers the scale: with unitPx 120, a 60 px drag to the
                // right lowers it by 0.5.
                setFirstScale(mCurrentScale - (event.getX() - lastX) / unitPx);
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Math.round settles on the nearest whole scale, e.g. 5.5 becomes 6 and 5.4
                // becomes 5.
                setFirstScale(Math.round(mCurrentScale));
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
