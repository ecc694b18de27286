package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IRoseDataSet;
import com.github.mikephil.charting.utils.Fill;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides the specific settings for each rose. Mostly the handling of
 * colors.
 */
public class RoseDataSet extends DataSet<RoseEntry> implements IRoseDataSet {

    private float mSliceSpace = 0f;
    private float mShift = 50f;
    private int mBarShadowColor = Color.rgb(215, 215, 215);
    private int mBarBorderColor = Color.BLACK;
    private PieDataSet.ValuePosition mXValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE;
    private PieDataSet.ValuePosition mYValuePosition = PieDataSet.ValuePosition.INSIDE_SLICE;
    private int mSectorBorderColor = Color.rgb(215, 215, 215);
    private int mSectorBorderAlpha = 120;
    private float mSectorBorderWidth = 0f;
    private Paint.Style mSectorBorderStyle = Paint.Style.STROKE;
    private float mLabelOffsetX = 1.1f;
    private float mLabelOffsetY = 1.1f;
    private int mEntryCountStacks = 0;
    private String[] mStackLabels = new String[]{};
    private float mValueLinePart1OffsetPercentage = 75.f;
    private int mStackSize = 1;
    protected int mHighLightColor = Color.RED;
    protected List<Fill> mFills = null;
    private int mHighLightAlpha = 120;
    private float mHighLightStrokeWidth = 2.5f;
    private Paint.Style mHighLightStyle = Paint.Style.STROKE;

    /**
     * Runs after super() and after the field initializers, so mStackSize starts at 1 and
     * mEntryCountStacks at 0 before these two passes.
     */
    public RoseDataSet(List<RoseEntry> entries, String label) {
        super(entries, label);

        calcStackSize(entries);
        calcEntryCountIncludingStacks(entries);

    }

    /**
     * An entry without a value array counts once, and a stacked entry counts once per value.
     * Arrays of 3 and 2 plus one plain entry give 6.
     */
    private void calcEntryCountIncludingStacks(List<RoseEntry> entries) {

        mEntryCountStacks = 0;

        for (int i = 0; i < entries.size(); i++) {

            float[] vals = entries.get(i).getYVals();

            if (vals == null)
                mEntryCountStacks++;
            else
                mEntryCountStacks += vals.length;
        }
    }

    /**
     * Only ever raises mStackSize, so it stays at least 1; an empty list or entries without value
     * arrays leave it at 1. Values arrays of lengths 2 and 4 give 4.
     */
    private void calcStackSize(List<RoseEntry> entries) {

        for (int i = 0; i < entries.size(); i++) {

            float[] vals = entries.get(i).getYVals();

            if (vals != null && vals.length > mStackSize)
                mStackSize = vals.length;
        }
    }

    @Override
    protected void calcMinMax(RoseEntry e) {

        // Null entries and NaN y values leave the min/max untouched.
        if (e == null || Float.isNaN(e.getY()))
            return;

        if (e.getYVals() == null) {
            if (e.getY() < mYMin)
                mYMin = e.getY();

            if (e.getY() > mYMax)
                mYMax = e.getY();
        } else {
            // Stacked entries widen the range by their sums rather than by getY(). With
            // getNegativeSum() of 2 and getPositiveSum() of 7, the range covers -2 to 7.
            if (-e.getNegativeSum() < mYMin)
                mYMin = -e.getNegativeSum();

            if (e.getPositiveSum() > mYMax)
                mYMax = e.getPositiveSum();
        }

        calcMinMaxX(e);
    }

    public int getStackSize() {
        return mStackSize;
    }

    /**
     * True only when at least one entry holds more than one value.
     */
    public boolean isStacked() {
        return mStackSize > 1;
    }

    public int getEntryCountStacks() {
        return mEntryCountStacks;
    }

    /**
     * Sets the shadow color for all the rose drawn.
     *
     * @param color
     */
    public void setBarShadowColor(int color) {
        mBarShadowColor = color;
    }

    public int getBarShadowColor() {
        return mBarShadowColor;
    }

    /**
     * Sets the color drawn for the bar borders.
     *
     * @param color
     */
    public void setBarBorderColor(int color) {
        mBarBorderColor = color;
    }

    /**
     * Returns the color drawn for the bar borders
     *
     * @return
     */
    public int getBarBorderColor() {
        return mBarBorderColor;
    }

    /**
     * 高亮显示的透明度
     *
     * @param alpha
     */
    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }


    /**
     * 返回高度显示的透明度
     *
     * @return
     */
    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    /**
     * Returns 线的宽度 为了突出 bar.
     *
     * @return
     */
    @Override
    public float getHighLightStrokeWidth() {
        return mHighLightStrokeWidth;
    }

    /**
     *  线的宽度 为了突出 bar.单位 dp
     *
     * @param width
     */
    public void setHighLightStrokeWidth(int width) {
        // Takes whole dp only; the stored value is in pixels.
        mHighLightStrokeWidth = Utils.convertDpToPixel(width);
    }

    /**
     * Returns 线的种类 为了突出 bar.
     *
     * @return
     */
    @Override
    public Paint.Style getHighLightStyle() {
        return mHighLightStyle;
    }

    /**
     * Sets the color drawn for the sector border.
     *
     * @param color
     */
    public void setSectorBorderColor(int color) {
        mSectorBorderColor = color;
    }

    /**
     * Returns the color drawn for the sector border.
     *
     * @return
     */
    @Override
    public int getSectorBorderColor() {
        return mSectorBorderColor;
    }

    /**
     * Sets the sector color transparency 0-255.
     *
     * @param alpha
     */
    public void setSectorBorderAlpha(int alpha) {
        // Expected range is 0-255.
        mSectorBorderAlpha = alpha;
    }

    /**
     * Returns the sector alpha color .
     *
     * @return
     */
    @Override
    public int getSectorBorderAlpha() {
        return mSectorBorderAlpha;
    }
    /**
     * Sets the sector 线的形状
     *
     * @param style
     */
    public void setSectorBorderStyle(Paint.Style style) {
        mSectorBorderStyle = style;
    }

    /**
     * Returns the sector 线的形状
     *
     * @return
     */
    @Override
    public Paint.Style getSectorBorderStyle() {
        return mSectorBorderStyle;
    }

    /**
     * the width used for drawing borders around the sectors.
     *
     * @param width width in dp
     */
    public void setSectorBorderWidth(int width) {
        // Takes whole dp only; the stored value is in pixels.
        mSectorBorderWidth = Utils.convertDpToPixel(width);
    }

    @Override
    public float getSectorBorderWidth() {
        return mSectorBorderWidth;
    }

    /**
     * Sets the bar highlight style.
     *
     * @param style
     */
    public void setHighLightStyle(Paint.Style style) {
        mHighLightStyle = style;
    }


    /**
     * 标签左右上下间距
     *
     * @param offset
     */
    public void setLabelOffsetX(float offset) {
        mLabelOffsetX = offset;
    }

    @Override
    public float getLabelOffsetX() {
        return mLabelOffsetX;
    }

    /**
     * 标签左右上下间距
     *
     * @param offset
     */
    public void setLabelOffsetY(float offset) {
        mLabelOffsetY = offset;
    }

    @Override
    public float getLabelOffsetY() {
        return mLabelOffsetY;
    }

    /**
     * Sets the labels used for the stacks.
     *
     * @param labels
     */
    public void setStackLabels(String[] labels) {
        // Stores the caller's array itself.
        mStackLabels = labels;
    }

    public String[] getStackLabels() {
        return mStackLabels;
    }

    @Override
    public DataSet<RoseEntry> copy() {

        // Each entry is copied, and the new set recomputes its stack size and count in its
        // constructor.
        List<RoseEntry> entries = new ArrayList<RoseEntry>();
        for (int i = 0; i < mEntries.size(); i++) {
            entries.add(mEntries.get(i).copy());
        }
        RoseDataSet copied = new RoseDataSet(entries, getLabel());
        // Base-class settings are copied onto the new set after it is built.
        copy(copied);
        return copied;
    }

    /**
     * Returns the slice space (spacing) that is left out between the pie-slices in pixels.
     *
     * @return
     */
    @Override
    public float getSliceSpace() {
        return mSliceSpace;
    }

    /**
     * Sets the space between the pie slices in dp, default 0f or no space
     *
     * @param spaceDp
     */
    public void setSliceSpace(float spaceDp) {
        // Clamps the requested space to 0..20 dp before converting, so 25 becomes 20 dp and -3
        // becomes 0.
        if (spaceDp > 20f) spaceDp = 20f;
        if (spaceDp < 0f) spaceDp = 0f;

        mSliceSpace = Utils.convertDpToPixel(spaceDp);
    }

    @Override
    public boolean isAutomaticallyDisableSliceSpacingEnabled() {
        return false;
    }

    /**
     * Returns the distance the highlighted piechart-slice of this DataSet is "shifted" away from the center of the chart, default 50f
     *
     * @return
     */
    @Override
    public float getSelectionShift() {
        return mShift;
    }

    /**
     * Sets the distance the highlighted piechart-slice of this DataSet is "shifted" away from the center of the chart, in dp
     *
     * @param shift
     */
    public void setSelectionShift(float shift) {
        // Values set here are converted from dp to pixels, while the default of 50 is used as is.
        mShift = Utils.convertDpToPixel(shift);
    }

    @Override
    public PieDataSet.ValuePosition getXValuePosition() {
        return mXValuePosition;
    }

    /**
     * Sets the position of the schema-labels for each PieDataSet (slice), inside or outside of the piechart, default INSIDE_SLICE
     *
     * @param xValuePosition
     */
    public void setXValuePosition(PieDataSet.ValuePosition xValuePosition) {
        mXValuePosition = xValuePosition;
    }

    @Override
    public PieDataSet.ValuePosition getYValuePosition() {
        return mYValuePosition;
    }

    /**
     * Sets the position of the value-labels for each PieDataSet (slice), inside or outside of the piechart, default INSIDE_SLICE
     *
     * @param xValuePosition
     */
    public void setYValuePosition(PieDataSet.ValuePosition xValuePosition) {
        mYValuePosition = xValuePosition;
    }

    @Override
    public float getValueLineWidth() {
        return 0f;
    }

    @Override
    public float getValueLinePart1Length() {
        return 0f;
    }

    @Override
    public float getValueLinePart2Length() {
        return 0f;
    }

    @Override
    public int getValueLineColor() {
        return 0;
    }

    @Override
    public float getValueLinePart1OffsetPercentage() {
        return mValueLinePart1OffsetPercentage;
    }

    /**
     * When valuePosition is OutsideSlice, indicates offset as percentage out of the slice size
     *
     * @param mValueLinePart1OffsetPercentage the percentage from the slice point
     */
    public void setValueLinePart1OffsetPercentage(float mValueLinePart1OffsetPercentage) {
        this.mValueLinePart1OffsetPercentage = mValueLinePart1OffsetPercentage;
    }

    @Override
    public boolean isUseValueColorForLineEnabled() {
        return false;
    }

    @Override
    public boolean isValueLineVariableLength() {
        return false;
    }

    /**
     * Entries are fixed at construction. Adding reports false and leaves the set unchanged, so the
     * stack size and count computed in the constructor stay valid.
     */
    @Override
    public boolean addEntry(RoseEntry e) {
        return false;
    }

    /**
     * Removing also reports false and leaves the entries as they are.
     */
    @Override
    public boolean removeEntry(RoseEntry e) {
        return false;
    }

    @Override
    public void addEntryOrdered(RoseEntry e) {

    }

    @Override
    public boolean contains(RoseEntry e) {
        return false;
    }


    @Override
    public int getHighlightColor() {
        return mHighLightColor;
    }

    /**
     * 设置高亮的颜色
     *
     * @param color
     */
    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    /**
     * Returns the same field as getHighlightColor, so both spellings always agree.
     */
    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }

    @Deprecated
    public List<Fill> getGradients() {
        return mFills;
    }

    public void setGradientColor(int startColor, int endColor) {
        // the fill list starts out unset
        if (mFills == null)
            mFills = new ArrayList<Fill>();
        // Replaces any existing fills with a single gradient. A list handed in through setFills or
        // setGradientColors is cleared in place, so the caller's list changes too.
        mFills.clear();
        mFills.add(new Fill(startColor, endColor));
    }

    @Deprecated
    public void setGradientColors(List<Fill> fills) {
        this.mFills = fills;
    }

    public void setFills(List<Fill> fills) {
        // Stores the caller's list itself, not a copy.
        this.mFills = fills;
    }
}
