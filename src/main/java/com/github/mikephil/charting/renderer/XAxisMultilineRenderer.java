/*
 * Draws x-axis labels that can span several lines, using one TextPaint of its own for both
 * measuring and drawing. computeSize measures the axis's longest label with the axis typeface and
 * size, and stores the plain and rotated sizes on the axis. renderAxisLabels copies the axis text
 * settings into the paint, picks a baseline and anchor for each axis position, and calls
 * drawLabels. drawLabels turns entry values into pixel x positions, shifts the first and last
 * labels against clipping, and passes each one to drawLabel, which hands it to
 * Utils.drawMultilineText.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisMultilineRenderer extends XAxisRenderer {
    /**
     * The constructor's black, centered, 10dp settings only last until computeSize or
     * renderAxisLabels overwrite typeface, size and color from the axis.
     */
    protected TextPaint mAxisLabelTextPaint = new TextPaint();

    public XAxisMultilineRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
        mAxisLabelTextPaint.setColor(Color.BLACK);
        mAxisLabelTextPaint.setTextAlign(Paint.Align.CENTER);
        mAxisLabelTextPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    @Override
    protected void computeSize() {

        String longest = mXAxis.getLongestLabel();
        mAxisLabelTextPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelTextPaint.setTextSize(mXAxis.getTextSize());

        final FSize labelSize = Utils.calcTextSize(mAxisLabelTextPaint, longest);

        float labelWidth = labelSize.width;
        // The height comes from the single glyph "Q" rather than the longest label, so it is the
        // height of one text line whatever the content.
        float labelHeight = Utils.calcTextHeight(mAxisLabelTextPaint, "Q");

        // This is the bounding box of the measured label after rotation by the axis angle, so at 0
        // degrees it equals the unrotated width and height.
        final FSize labelRotatedSize = Utils.getSizeOfRotatedRectangleByDegrees(
                labelWidth,
                labelHeight,
                mXAxis.getLabelRotationAngle());

        // These are rounded to ints on the axis; renderAxisLabels later reads mLabelRotatedHeight
        // back to place labels in the inside positions.
        mXAxis.mLabelWidth = Math.round(labelWidth);
        mXAxis.mLabelHeight = Math.round(labelHeight);
        mXAxis.mLabelRotatedWidth = Math.round(labelRotatedSize.width);
        mXAxis.mLabelRotatedHeight = Math.round(labelRotatedSize.height);

        // Both pooled FSize objects go back to the pool only after their values have been copied
        // into the axis.
        FSize.recycleInstance(labelRotatedSize);
        FSize.recycleInstance(labelSize);
    }

    @Override
    public void renderAxisLabels(Canvas c) {

        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled())
            return;

        float yOffset = mXAxis.getYOffset();

        // The paint must be set up before drawLabels, because the clipping checks there measure
        // label widths with it.
        mAxisLabelTextPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelTextPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelTextPaint.setColor(mXAxis.getTextColor());

        MPPointF pointF = MPPointF.getInstance(0, 0);
        // Anchor x 0.5 centers each label on its tick; anchor y 1.0 makes the text end at the
        // baseline position, so it grows upward, and 0.0 makes it grow downward.
        if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            drawLabels(c, mViewPortHandler.contentTop() - yOffset, pointF);

        } else if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE) {
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            // Inside the top edge, the position moves down by the offset plus the rotated label
            // height, so that text which grows upward still sits inside the content area.
            drawLabels(c, mViewPortHandler.contentTop() + yOffset + mXAxis.mLabelRotatedHeight, pointF);

        } else if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, mViewPortHandler.contentBottom() + yOffset, pointF);

        } else if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, mViewPortHandler.contentBottom() - yOffset - mXAxis.mLabelRotatedHeight, pointF);

        } else { // BOTH SIDED
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            drawLabels(c, mViewPortHandler.contentTop() - yOffset, pointF);

            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, mViewPortHandler.contentBottom() + yOffset, pointF);
        }
        MPPointF.recycleInstance(pointF);
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        // The array interleaves x and y for each entry; only the even x slots are filled, the odd
        // ones stay 0, and pointValuesToPixel converts the whole array in place.
        float[] positions = new float[mXAxis.mEntryCount * 2];

        for (int i = 0; i < positions.length; i += 2) {
            // only fill x values
            if (centeringEnabled) {
                // With centering on, only the pixel position comes from mCenteredEntries; the
                // label text still formats mEntries.
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }

        mTrans.pointValuesToPixel(positions);

        for (int i = 0; i < positions.length; i += 2) {

            float x = positions[i];

            // Labels whose pixel x falls outside the content area horizontally are skipped
            // entirely.
            if (mViewPortHandler.isInBoundsX(x)) {

                String label = mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i / 2], mXAxis);

                if (mXAxis.isAvoidFirstLastClippingEnabled()) {

                    // avoid clipping of the last
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        float width = Utils.calcTextWidth(mAxisLabelTextPaint, label);

                        if (width > mViewPortHandler.offsetRight() * 2
                                && x + width > mViewPortHandler.getChartWidth())
                            x -= width / 2;

                        // avoid clipping of the first
                    } else if (i == 0) {

                        float width = Utils.calcTextWidth(mAxisLabelTextPaint, label);
                        x += width / 2;
                    }
                }

                drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees);
            }
        }
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float rotationDegrees) {
        // The longest label is measured again on every call, using the paint already set by
        // renderAxisLabels, and its size is passed along with the label to the multiline text
        // drawer.
        String longest = mXAxis.getLongestLabel();
        final FSize labelSize = Utils.calcTextSize(mAxisLabelTextPaint, longest);
        Utils.drawMultilineText(c, formattedLabel, x, y, mAxisLabelTextPaint, labelSize, anchor, rotationDegrees);
        FSize.recycleInstance(labelSize);
    }
}
