// Stand-in for MPAndroidChart (com.github.mikephil.charting): the chart view base (data, legend, description, highlights, marker, listeners).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {

    public static final String LOG_TAG = "MPAndroidChart";

    protected boolean mLogEnabled = false;
    protected T mData = null;
    protected boolean mHighLightPerTapEnabled = true;
    protected boolean mDragEnabled = true;
    protected boolean mTouchEnabled = true;
    protected XAxis mXAxis;
    protected Description mDescription;
    protected Legend mLegend;
    protected OnChartValueSelectedListener mSelectionListener;
    protected OnChartGestureListener mGestureListener;
    protected ChartTouchListener mChartTouchListener;
    protected String mNoDataText = "No chart data available.";
    protected Paint mInfoPaint;
    protected Paint mDescPaint;
    protected Paint mLegendLabelPaint;
    protected Paint mLegendFormPaint;
    protected DataRenderer mRenderer;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartAnimator mAnimator;
    protected Highlight[] mIndicesToHighlight;
    protected float mMaxHighlightDistance = 0f;
    protected boolean mDrawMarkers = true;
    protected IMarker mMarker;
    protected float mExtraTopOffset = 0.f, mExtraRightOffset = 0.f, mExtraBottomOffset = 0.f, mExtraLeftOffset = 0.f;
    protected boolean mOffsetsCalculated = false;
    protected ArrayList<Runnable> mJobs = new ArrayList<>();

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        Utils.init(getContext());
        mAnimator = new ChartAnimator(animation -> postInvalidate());
        mMaxHighlightDistance = Utils.convertDpToPixel(500f);
        mDescription = new Description();
        mLegend = new Legend();
        mXAxis = new XAxis();
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mChartTouchListener = new ChartTouchListener(this);
    }

    /** Sets the data, computes ranges and offsets and redraws; null clears the chart. */
    public void setData(T data) {
        mData = data;
        mOffsetsCalculated = false;
        mIndicesToHighlight = null;
        if (data == null) {
            invalidate();
            return;
        }
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() { return mData; }

    /**
     * MPAndroidChart's clear also resets the touch listener's last highlighted value; this stub
     * only drops the data, the offsets flag and the highlights before redrawing.
     */
    public void clear() {
        mData = null;
        mOffsetsCalculated = false;
        mIndicesToHighlight = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    /** Recomputes ranges, legend and offsets from the current data. */
    public abstract void notifyDataSetChanged();

    protected abstract void calcMinMax();

    protected abstract void calculateOffsets();

    /** The highlight for a touch at pixel (x, y), or null. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Legend entries from the data sets: one per set (labelled), or one per colour for multi-colour sets. */
    protected void computeLegend() {
        List<LegendEntry> entries = new ArrayList<>();
        if (mData != null) {
            for (IDataSet<? extends Entry> set : mData.getDataSets()) {
                List<Integer> colors = set.getColors();
                if (colors.size() > 1 && set.getEntryCount() == colors.size() && legendPerEntry()) {
                    for (int i = 0; i < colors.size(); i++) {
                        entries.add(new LegendEntry(entryLabel(set, i), set.getForm(), set.getFormSize(),
                                set.getFormLineWidth(), set.getFormLineDashEffect(), colors.get(i)));
                    }
                } else {
                    entries.add(new LegendEntry(set.getLabel(), set.getForm(), set.getFormSize(),
                            set.getFormLineWidth(), set.getFormLineDashEffect(), set.getColor()));
                }
            }
        }
        mLegend.setEntries(entries);
        mLegend.calculateDimensions(mLegendLabelPaint, mViewPortHandler.getChartWidth());
    }

    protected boolean legendPerEntry() {
        return false;
    }

    protected String entryLabel(IDataSet<? extends Entry> set, int index) {
        return set.getLabel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                MPPointF c = getCenter();
                canvas.drawText(mNoDataText, c.x, c.y, mInfoPaint);
            }
            return;
        }
        if (!mOffsetsCalculated) {
            calculateOffsets();
            mOffsetsCalculated = true;
        }
    }

    protected void drawDescription(Canvas c) {
        if (mDescription == null || !mDescription.isEnabled()) return;
        mDescPaint.setTypeface(mDescription.getTypeface());
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        mDescPaint.setTextAlign(mDescription.getTextAlign());
        c.drawText(mDescription.getText(), getWidth() - mViewPortHandler.offsetRight() - mDescription.getXOffset(),
                getHeight() - mViewPortHandler.offsetBottom() - mDescription.getYOffset(), mDescPaint);
    }

    /** Draws the legend entries in rows, aligned as configured, outside or inside the content. */
    protected void drawLegend(Canvas c) {
        // MPAndroidChart draws the legend through its legend renderer; this stub lays out forms
        // and labels itself, so its wrapping, spacing and positions need not match the library's.
        if (mLegend == null || !mLegend.isEnabled()) return;
        List<LegendEntry> entries = mLegend.getVisibleEntries();
        if (entries.isEmpty()) return;
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        mLegendLabelPaint.setTextAlign(Paint.Align.LEFT);
        float lineHeight = Utils.getLineHeight(mLegendLabelPaint);
        float formSize = Utils.convertDpToPixel(mLegend.getFormSize());
        float formToText = Utils.convertDpToPixel(mLegend.getFormToTextSpace());
        float xSpace = Utils.convertDpToPixel(mLegend.getXEntrySpace());
        float width = mLegend.mNeededWidth;
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER: x = (getWidth() - width) / 2f; break;
            case RIGHT: x = getWidth() - width - mLegend.getXOffset(); break;
            default: x = mLegend.getXOffset(); break;
        }
        float y;
        switch (mLegend.getVerticalAlignment()) {
            case TOP: y = mLegend.getYOffset() + (mLegend.isDrawInsideEnabled() ? mViewPortHandler.contentTop() : 0f); break;
            case CENTER: y = (getHeight() - mLegend.mNeededHeight) / 2f; break;
            default: y = getHeight() - mLegend.mNeededHeight - mLegend.getYOffset()
                    - (mLegend.isDrawInsideEnabled() ? mViewPortHandler.offsetBottom() : 0f); break;
        }
        float startX = x;
        float maxWidth = getWidth() * mLegend.getMaxSizePercent();
        for (LegendEntry e : entries) {
            boolean hasLabel = e.label != null && !e.label.isEmpty();
            float w = (e.form == Legend.LegendForm.NONE ? 0f : formSize + (hasLabel ? formToText : 0f))
                    + (hasLabel ? Utils.calcTextWidth(mLegendLabelPaint, e.label) : 0f);
            if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    || (mLegend.isWordWrapEnabled() && x > startX && x + w - startX > maxWidth)) {
                if (x > startX) {
                    x = startX;
                    y += lineHeight + Utils.convertDpToPixel(mLegend.getYEntrySpace());
                }
            }
            float cy = y + lineHeight / 2f;
            if (e.form != Legend.LegendForm.NONE && e.form != Legend.LegendForm.EMPTY) {
                mLegendFormPaint.setColor(e.formColor);
                Legend.LegendForm form = e.form == Legend.LegendForm.DEFAULT ? mLegend.getForm() : e.form;
                if (form == Legend.LegendForm.LINE) {
                    mLegendFormPaint.setStyle(Paint.Style.STROKE);
                    mLegendFormPaint.setStrokeWidth(Utils.convertDpToPixel(Float.isNaN(e.formLineWidth) ? mLegend.getFormLineWidth() : e.formLineWidth));
                    mLegendFormPaint.setPathEffect(e.formLineDashEffect);
                    c.drawLine(x, cy, x + formSize, cy, mLegendFormPaint);
                    mLegendFormPaint.setPathEffect(null);
                } else if (form == Legend.LegendForm.CIRCLE) {
                    mLegendFormPaint.setStyle(Paint.Style.FILL);
                    c.drawCircle(x + formSize / 2f, cy, formSize / 2f, mLegendFormPaint);
                } else {
                    mLegendFormPaint.setStyle(Paint.Style.FILL);
                    c.drawRect(x, cy - formSize / 2f, x + formSize, cy + formSize / 2f, mLegendFormPaint);
                }
            }
            if (e.form != Legend.LegendForm.NONE) x += formSize + (hasLabel ? formToText : 0f);
            if (hasLabel) {
                c.drawText(e.label, x, cy + Utils.calcTextHeight(mLegendLabelPaint, e.label) / 2f, mLegendLabelPaint);
                x += Utils.calcTextWidth(mLegendLabelPaint, e.label);
            }
            x += xSpace;
        }
    }

    /** Space the legend takes at the top/bottom (vertical alignment) when drawn outside the content. */
    protected float legendOffsetTop() {
        return mLegend.isEnabled() && !mLegend.isDrawInsideEnabled()
                && mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? mLegend.mNeededHeight + mLegend.getYOffset() : 0f;
    }

    protected float legendOffsetBottom() {
        return mLegend.isEnabled() && !mLegend.isDrawInsideEnabled()
                && mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM
                ? mLegend.mNeededHeight + mLegend.getYOffset() : 0f;
    }

    // ---- highlighting ----

    public Highlight[] getHighlighted() { return mIndicesToHighlight; }
    public boolean isHighlightPerTapEnabled() { return mHighLightPerTapEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { mHighLightPerTapEnabled = enabled; }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    /** Highlights exactly these values (null clears) without calling the listener. */
    public void highlightValues(Highlight[] highs) {
        // Unlike MPAndroidChart, which also hands these highlights to the touch listener as the
        // last highlighted values, this stub only stores them and redraws.
        mIndicesToHighlight = highs;
        invalidate();
    }

    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    /** Highlights one value (null clears) and tells the selection listener if asked. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high != null && mData != null) e = mData.getEntryForHighlight(high);
        // The library also records the result on the touch listener as the last highlighted value;
        // this stub keeps it only in the highlight array.
        mIndicesToHighlight = e == null ? null : new Highlight[]{high};
        if (callListener && mSelectionListener != null) {
            if (valuesToHighlight()) mSelectionListener.onValueSelected(e, high);
            else mSelectionListener.onNothingSelected();
        }
        invalidate();
    }

    /** Draws the marker at every highlighted value that is inside the content. */
    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !mDrawMarkers || !valuesToHighlight() || mData == null) return;
        for (Highlight highlight : mIndicesToHighlight) {
            // MPAndroidChart also skips entries past the current x animation phase; this stub
            // draws the marker for every highlighted entry inside the content.
            Entry e = mData.getEntryForHighlight(highlight);
            if (e == null) continue;
            float[] pos = getMarkerPosition(highlight);
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) continue;
            mMarker.refreshContent(e, highlight);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    protected float[] getMarkerPosition(Highlight high) {
        return new float[]{high.getDrawX(), high.getDrawY()};
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mChartTouchListener == null || mData == null || !mTouchEnabled) return false;
        return mChartTouchListener.onTouch(this, event);
    }

    /** Pans the content by the given pixels (axis charts only). */
    public void translateBy(float dx, float dy) {
    }

    public boolean isDragEnabled() { return mDragEnabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }
    public void setOnChartGestureListener(OnChartGestureListener l) { mGestureListener = l; }
    public OnChartGestureListener getOnChartGestureListener() { return mGestureListener; }

    // ---- animation (finishes at once) ----

    public void animateX(int durationMillis) { mAnimator.animateX(durationMillis); }
    public void animateY(int durationMillis) { mAnimator.animateY(durationMillis); }
    public void animateXY(int durationMillisX, int durationMillisY) { mAnimator.animateXY(durationMillisX, durationMillisY); }
    public ChartAnimator getAnimator() { return mAnimator; }

    // ---- accessors ----

    public XAxis getXAxis() { return mXAxis; }
    public Description getDescription() { return mDescription; }
    public void setDescription(Description desc) { mDescription = desc; }
    public Legend getLegend() { return mLegend; }
    public DataRenderer getRenderer() { return mRenderer; }
    public void setRenderer(DataRenderer renderer) { if (renderer != null) mRenderer = renderer; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public void setMarker(IMarker marker) { mMarker = marker; }
    public IMarker getMarker() { return mMarker; }
    public void setNoDataText(String text) { mNoDataText = text; }
    public String getNoDataText() { return mNoDataText; }
    public RectF getContentRect() { return mViewPortHandler.getContentRect(); }
    public ArrayList<Runnable> getJobs() { return mJobs; }

    public MPPointF getCenter() {
        return MPPointF.getInstance(getWidth() / 2f, getHeight() / 2f);
    }

    public MPPointF getCenterOffsets() {
        return mViewPortHandler.getContentCenter();
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        setExtraLeftOffset(left);
        setExtraTopOffset(top);
        setExtraRightOffset(right);
        setExtraBottomOffset(bottom);
    }

    public void setExtraTopOffset(float offset) { mExtraTopOffset = Utils.convertDpToPixel(offset); }
    public void setExtraRightOffset(float offset) { mExtraRightOffset = Utils.convertDpToPixel(offset); }
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = Utils.convertDpToPixel(offset); }
    public void setExtraLeftOffset(float offset) { mExtraLeftOffset = Utils.convertDpToPixel(offset); }

    // ---- view plumbing ----

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = (int) Utils.convertDpToPixel(50f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    /** Takes the new size (sizes of 10000 px or more are ignored), recomputes and runs waiting jobs. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0 && w < 10000 && h < 10000) mViewPortHandler.setChartDimens(w, h);
        notifyDataSetChanged();
        // In MPAndroidChart the waiting jobs are posted only when the new size is accepted; this
        // stub posts and clears them even when the size was ignored.
        for (Runnable r : mJobs) post(r);
        mJobs.clear();
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
