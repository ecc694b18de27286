/*
 * A horizontal slider that turns a touch position into a whole number from 0 to 24, snapped to a
 * step, and draws the track, the filled part, ruler marks with labels, a thumb and the current
 * value. Drawing and touch handling share the same geometry (left, right, xOf), so a value and its
 * x position always convert back and forth. During a drag, each touch event goes through moveTo
 * and snap, stores the value and redraws. The listener hears each new value as it happens and the
 * final value when the finger lifts. The setters re-snap the stored value themselves.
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
 * Horizontal seek bar over the whole values 0..24 with a ruler under the track. The value snaps to
 * multiples of {@link #getInterval()}; a labelled ruler mark is drawn every divide interval, and the
 * current value is shown above the thumb. Listeners hear every change while dragging and the final
 * value on release.
 */
public class XSeekBar extends View {

    public interface OnSeekBarListener {
        void onValueChanged(XSeekBar seekBar, int value);

        void onValueAfterChanged(XSeekBar seekBar, int value);
    }

    private final int minValue = 0;
    private final int maxValue = 24;
    private int interval = 1;
    private float divideInterval = 1f;
    private int defaultValue;
    private int value;
    private String unit = "";
    private IResultValueFormatter resultFormatter;
    private IResultValueFormatter rulerFormatter;
    private OnSeekBarListener listener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public XSeekBar(Context context) {
        this(context, null);
    }

    public XSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.parseColor("#CCCCCC"));
        trackPaint.setStrokeWidth(2 * density);
        progressPaint.setColor(Color.parseColor("#178EFE"));
        progressPaint.setStrokeWidth(3 * density);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setDivideInterval(float divideInterval) {
        // A zero or negative step is ignored, because the labelled-mark loop in onDraw would never
        // advance with it.
        if (divideInterval > 0) this.divideInterval = divideInterval;
        invalidate();
    }

    public int getInterval() {
        return interval;
    }

    /** Step the value snaps to; the current value is snapped again. */
    public void setInterval(int interval) {
        // A step of at least 1 keeps snap from dividing by zero.
        this.interval = Math.max(1, interval);
        value = snap(value);
        invalidate();
    }

    public int getDefaultValue() {
        return defaultValue;
    }

    /** Moves the thumb to the value without notifying the listener. */
    public void setDefaultValue(int defaultValue) {
        this.defaultValue = defaultValue;
        // Only value is snapped; defaultValue keeps the number as it was given.
        value = snap(defaultValue);
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setResultValueFormatter(IResultValueFormatter formatter) {
        resultFormatter = formatter;
        invalidate();
    }

    public void setRulerValueFormatter(IResultValueFormatter formatter) {
        rulerFormatter = formatter;
        invalidate();
    }

    public void setOnSeekBarListener(OnSeekBarListener listener) {
        this.listener = listener;
    }

    /**
     * Rounds to the nearest step counted from minValue, then steps down while the result is above
     * maxValue. For example, with interval 5 and raw 23: round(4.6) = 5, so v = 25, which is over
     * 24, giving 20. With interval 1, raw 12.4 gives 12.
     */
    private int snap(float raw) {
        int steps = Math.round((raw - minValue) / interval);
        int v = minValue + steps * interval;
        while (v > maxValue) v -= interval;
        return Math.max(minValue, v);
    }

    private float left() {
        // A 16 dp inset on each side leaves room for the 6 dp thumb circle and for the ruler
        // labels at both ends.
        return getPaddingLeft() + 16 * density;
    }

    private float right() {
        return getWidth() - getPaddingRight() - 16 * density;
    }

    private float xOf(float v) {
        // A linear map from the value to x; 12 lands exactly halfway between left() and right().
        return left() + (v - minValue) / (maxValue - minValue) * (right() - left());
    }

    private String format(IResultValueFormatter formatter, float v) {
        // Without a formatter, the number is truncated toward zero before the unit is added, so
        // 2.5 prints as "2".
        return formatter != null ? formatter.getFormattedValue(v, unit) : (int) v + unit;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float top = getPaddingTop();
        float trackY = top + h * 0.5f;
        float textH = textPaint.descent() - textPaint.ascent();
        canvas.drawLine(left(), trackY, right(), trackY, trackPaint);
        canvas.drawLine(left(), trackY, xOf(value), trackY, progressPaint);
        // A short 3 dp tick at every whole value.
        for (int v = minValue; v <= maxValue; v++) {
            float x = xOf(v);
            canvas.drawLine(x, trackY, x, trackY + 3 * density, trackPaint);
        }
        // A taller, labelled mark every divideInterval. The 1e-3 tolerance keeps the final mark at
        // 24 when repeated float additions land just above it.
        for (float v = minValue; v <= maxValue + 1e-3f; v += divideInterval) {
            float x = xOf(v);
            canvas.drawLine(x, trackY, x, trackY + 6 * density, trackPaint);
            canvas.drawText(format(rulerFormatter, v), x, trackY + 6 * density + textH, textPaint);
        }
        float thumbX = xOf(value);
        canvas.drawCircle(thumbX, trackY, 6 * density, progressPaint);
        String result = format(resultFormatter, value);
        float half = textPaint.measureText(result) / 2;
        // Clamps the label centre so the measured text stays inside the view's width, even when
        // the thumb is near an edge.
        float labelX = Math.max(half, Math.min(getWidth() - half, thumbX));
        canvas.drawText(result, labelX, trackY - 8 * density, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Ignores touches when the view is disabled or has no track width, which also keeps moveTo
        // from dividing by zero.
        if (!isEnabled() || right() <= left()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a lift moves the thumb to its final position; a cancel keeps the last
                // value. Either way the parent is released and the final value is reported.
                if (event.getActionMasked() == MotionEvent.ACTION_UP) moveTo(event.getX());
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) listener.onValueAfterChanged(this, value);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        // The inverse of xOf, clamped to 0..24 before snapping, so a touch left of the track gives
        // 0 and one past its right end gives 24.
        float raw = minValue + (x - left()) / (right() - left()) * (maxValue - minValue);
        int v = snap(Math.max(minValue, Math.min(maxValue, raw)));
        // Skips the redraw and the callback when the snapped value has not changed, so
        // onValueChanged fires once per step crossed.
        if (v == value) return;
        value = v;
        invalidate();
        if (listener != null) listener.onValueChanged(this, v);
    }
}
