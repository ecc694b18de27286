// Stand-in for MPAndroidChart (com.github.mikephil.charting): base of round charts (rotation, circle box, slice angles, highlight by angle).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    // Defaults are set in init(), which runs from Chart's constructor (before field initializers
    // of this class would), so subclasses can change them in their own init().
    private float mRotationAngle;
    protected boolean mRotateEnabled;
    protected float mMinOffset;
    protected RectF mCircleBox = new RectF();
    /** Sweep of each slice in degrees, and where each slice ends (cumulative). */
    protected float[] mDrawAngles = new float[1];
    protected float[] mAbsoluteAngles = new float[1];
    protected boolean mDrawEntryLabels;
    protected boolean mDrawHole;
    protected boolean mDrawSlicesUnderHole;
    protected boolean mDrawRoundedSlices;
    protected float mHoleRadiusPercent;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mDragEnabled = false;
        mRotationAngle = 270f;
        mRotateEnabled = true;
        mMinOffset = 0f;
        mDrawEntryLabels = true;
        mHoleRadiusPercent = 50f;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        calcMinMax();
        computeLegend();
        calculateOffsets();
    }

    /** Space the labels drawn outside the circle need on every side. */
    protected float getRequiredOuterSpace() {
        return 0f;
    }

    /** The content rect leaves room for the legend; the circle is the largest square in it minus the outer space. */
    @Override
    protected void calculateOffsets() {
        float minOffset = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(
                Math.max(minOffset, mExtraLeftOffset),
                Math.max(minOffset, legendOffsetTop() + mExtraTopOffset),
                Math.max(minOffset, mExtraRightOffset),
                Math.max(minOffset, legendOffsetBottom() + mExtraBottomOffset));
        MPPointF c = getCenterOffsets();
        float radius = Math.max(0f, mViewPortHandler.getSmallestContentExtension() / 2f - getRequiredOuterSpace());
        mCircleBox.set(c.x - radius, c.y - radius, c.x + radius, c.y + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        if (mRenderer != null && mViewPortHandler.hasChartDimens() && !isEmpty()) {
            mRenderer.drawData(canvas);
            if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
            mRenderer.drawExtras(canvas);
            mRenderer.drawValues(canvas);
        }
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** Angle of the point around the centre, in degrees clockwise from the right (0..360). */
    public float getAngleForPoint(float x, float y) {
        MPPointF c = getCenterOffsets();
        double angle = Math.toDegrees(Math.atan2(y - c.y, x - c.x));
        return (float) ((angle + 360.0) % 360.0);
    }

    public float distanceToCenter(float x, float y) {
        MPPointF c = getCenterOffsets();
        return (float) Math.hypot(x - c.x, y - c.y);
    }

    /** Index of the slice that contains the given angle (clockwise from the right), or -1. */
    public int getIndexForAngle(float angle) {
        float a = Utils.getNormalizedAngle(angle - getRotationAngle());
        for (int i = 0; i < mAbsoluteAngles.length; i++) {
            if (mAbsoluteAngles[i] > a) return i;
        }
        return -1;
    }

    /** Tapping inside the circle highlights the slice under the finger (x is the entry index). */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || distanceToCenter(x, y) > getRadius()) return null;
        int index = getIndexForAngle(getAngleForPoint(x, y));
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(0);
        if (index < 0 || set == null || index >= set.getEntryCount()) return null;
        return new Highlight(index, set.getEntryForIndex(index).getY(), x, y, 0, set.getAxisDependency());
    }

    /** Whether the entry at this index is highlighted. */
    public boolean needsHighlight(int index) {
        if (!valuesToHighlight()) return false;
        for (Highlight h : mIndicesToHighlight) {
            if ((int) h.getX() == index) return true;
        }
        return false;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        MPPointF center = getCenterCircleBox();
        int index = (int) highlight.getX();
        float angle = index >= 0 && index < mAbsoluteAngles.length
                ? getRotationAngle() + mAbsoluteAngles[index] - mDrawAngles[index] / 2f : getRotationAngle();
        float r = getRadius() * 0.66f;
        return new float[]{(float) (center.x + r * Math.cos(Math.toRadians(angle))),
                (float) (center.y + r * Math.sin(Math.toRadians(angle)))};
    }

    public RectF getCircleBox() { return mCircleBox; }

    public MPPointF getCenterCircleBox() {
        return MPPointF.getInstance(mCircleBox.centerX(), mCircleBox.centerY());
    }

    public float getRadius() {
        return mCircleBox.width() / 2f;
    }

    public float[] getDrawAngles() { return mDrawAngles; }
    public void setRotationAngle(float angle) { mRotationAngle = Utils.getNormalizedAngle(angle); }
    public float getRotationAngle() { return mRotationAngle; }
    public void setRotationEnabled(boolean enabled) { mRotateEnabled = enabled; }
    public boolean isRotationEnabled() { return mRotateEnabled; }
    public void setDrawEntryLabels(boolean enabled) { mDrawEntryLabels = enabled; }
    public boolean isDrawEntryLabelsEnabled() { return mDrawEntryLabels; }
    public void setDrawHoleEnabled(boolean enabled) { mDrawHole = enabled; }
    public boolean isDrawHoleEnabled() { return mDrawHole; }
    public boolean isDrawSlicesUnderHoleEnabled() { return mDrawSlicesUnderHole; }
    public void setDrawRoundedSlices(boolean enabled) { mDrawRoundedSlices = enabled; }
    public boolean isDrawRoundedSlicesEnabled() { return mDrawRoundedSlices; }
    public float getHoleRadius() { return mHoleRadiusPercent; }
}
