// Stand-in for MPAndroidChart (com.github.mikephil.charting, with the fork's second right axis): a chart with x and y axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.Collections;
import java.util.List;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>
        extends Chart<T> {

    protected boolean mAutoScaleMinMaxEnabled = false;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    protected Paint mGridBackgroundPaint;
    protected Paint mBorderPaint;
    protected boolean mDrawGridBackground = false;
    protected boolean mDrawBorders = false;
    protected boolean mClipValuesToContent = false;
    protected float mMinOffset = 15.f;
    protected boolean mKeepPositionOnRotation = false;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected YAxis mAxisRight2;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected YAxisRenderer mAxisRendererRight2;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected Transformer mRight2AxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    protected float[] mOnSizeChangedBuffer = new float[2];

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mAxisRight2 = new YAxis(YAxis.AxisDependency.RIGHT2);
        mAxisRight2.setEnabled(false);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mRight2AxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mAxisRendererRight2 = new YAxisRenderer(mViewPortHandler, mAxisRight2, mRight2AxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    /** The data objects to draw, bottom layer first (CombinedChart returns them in draw order). */
    public List<? extends ChartData<?>> getLayers() {
        return mData == null ? Collections.<ChartData<?>>emptyList() : Collections.singletonList(mData);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        calcMinMax();
        computeAxes();
        computeLegend();
        calculateOffsets();
    }

    private void computeAxes() {
        // Computes all three y axes whether or not they are enabled, while MPAndroidChart skips
        // disabled axes.
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, mAxisLeft.isInverted());
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, mAxisRight.isInverted());
        mAxisRendererRight2.computeAxis(mAxisRight2.mAxisMinimum, mAxisRight2.mAxisMaximum, mAxisRight2.isInverted());
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
    }

    /** Axis ranges from the data: x from all sets, each y axis from the sets plotted against it. */
    @Override
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        mAxisRight2.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT2), mData.getYMax(YAxis.AxisDependency.RIGHT2));
    }

    /** Offsets for the axis labels and the legend, then the value-to-pixel matrices. */
    @Override
    protected void calculateOffsets() {
        float offsetLeft = 0f, offsetRight = 0f, offsetTop = legendOffsetTop(), offsetBottom = legendOffsetBottom();
        Paint labelPaint = mAxisRendererLeft.getPaintAxisLabels();
        if (mAxisLeft.needsOffset()) offsetLeft += mAxisLeft.getRequiredWidthSpace(labelPaint);
        float right1 = mAxisRight.needsOffset() ? mAxisRight.getRequiredWidthSpace(mAxisRendererRight.getPaintAxisLabels()) : 0f;
        offsetRight += right1;
        if (mAxisRight2.needsOffset()) offsetRight += mAxisRight2.getRequiredWidthSpace(mAxisRendererRight2.getPaintAxisLabels());
        mAxisRendererRight2.setOuterOffset(right1);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float xLabelHeight = mXAxis.mLabelRotatedHeight + mXAxis.getYOffset();
            XAxis.XAxisPosition p = mXAxis.getPosition();
            if (p == XAxis.XAxisPosition.BOTTOM) offsetBottom += xLabelHeight;
            else if (p == XAxis.XAxisPosition.TOP) offsetTop += xLabelHeight;
            else if (p == XAxis.XAxisPosition.BOTH_SIDED) {
                offsetBottom += xLabelHeight;
                offsetTop += xLabelHeight;
            }
        }
        float minOffset = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(
                Math.max(minOffset, offsetLeft + mExtraLeftOffset),
                Math.max(minOffset, offsetTop + mExtraTopOffset),
                Math.max(minOffset, offsetRight + mExtraRightOffset),
                Math.max(minOffset, offsetBottom + mExtraBottomOffset));
        prepareOffsetMatrix();
        prepareValuePxMatrix();
    }

    protected void prepareValuePxMatrix() {
        mRight2AxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight2.mAxisRange, mAxisRight2.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
    }

    protected void prepareOffsetMatrix() {
        mRight2AxisTransformer.prepareMatrixOffset(mAxisRight2.isInverted());
        mRightAxisTransformer.prepareMatrixOffset(mAxisRight.isInverted());
        mLeftAxisTransformer.prepareMatrixOffset(mAxisLeft.isInverted());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        if (mAutoScaleMinMaxEnabled) autoScale();
        calcMinMax();
        prepareValuePxMatrix();
        computeAxes();
        if (mDrawGridBackground) canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        if (mDrawBorders) canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        mAxisRendererRight2.renderAxisLine(canvas);
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        mAxisRendererRight2.renderGridLines(canvas);
        // Only the left and x axes can draw limit lines behind the data here; right-axis limit
        // lines are always drawn over it, whereas MPAndroidChart also draws them behind the data
        // when asked.
        if (mAxisLeft.isDrawLimitLinesBehindDataEnabled()) mAxisRendererLeft.renderLimitLines(canvas);
        if (mXAxis.isDrawLimitLinesBehindDataEnabled()) mXAxisRenderer.renderLimitLines(canvas);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        canvas.restoreToCount(save);
        mRenderer.drawExtras(canvas);
        if (!mAxisLeft.isDrawLimitLinesBehindDataEnabled()) mAxisRendererLeft.renderLimitLines(canvas);
        if (!mAxisRight.isDrawLimitLinesBehindDataEnabled()) mAxisRendererRight.renderLimitLines(canvas);
        if (!mXAxis.isDrawLimitLinesBehindDataEnabled()) mXAxisRenderer.renderLimitLines(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
        mAxisRendererRight2.renderAxisLabels(canvas);
        mRenderer.drawValues(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** Fits the y axes to the entries in the visible x range. */
    protected void autoScale() {
        float fromX = getLowestVisibleX();
        float toX = getHighestVisibleX();
        mData.calcMinMaxY(fromX, toX);
    }

    // ---- highlight ----

    /** The entry nearest to the touch (by pixel distance) over all sets, within the max highlight distance. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        // MPAndroidChart hands this to its highlighter, which first picks the entries at the
        // closest x value; this stub only compares pixel distance across all sets.
        if (mData == null) return null;
        Highlight best = null;
        float bestDist = mMaxHighlightDistance;
        List<? extends ChartData<?>> layers = getLayers();
        for (int d = 0; d < layers.size(); d++) {
            ChartData<?> layer = layers.get(d);
            for (int s = 0; s < layer.getDataSetCount(); s++) {
                IBarLineScatterCandleBubbleDataSet<?> set = (IBarLineScatterCandleBubbleDataSet<?>) layer.getDataSetByIndex(s);
                if (!set.isHighlightEnabled() || set.getEntryCount() == 0) continue;
                Transformer t = getTransformer(set.getAxisDependency());
                MPPointD value = t.getValuesByTouchPoint(x, y);
                Entry e = set.getEntryForXValue((float) value.x, (float) value.y);
                if (e == null) continue;
                MPPointD px = t.getPixelForValues(e.getX(), e.getY());
                float dist = (float) Math.hypot(px.x - x, px.y - y);
                if (dist < bestDist) {
                    bestDist = dist;
                    best = new Highlight(e.getX(), e.getY(), (float) px.x, (float) px.y, s, set.getAxisDependency());
                    best.setDataIndex(dataIndexOf(layer));
                }
            }
        }
        return best;
    }

    protected int dataIndexOf(ChartData<?> layer) {
        return -1;
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        return new float[]{high.getDrawX(), high.getDrawY()};
    }

    // ---- viewport ----

    @Override
    public void translateBy(float dx, float dy) {
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        m.postTranslate(dx, 0f);
        mViewPortHandler.refresh(m, this, true);
    }

    /** Zooms by the given factors around the pixel point (x, y). */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        Matrix m = mViewPortHandler.zoom(scaleX, scaleY, x, y);
        mViewPortHandler.refresh(m, this, false);
        calculateOffsets();
        postInvalidate();
    }

    public float getLowestVisibleX() {
        MPPointD p = getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
        return (float) Math.max(mXAxis.mAxisMinimum, p.x);
    }

    public float getHighestVisibleX() {
        MPPointD p = getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentBottom());
        return (float) Math.min(mXAxis.mAxisMaximum, p.x);
    }

    public float getVisibleXRange() {
        return Math.abs(getHighestVisibleX() - getLowestVisibleX());
    }

    public float getYChartMax() {
        return Math.max(mAxisLeft.mAxisMaximum, mAxisRight.mAxisMaximum);
    }

    public float getYChartMin() {
        return Math.min(mAxisLeft.mAxisMinimum, mAxisRight.mAxisMinimum);
    }

    public float getScaleX() {
        return mViewPortHandler.getScaleX();
    }

    public float getScaleY() {
        return mViewPortHandler.getScaleY();
    }

    public boolean isFullyZoomedOut() {
        return mViewPortHandler.isFullyZoomedOut();
    }

    // ---- axes ----

    public Transformer getTransformer(YAxis.AxisDependency which) {
        if (which == YAxis.AxisDependency.RIGHT) return mRightAxisTransformer;
        if (which == YAxis.AxisDependency.RIGHT2) return mRight2AxisTransformer;
        return mLeftAxisTransformer;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.RIGHT) return mAxisRight;
        if (axis == YAxis.AxisDependency.RIGHT2) return mAxisRight2;
        return mAxisLeft;
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    /** The fork's second right-hand axis (disabled until enabled). */
    public YAxis getAxisRight2() { return mAxisRight2; }
    public XAxisRenderer getXAxisRenderer() { return mXAxisRenderer; }
    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }

    // ---- options ----

    public void setAutoScaleMinMaxEnabled(boolean enabled) { mAutoScaleMinMaxEnabled = enabled; }
    public boolean isAutoScaleMinMaxEnabled() { return mAutoScaleMinMaxEnabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleXEnabled = enabled; mScaleYEnabled = enabled; }
    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }
    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }
    public boolean isScaleYEnabled() { return mScaleYEnabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
}
