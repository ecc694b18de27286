// Stand-in for MPAndroidChart (com.github.mikephil.charting): draws pie slices, the hole and the value/entry labels, plainly.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {

    protected PieChart mChart;
    protected Paint mHolePaint;
    protected Paint mEntryLabelsPaint;
    private final RectF mRect = new RectF();

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setStyle(Paint.Style.FILL);
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        IPieDataSet set = mChart.getData().getDataSet();
        if (set == null || !set.isVisible()) return;
        drawSlices(c, set, 0f, null);
        // This stub draws the hole here, after the slices. The library draws it in drawExtras.
        if (mChart.isDrawHoleEnabled()) {
            MPPointF center = mChart.getCenterCircleBox();
            float radius = mChart.getRadius();
            mHolePaint.setColor(mChart.getTransparentCircleColor());
            mHolePaint.setAlpha(mChart.getTransparentCircleAlpha());
            c.drawCircle(center.x, center.y, radius * mChart.getTransparentCircleRadius() / 100f, mHolePaint);
            mHolePaint.setColor(mChart.getHoleColor());
            c.drawCircle(center.x, center.y, radius * mChart.getHoleRadius() / 100f, mHolePaint);
        }
    }

    private void drawSlices(Canvas c, IPieDataSet set, float shift, Highlight only) {
        float[] drawAngles = mChart.getDrawAngles();
        float angle = mChart.getRotationAngle();
        mRect.set(mChart.getCircleBox());
        mRect.inset(-shift, -shift);
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < set.getEntryCount() && j < drawAngles.length; j++) {
            float sweep = drawAngles[j] * mAnimator.getPhaseY();
            if (only == null || (int) only.getX() == j) {
                mRenderPaint.setColor(set.getColor(j));
                float space = set.getSliceSpace() > 0 && mChart.getRadius() > 0
                        ? (float) Math.toDegrees(set.getSliceSpace() / mChart.getRadius()) : 0f;
                c.drawArc(mRect, angle + space / 2f, Math.max(0f, sweep - space), true, mRenderPaint);
            }
            angle += sweep;
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data.getDataSet();
        if (set == null) return;
        boolean drawValues = set.isDrawValuesEnabled() && set.getValueTextSize() > 0f;
        boolean drawLabels = mChart.isDrawEntryLabelsEnabled();
        if (!drawValues && !drawLabels) return;
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float[] drawAngles = mChart.getDrawAngles();
        float angle = mChart.getRotationAngle();
        float sum = data.getYValueSum();
        applyValueTextStyle(set);
        mEntryLabelsPaint.setColor(mChart.getEntryLabelColor());
        mEntryLabelsPaint.setTextSize(mChart.getEntryLabelTextSize());
        float lineHeight = Utils.getLineHeight(mValuePaint);
        for (int j = 0; j < set.getEntryCount() && j < drawAngles.length; j++) {
            PieEntry e = set.getEntryForIndex(j);
            float mid = angle + drawAngles[j] / 2f;
            angle += drawAngles[j];
            if (drawAngles[j] == 0f) continue;
            float value = mChart.isUsePercentValuesEnabled() && sum != 0f ? e.getY() / sum * 100f : e.getY();
            boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            float r;
            // This stub draws no line to an outside value. The library draws one from the slice to
            // its label.
            if (outside) {
                float offset = mChart.getLabelRadiusOffset();
                r = Float.isNaN(offset) ? radius + set.getSelectionShift() / 2f + lineHeight : offset + lineHeight / 2f;
            } else {
                r = mChart.isDrawHoleEnabled() ? radius * (1f + mChart.getHoleRadius() / 100f) / 2f : radius * 0.6f;
            }
            float x = center.x + r * (float) Math.cos(Math.toRadians(mid));
            float y = center.y + r * (float) Math.sin(Math.toRadians(mid));
            if (drawValues) {
                drawValue(c, set.getValueFormatter(), value, e, 0, x, y + lineHeight / 3f, set.getValueTextColor(j));
                y += lineHeight;
            }
            // This stub places labels below the value. The library places them by the set's own
            // x-value position.
            if (drawLabels && e.getLabel() != null) c.drawText(e.getLabel(), x, y, mEntryLabelsPaint);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        CharSequence text = mChart.getCenterText();
        if (mChart.isDrawHoleEnabled() && mChart.isDrawCenterTextEnabled() && text != null && text.length() > 0) {
            MPPointF center = mChart.getCenterCircleBox();
            // This stub draws the center text as one line with the entry-label paint. The library
            // lays it out over several lines inside the hole, using its own center-text paint.
            c.drawText(text.toString(), center.x, center.y, mEntryLabelsPaint);
        }
    }

    /** The highlighted slice is drawn again, pushed out by the set's selection shift. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        IPieDataSet set = mChart.getData().getDataSet();
        if (set == null || !set.isHighlightEnabled()) return;
        for (Highlight h : indices) drawSlices(c, set, set.getSelectionShift(), h);
    }
}
