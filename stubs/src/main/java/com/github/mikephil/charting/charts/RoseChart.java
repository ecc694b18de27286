// Stand-in for the MPAndroidChart fork's RoseChart: a wind-rose view; sectors grow with their value over a ring scale.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.RoseData;
import com.github.mikephil.charting.interfaces.datasets.IRoseDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RoseChart extends PieRadarChartBase<RoseData> {

    /** Directions drawn around the rose (the renderer labels 16 compass points). */
    public static final int DIRECTIONS = 16;

    private int mRingNum;
    private int mRingDivision;

    public RoseChart(Context context) {
        super(context);
    }

    public RoseChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoseChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRingNum = 4;
        mRingDivision = 1;
        mRenderer = createRenderer();
    }

    /**
     * RoseChartRenderer is kept in the app's own source tree (fork code), so it is looked up by
     * name; this library part then also compiles without the app.
     */
    private DataRenderer createRenderer() {
        try {
            Class<?> c = Class.forName("com.github.mikephil.charting.renderer.RoseChartRenderer");
            return (DataRenderer) c.getConstructor(RoseChart.class, ChartAnimator.class, ViewPortHandler.class)
                    .newInstance(this, mAnimator, mViewPortHandler);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * One sector per entry of the first set (16 when it is empty), the angle array padded to at
     * least 16; the ring step is the smallest whole "nice" number (1, 2, 5 x 10^n) such that
     * ringNum rings cover the largest value.
     */
    @Override
    protected void calcMinMax() {
        IRoseDataSet set = mData.getDataSetByIndex(0);
        int n = set == null || set.getEntryCount() == 0 ? DIRECTIONS : set.getEntryCount();
        float angle = 360f / n;
        mDrawAngles = new float[Math.max(DIRECTIONS, n)];
        mAbsoluteAngles = new float[mDrawAngles.length];
        for (int i = 0; i < mDrawAngles.length; i++) {
            mDrawAngles[i] = angle;
            mAbsoluteAngles[i] = angle * (i + 1);
        }
        float max = 0f;
        for (IRoseDataSet s : mData.getDataSets()) {
            if (s.getEntryCount() > 0) max = Math.max(max, s.getYMax());
        }
        mRingDivision = niceWhole(max / mRingNum);
    }

    private static int niceWhole(float raw) {
        if (!(raw > 1f)) return 1;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double nice = residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1;
        return (int) Math.max(1, Math.round(nice * magnitude));
    }

    /** Leaves room outside the circle for the direction labels (drawn at labelOffset x radius). */
    @Override
    protected void calculateOffsets() {
        super.calculateOffsets();
        float offset = 1f;
        if (mData != null) {
            for (IRoseDataSet s : mData.getDataSets()) {
                offset = Math.max(offset, Math.max(s.getLabelOffsetX(), s.getLabelOffsetY()));
            }
        }
        float text = Utils.convertDpToPixel(10f);
        float radius = Math.max(0f, (mViewPortHandler.getSmallestContentExtension() / 2f - text) / offset);
        float cx = mCircleBox.centerX(), cy = mCircleBox.centerY();
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    /** Start of the first sector: half a sector before the rotation angle, so sector 0 is centred on it (north at 270). */
    @Override
    public float getRotationAngle() {
        return super.getRotationAngle() - mDrawAngles[0] / 2f;
    }

    public int getRingNum() { return mRingNum; }
    public void setRingNum(int ringNum) { mRingNum = Math.max(1, ringNum); }
    /** Value step between two rings. */
    public int getRingDivision() { return mRingDivision; }
    /** Value at the outer ring. */
    public int getRingMaxNum() { return mRingNum * mRingDivision; }
}
