// Stand-in for MPAndroidChart (com.github.mikephil.charting): computes an axis's tick values and holds its paints.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisRenderer extends Renderer {

    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;
    protected Paint mLimitLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        super(viewPortHandler);
        mTrans = trans;
        mAxis = axis;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint = new Paint();
        mGridPaint.setColor(Color.GRAY);
        mGridPaint.setStrokeWidth(1f);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setAlpha(90);
        mAxisLinePaint = new Paint();
        mAxisLinePaint.setColor(Color.BLACK);
        mAxisLinePaint.setStrokeWidth(1f);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintAxisLabels() { return mAxisLabelPaint; }
    public Transformer getTransformer() { return mTrans; }

    /**
     * Computes the ticks for min..max; when the chart is zoomed in, for the visible part only.
     * For the x axis the visible range is read along x, for y axes along y.
     */
    public void computeAxis(float min, float max, boolean inverted) {
        // The library checks only the zoom along the axis's own direction (x for the x axis, y
        // otherwise); this stub needs both directions fully zoomed out before it skips the
        // visible-range lookup.
        if (mTrans != null && mViewPortHandler != null && mViewPortHandler.contentWidth() > 10
                && !mViewPortHandler.isFullyZoomedOut()) {
            MPPointD p1 = mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop());
            MPPointD p2 = mTrans.getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentBottom());
            if (isXAxis()) {
                min = (float) p1.x;
                max = (float) p2.x;
            } else if (!inverted) {
                min = (float) p2.y;
                max = (float) p1.y;
            } else {
                min = (float) p1.y;
                max = (float) p2.y;
            }
        }
        computeAxisValues(min, max);
    }

    protected boolean isXAxis() {
        return false;
    }

    /**
     * Fills mEntries: with forced or self-computed labels, labelCount evenly spaced values from
     * min to max; otherwise multiples of a "nice" step (1, 2 or 5 times a power of ten, at least
     * the granularity) that lie in min..max.
     */
    protected void computeAxisValues(float min, float max) {
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            mAxis.mEntries = new float[]{};
            mAxis.mCenteredEntries = new float[]{};
            mAxis.mEntryCount = 0;
            return;
        }
        double interval;
        int n;
        float[] entries;
        if (mAxis.isForceLabelsEnabled() || mAxis.isSelfComputeAxisValues()) {
            interval = range / (labelCount - 1);
            n = labelCount;
            entries = new float[n];
            for (int i = 0; i < n; i++) entries[i] = (float) (min + i * interval);
        } else {
            // The library keeps a step such as 3 or 4 times a power of ten and only raises a
            // leading digit above 5 to 10; this stub rounds to 1, 2 or 5, so a range of 18 with 6
            // labels gives a raw step of 3, which becomes 5 here but stays 3 in the library.
            interval = niceStep(range / labelCount);
            if (mAxis.isGranularityEnabled() && interval < mAxis.getGranularity()) interval = mAxis.getGranularity();
            double first = Math.ceil(min / interval) * interval;
            if (mAxis.isCenterAxisLabelsEnabled()) first -= interval;
            double last = Math.floor(max / interval) * interval;
            n = first <= last ? (int) Math.round((last - first) / interval) + 1 : 0;
            entries = new float[n];
            for (int i = 0; i < n; i++) {
                double v = first + i * interval;
                entries[i] = v == 0.0 ? 0f : (float) v;
            }
        }
        mAxis.mEntries = entries;
        mAxis.mEntryCount = n;
        mAxis.mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
        if (mAxis.isCenterAxisLabelsEnabled()) {
            mAxis.mCenteredEntries = new float[n];
            for (int i = 0; i < n; i++) mAxis.mCenteredEntries[i] = entries[i] + (float) interval / 2f;
        }
    }

    /** Rounds a raw step up to 1, 2, 5 or 10 times a power of ten. */
    protected static double niceStep(double raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        if (residual > 5) return 10 * magnitude;
        if (residual > 2) return 5 * magnitude;
        if (residual > 1) return 2 * magnitude;
        return magnitude;
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);

    public abstract void renderLimitLines(Canvas c);
}
