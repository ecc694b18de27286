// Stand-in for MPAndroidChart (com.github.mikephil.charting): draws the bar, line, scatter and arrow layers of an axis chart, plainly.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.renderer.scatter.IShapeRenderer;
import com.github.mikephil.charting.utils.Fill;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class CombinedChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected final BarLineChartBase<?> mChart;
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float[] mPoint = new float[2];

    public CombinedChartRenderer(BarLineChartBase<?> chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /**
     * Empty in this stub, unlike the library, whose combined renderer passes initBuffers on to
     * each of its sub-renderers.
     */
    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        // This stub draws bar, line and scatter layers itself and skips any other layer. The
        // library instead hands each layer, including candle and bubble layers, to a renderer of
        // its own.
        for (ChartData<?> layer : mChart.getLayers()) {
            if (layer instanceof BarData) drawBars(c, (BarData) layer);
            else if (layer instanceof LineData) drawLines(c, (LineData) layer);
            else if (layer instanceof ScatterData) drawScatter(c, (ScatterData) layer);
        }
    }

    private void toPixel(Transformer t, float x, float y) {
        mPoint[0] = x;
        mPoint[1] = y * mAnimator.getPhaseY();
        t.pointValuesToPixel(mPoint);
    }

    protected void drawBars(Canvas c, BarData data) {
        float half = data.getBarWidth() / 2f;
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            Transformer t = mChart.getTransformer(set.getAxisDependency());
            int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            for (int i = 0; i < count; i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] vals = e.getYVals();
                if (vals == null) {
                    drawBar(c, t, set, i, e.getX() - half, e.getX() + half, 0f, e.getY());
                } else {
                    Range[] ranges = e.getRanges();
                    for (int k = 0; k < ranges.length; k++) {
                        drawBar(c, t, set, k, e.getX() - half, e.getX() + half, ranges[k].from, ranges[k].to);
                    }
                }
            }
        }
    }

    private void drawBar(Canvas c, Transformer t, IBarDataSet set, int colorIndex, float left, float right, float y1, float y2) {
        float phase = mAnimator.getPhaseY();
        mRect.set(left, Math.max(y1, y2) * phase, right, Math.min(y1, y2) * phase);
        t.rectValueToPixel(mRect);
        if (mRect.right < mViewPortHandler.contentLeft() || mRect.left > mViewPortHandler.contentRight()) return;
        Fill fill = set.getFill(colorIndex);
        mRenderPaint.setStyle(Paint.Style.FILL);
        if (fill != null) {
            fill.fillRect(c, mRenderPaint, mRect.left, mRect.top, mRect.right, mRect.bottom);
        } else {
            mRenderPaint.setColor(set.getColor(colorIndex));
            c.drawRect(mRect, mRenderPaint);
        }
        if (set.getBarBorderWidth() > 0f) {
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getBarBorderColor());
            mRenderPaint.setStrokeWidth(set.getBarBorderWidth());
            c.drawRect(mRect, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
        }
    }

    protected void drawLines(Canvas c, LineData data) {
        LineDataProvider provider = mChart instanceof LineDataProvider ? (LineDataProvider) mChart : null;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() < 1) continue;
            Transformer t = mChart.getTransformer(set.getAxisDependency());
            int count = Math.max(1, (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX()));
            buildLinePath(set, count);
            if (set.isDrawFilledEnabled() && count > 1 && provider != null) {
                drawFill(c, set, t, count, provider);
            }
            t.pathValueToPixel(mPath);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setPathEffect(set.getDashPathEffect());
            c.drawPath(mPath, mRenderPaint);
            mRenderPaint.setPathEffect(null);
            if (set.isDrawCirclesEnabled()) drawCircles(c, set, t, count);
        }
    }

    /** Path through the first count entries in value units (cubic for CUBIC_BEZIER, else straight). */
    private void buildLinePath(ILineDataSet set, int count) {
        mPath.reset();
        float phaseY = mAnimator.getPhaseY();
        Entry first = set.getEntryForIndex(0);
        mPath.moveTo(first.getX(), first.getY() * phaseY);
        LineDataSet.Mode mode = set.getMode();
        for (int i = 1; i < count; i++) {
            Entry prev = set.getEntryForIndex(i - 1);
            Entry cur = set.getEntryForIndex(i);
            // In this stub, STEPPED and HORIZONTAL_BEZIER fall through to straight segments. The
            // library draws steps and horizontal Bezier curves for those modes.
            if (mode == LineDataSet.Mode.CUBIC_BEZIER) {
                Entry before = set.getEntryForIndex(Math.max(i - 2, 0));
                Entry next = set.getEntryForIndex(Math.min(i + 1, count - 1));
                float k = set.getCubicIntensity();
                mPath.cubicTo(prev.getX() + (cur.getX() - before.getX()) * k, (prev.getY() + (cur.getY() - before.getY()) * k) * phaseY,
                        cur.getX() - (next.getX() - prev.getX()) * k, (cur.getY() - (next.getY() - prev.getY()) * k) * phaseY,
                        cur.getX(), cur.getY() * phaseY);
            } else {
                mPath.lineTo(cur.getX(), cur.getY() * phaseY);
            }
        }
    }

    private void drawFill(Canvas c, ILineDataSet set, Transformer t, int count, LineDataProvider provider) {
        float fillMin = set.getFillFormatter().getFillLinePosition(set, provider);
        Path fill = new Path(mPath);
        fill.lineTo(set.getEntryForIndex(count - 1).getX(), fillMin);
        fill.lineTo(set.getEntryForIndex(0).getX(), fillMin);
        fill.close();
        t.pathValueToPixel(fill);
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int save = c.save();
            c.clipPath(fill);
            drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
            drawable.draw(c);
            c.restoreToCount(save);
        } else {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor((set.getFillAlpha() << 24) | (set.getFillColor() & 0xffffff));
            c.drawPath(fill, mRenderPaint);
        }
    }

    private void drawCircles(Canvas c, ILineDataSet set, Transformer t, int count) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            toPixel(t, e.getX(), e.getY());
            if (!mViewPortHandler.isInBounds(mPoint[0], mPoint[1])) continue;
            mRenderPaint.setColor(set.getCircleColor(i));
            c.drawCircle(mPoint[0], mPoint[1], set.getCircleRadius(), mRenderPaint);
            if (set.isDrawCircleHoleEnabled()) {
                mRenderPaint.setColor(set.getCircleHoleColor());
                c.drawCircle(mPoint[0], mPoint[1], set.getCircleHoleRadius(), mRenderPaint);
            }
        }
    }

    /** Each point goes to the set's shape renderer together with the entry's data (e.g. an arrow's direction). */
    protected void drawScatter(Canvas c, ScatterData data) {
        for (IScatterDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() < 1) continue;
            IShapeRenderer shape = set.getShapeRenderer();
            if (shape == null) continue;
            Transformer t = mChart.getTransformer(set.getAxisDependency());
            int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                toPixel(t, e.getX(), e.getY());
                if (!mViewPortHandler.isInBoundsRight(mPoint[0])) break;
                if (!mViewPortHandler.isInBoundsLeft(mPoint[0]) || !mViewPortHandler.isInBoundsY(mPoint[1])) continue;
                mRenderPaint.setColor(set.getColor(i));
                shape.renderShape(c, set, mViewPortHandler, mPoint[0], mPoint[1], e.getData(), mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        for (ChartData<?> layer : mChart.getLayers()) {
            List<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>> sets =
                    ((BarLineScatterCandleBubbleData<?>) layer).getDataSets();
            for (int s = 0; s < sets.size(); s++) {
                IBarLineScatterCandleBubbleDataSet<? extends Entry> set = sets.get(s);
                if (!set.isDrawValuesEnabled() || !shouldDrawValues(set)) continue;
                applyValueTextStyle(set);
                Transformer t = mChart.getTransformer(set.getAxisDependency());
                // This stub uses the library's 4.5 dp bar gap for every layer. For line values the
                // library raises the label by 1.75 circle radii, or half that when circles are
                // off.
                float offset = Utils.convertDpToPixel(4.5f);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    toPixel(t, e.getX(), e.getY());
                    if (!mViewPortHandler.isInBounds(mPoint[0], mPoint[1])) continue;
                    float y = e.getY() >= 0 ? mPoint[1] - offset : mPoint[1] + offset + mValuePaint.getTextSize();
                    drawValue(c, set.getValueFormatter(), e.getY(), e, s, mPoint[0], y, set.getValueTextColor(i));
                }
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    /** Bars get a translucent overlay; other entries get cross-hair lines. Each highlight's draw position is set. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        ChartData<?> data = mChart.getData();
        if (data == null) return;
        for (Highlight h : indices) {
            ChartData<?> sub = data;
            if (data instanceof CombinedData && h.getDataIndex() >= 0) {
                sub = ((CombinedData) data).getDataByIndex(h.getDataIndex());
                if (sub == null) continue;
            }
            Object set = sub.getDataSetByIndex(h.getDataSetIndex());
            if (!(set instanceof IBarLineScatterCandleBubbleDataSet)) continue;
            IBarLineScatterCandleBubbleDataSet<?> bset = (IBarLineScatterCandleBubbleDataSet<?>) set;
            if (!bset.isHighlightEnabled()) continue;
            Entry e = bset.getEntryForXValue(h.getX(), h.getY());
            if (e == null) continue;
            Transformer t = mChart.getTransformer(bset.getAxisDependency());
            mHighlightPaint.setColor(bset.getHighLightColor());
            mHighlightPaint.setPathEffect(null);
            if (sub instanceof BarData && set instanceof IBarDataSet) {
                float half = ((BarData) sub).getBarWidth() / 2f;
                // In this stub, a stacked entry gets one overlay from 0 to its total. The library
                // covers only the highlighted segment when the highlight carries a stack index.
                mRect.set(e.getX() - half, Math.max(e.getY(), 0f), e.getX() + half, Math.min(e.getY(), 0f));
                t.rectValueToPixel(mRect);
                mHighlightPaint.setStyle(Paint.Style.FILL);
                mHighlightPaint.setAlpha(((IBarDataSet) set).getHighLightAlpha());
                c.drawRect(mRect, mHighlightPaint);
                h.setDraw(mRect.centerX(), mRect.top);
            } else {
                toPixel(t, e.getX(), e.getY());
                mHighlightPaint.setStyle(Paint.Style.STROKE);
                mHighlightPaint.setAlpha(255);
                if (set instanceof LineDataSet) {
                    LineDataSet lset = (LineDataSet) set;
                    mHighlightPaint.setStrokeWidth(lset.getHighlightLineWidth());
                    mHighlightPaint.setPathEffect(lset.getDashPathEffectHighlight());
                }
                // This stub always draws both cross-hair lines. The library draws each one only
                // when the set enables the vertical or the horizontal highlight indicator.
                c.drawLine(mPoint[0], mViewPortHandler.contentTop(), mPoint[0], mViewPortHandler.contentBottom(), mHighlightPaint);
                c.drawLine(mViewPortHandler.contentLeft(), mPoint[1], mViewPortHandler.contentRight(), mPoint[1], mHighlightPaint);
                h.setDraw(mPoint[0], mPoint[1]);
            }
        }
    }
}
