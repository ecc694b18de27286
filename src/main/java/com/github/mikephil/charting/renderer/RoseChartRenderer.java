/*
 * Draws a rose (polar area) chart, where each entry is a sector whose angle comes from the chart's
 * draw angles and whose radius is its value times radius / ringMaxNum. drawData keeps an offscreen
 * bitmap the size of the chart and clears it. It then has drawDataSet paint each visible set's
 * sectors, highlights and borders into that bitmap, while the reference rings go straight onto the
 * given canvas. drawExtras later copies the bitmap onto the canvas. drawValues writes ring scale
 * numbers and sixteen compass labels using the first data set's settings, and drawHighlighted maps
 * a highlight's value rect to pixels with rectToPixels and outlines it. mBitmapCanvas exists only
 * after drawData has run at a positive size, so drawDataSet depends on that order.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.charts.RoseChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.RoseData;
import com.github.mikephil.charting.data.RoseEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.datasets.IRoseDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

/**
 * Lays data out on circles: x is a sector index and y a value measured outward from the centre;
 * mRenderPaint, mValuePaint, mHighlightPaint and mAnimator come from the base class.
 */
public class RoseChartRenderer extends BarLineScatterCandleBubbleRenderer {

    /**
     * Tag for the Log.d lines in drawDataSet.
     */
    final String TAG = "RoseChartRenderer";
    /** the rect object that is used for drawing highlights */
    protected RectF mBarRect = new RectF();

    private RectF mBarShadowRectBuffer = new RectF();

    /**
     * Working oval for one sector, reset from circleBox and inset again for each entry.
     */
    private final RectF mInnerCircleRectF = new RectF();

    /**
     * Outline of the current sector, rebuilt for each entry and reused for its fill, highlight and
     * border, so all three share one shape.
     */
    private Path mPathBuffer = new Path();

    /** labels of the 16 compass directions, clockwise starting at north */
    private final String[] direction = {
            "北", "北东北", "东北", "东东北",
            "东",
            "东东南", "东南", "南东南",
            "南",
            "南西南", "西南", "西西南",
            "西",
            "西西北", "西北", "北西北"};

    protected RoseChart mChart;

    protected BarBuffer[] mBarBuffers;

    protected Paint mShadowPaint;
    protected Paint mBarBorderPaint;

    private Paint mEntryLabelsPaint;

    protected Paint mValueLinePaint;

    /**
     * Held weakly so the bitmap can be reclaimed; drawData checks get() and builds a new one when
     * it is gone.
     */
    protected WeakReference<Bitmap> mDrawBitmap;

    /**
     * Bound to the offscreen bitmap and only created in drawData, so sectors cannot be drawn
     * before drawData has run with a positive size.
     */
    protected Canvas mBitmapCanvas;

    public RoseChartRenderer(RoseChart chart, ChartAnimator animator,
                             ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;

        // Defaults only: drawDataSet overwrites colour, style, alpha and width from the data set,
        // and drawHighlighted then draws with whatever the last highlighted sector left.
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setColor(Color.RED);
        mHighlightPaint.setAlpha(120);
        mHighlightPaint.setStrokeWidth(2.5f);

        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setStyle(Paint.Style.FILL);

        mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);

        // Stroke for the reference rings; getPaintCircleBorder hands it out so callers can restyle
        // it.
        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setColor(Color.BLACK);
        mCirclePaint.setStyle(Paint.Style.STROKE);

        // Centre alignment makes each label's x its middle, which the nudges in drawValues assume.
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.BLACK);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(8f));

        mValueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValueLinePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Nothing to prepare: each sector's path is rebuilt in drawDataSet on every pass.
     */
    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        // Chart size truncated to whole pixels; the bitmap is reused only when its size matches
        // exactly.
        int width = (int) mViewPortHandler.getChartWidth();
        int height = (int) mViewPortHandler.getChartHeight();

        Bitmap drawBitmap = mDrawBitmap == null ? null : mDrawBitmap.get();

        // A new bitmap is made when none exists, the weak reference was cleared, or the chart was
        // resized.
        if (drawBitmap == null || (drawBitmap.getWidth() != width) || (drawBitmap.getHeight() != height)) {

            // A zero or negative size cannot back a bitmap, so nothing is drawn this pass.
            if (width > 0 && height > 0) {
                // ARGB_4444 stores four bits per channel, half the memory of ARGB_8888.
                drawBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
                mDrawBitmap = new WeakReference<>(drawBitmap);
                mBitmapCanvas = new Canvas(drawBitmap);
            } else
                return;
        }

        // Cleared each pass so sectors from the previous frame or animation phase do not remain.
        drawBitmap.eraseColor(Color.TRANSPARENT);

        RoseData roseData = mChart.getData();

        // Counts all sets, hidden ones included; drawDataSet only logs it.
        int dataSetCount = roseData.getDataSets().size();

        for (IRoseDataSet dataSet : roseData.getDataSets()) {
            // Hidden sets are skipped entirely, their rings included, since drawDataSet draws the
            // rings.
            if (!dataSet.isVisible()) continue;
            drawDataSet(c, dataSet, dataSetCount);
        }
    }

    /**
     * Returns the set's slice space in pixels, or 0 when automatic disabling is on and the
     * smallest value's share is too small to hold it.
     */
    protected float getSliceSpace(IRoseDataSet dataSet) {
        if (!dataSet.isAutomaticallyDisableSliceSpacingEnabled())
            return dataSet.getSliceSpace();

        // disable slice spacing as soon as the required space is bigger than the share of the minimum value

        float spaceSizeRequired = dataSet.getSliceSpace() / mViewPortHandler.getSmallestContentExtension();
        // Example: slice space 4 px over a smallest extension of 400 gives 0.01; a minimum of 1 in
        // a sum of 100 gives 0.02 and spacing stays, while a minimum of 0.4 gives 0.008 and
        // spacing becomes 0.
        float realMinimum = (dataSet.getYMin() / mChart.getData().getYValueSum()) * 2;

        return realMinimum < spaceSizeRequired ? 0.f : dataSet.getSliceSpace();
    }

    /**
     * Returns how far from the centre a spaced slice's tip sits: radius minus the contained
     * triangle's height (half chord times tan((180 - angle) / 2)) minus the gap from chord
     * midpoint to arc midpoint. Example: radius 100 with angle and sweep 90 gives chord 141.4,
     * height 70.7 and gap 29.3, so the tip lands at 0, the centre.
     */
    protected float calculateMinimumRadiusForSpacedSlice(
            MPPointF center, float radius, float angle,
            float arcStartPointX, float arcStartPointY,
            float startAngle, float sweepAngle) {

        // End point on the arc
        float angleEnd = startAngle + sweepAngle;
        // End and middle of the arc on the given radius; the start point comes from the caller.
        float arcEndPointX = center.x + radius * (float) Math.cos(angleEnd * Utils.FDEG2RAD);
        float arcEndPointY = center.y + radius * (float) Math.sin(angleEnd * Utils.FDEG2RAD);

        // Middle point on the arc
        float angleMiddle = startAngle + sweepAngle / 2.f;
        float arcMidPointX = center.x + radius * (float) Math.cos(angleMiddle * Utils.FDEG2RAD);
        float arcMidPointY = center.y + radius * (float) Math.sin(angleMiddle * Utils.FDEG2RAD);

        // This is the base of the contained triangle
        double basePointsDistance = Math.sqrt(Math.pow(arcEndPointX - arcStartPointX, 2) + Math.pow(arcEndPointY - arcStartPointY, 2));

        // The right triangle base point to search for the required height
        float triangleBaseMiddlePointX = (arcEndPointX + arcStartPointX) / 2.f;
        float triangleBaseMiddlePointY = (arcEndPointY + arcStartPointY) / 2.f;

        float containedTriangleHeight = (float) (basePointsDistance / 2.0 *
                Math.tan((180.0 - angle) / 2.0 * (Math.PI / 180.0)));

        double midPointDistance = Math.sqrt(
                Math.pow(arcMidPointX - triangleBaseMiddlePointX, 2) +
                        Math.pow(arcMidPointY - triangleBaseMiddlePointY, 2));

        return (float) (radius - containedTriangleHeight - midPointDistance);
    }


    private Paint mCirclePaint;


    public Paint getPaintCircleBorder() {
        return mCirclePaint;
    }


    private RectF mInnerRectBuffer = new RectF();

    /**
     * Draws one set: reference rings on c, then each entry's sector into the offscreen bitmap,
     * followed by its highlight and border outlines. Sectors run clockwise from the rotation
     * angle, each starting at the sum of the earlier draw angles.
     */
    protected void drawDataSet(Canvas c, IRoseDataSet dataSet, int total) {

        float angle = mChart.getRotationAngle();

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        final RectF circleBox = mChart.getCircleBox();

        int entryCount = dataSet.getEntryCount();
        float[] drawAngles = mChart.getDrawAngles();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        // Only feeds drawRoundedSlices, which here just suppresses the per-sector highlight.
        boolean drawInnerArc =
                mChart.isDrawHoleEnabled() && !mChart.isDrawSlicesUnderHoleEnabled();
        boolean drawRoundedSlices
                = (drawInnerArc
                && mChart.isDrawRoundedSlicesEnabled());

        Log.d(TAG, "entryCount:" + entryCount + ",index:" + total + ",drawAngles:" + Arrays.toString(drawAngles));

        //绘制圈圈图
        int ringNum = mChart.getRingNum();
        // Rings split the full radius evenly: ringNum 4 and radius 200 give circles at 50, 100,
        // 150 and 200.
        for (int ringIndex = 1; ringIndex <= ringNum; ringIndex++) {
            c.drawCircle(center.x, center.y, radius / ringNum * ringIndex, mCirclePaint);
        }
        mInnerCircleRectF.set(circleBox);

        //当前数据显示的实体图形的区域的数量
        int currentShowRegionNum = 0;
        // Entries with a non-zero value are counted; with one or none, spacing is turned off so a
        // lone sector is not cut.
        for (int j = 0; j < entryCount; j++) {
            float abs = Math.abs(dataSet.getEntryForIndex(j).getY());
            if (abs > Utils.FLOAT_EPSILON) {
                currentShowRegionNum++;
            }
        }

        int ringMaxNum = mChart.getRingMaxNum();
        // Pixels per unit of value: radius 200 and ringMaxNum 10 give 20, so a value equal to
        // ringMaxNum reaches the outer ring.
        float ringWith = radius / ringMaxNum;

        Log.d(TAG, "dataSet.getYMax():" + dataSet.getYMax() + ",ringMaxNum:" + ringMaxNum);

        float angleOffset = 0f;

        for (int j = 0; j < entryCount; j++) {

            mRenderPaint.setColor(dataSet.getColor(j));
            float y = dataSet.getEntryForIndex(j).getY();

            // True when the set has a border width; it decides whether the border outline is drawn
            // below.
            boolean accountForSliceSpacing = dataSet.getSectorBorderWidth() > 0.f;

            float sliceAngle = drawAngles[j];
            float sliceSpace = currentShowRegionNum <= 1 ? 0.f : getSliceSpace(dataSet);
            // Spacing is an arc length on the outer circle turned into degrees: 2 px at radius 100
            // gives 2 / (0.01745 * 100), about 1.15 degrees, half taken off each side of the
            // sector.
            float sliceSpaceAngleOuter = currentShowRegionNum == 1 ?
                    0.f :
                    sliceSpace / (Utils.FDEG2RAD * radius);

            // Start and sweep both scale with phaseY, so sectors open out from the rotation angle
            // as the animation runs; a negative sweep is clamped to 0.
            final float startAngleOuter = angle + (angleOffset + sliceSpaceAngleOuter / 2.f) * phaseY;
            float sweepAngleOuter = (sliceAngle - sliceSpaceAngleOuter) * phaseY;
            if (sweepAngleOuter < 0.f) {
                sweepAngleOuter = 0.f;
            }
            // the sector's outer radius grows with its value
            float spaceRadius = radius - (y * ringWith);
            // Reset before insetting, since inset changes the shared rect in place.
            mInnerCircleRectF.set(circleBox);
            mInnerCircleRectF.inset(spaceRadius, spaceRadius);

            // Spaced sectors of at most 180 degrees get a tip set back from the centre; all others
            // close at the centre.
            boolean accountForOnlySpacingSheet = sliceSpace > 0.f && sliceAngle <= 180.f;

            mPathBuffer.reset();

            float centerX = center.x;
            float centerY = center.y;


            // Arc start taken on the full radius rather than the sector's own, used only for the
            // spacing tip.
            float arcStartPointX = centerX + radius * (float) Math.cos(startAngleOuter * Utils.FDEG2RAD);
            float arcStartPointY = centerY + radius * (float) Math.sin(startAngleOuter * Utils.FDEG2RAD);

            // On a freshly reset path, arcTo begins a new contour at the arc's first point, so no
            // moveTo is needed.
            mPathBuffer.arcTo(
                    mInnerCircleRectF,
                    startAngleOuter,
                    sweepAngleOuter
            );


            // A sweep of 0, or a full 360 degrees, adds no line inward, leaving a bare arc or a
            // whole circle that close() seals.
            if (sweepAngleOuter % 360f > Utils.FLOAT_EPSILON) {

                if (accountForOnlySpacingSheet) {

                    // When the slice is bigger than 180, we draw the spacing regularly as we do for other slices
                    // When the slice is smaller, we draw the spacing on a line towards the center of the pie

                    final float minSpacedRadius = calculateMinimumRadiusForSpacedSlice(
                            center, radius,
                            sliceAngle * phaseY,
                            arcStartPointX,
                            arcStartPointY,
                            startAngleOuter,
                            sweepAngleOuter);

                    // The tip lies on the sector's bisector at minSpacedRadius.
                    final float x = center.x + minSpacedRadius * (float) Math.cos((startAngleOuter + sweepAngleOuter / 2.f) * Utils.FDEG2RAD);
                    final float y3 = center.y + minSpacedRadius * (float) Math.sin((startAngleOuter + sweepAngleOuter / 2.f) * Utils.FDEG2RAD);

                    mPathBuffer.lineTo(x, y3);
                } else {
                    mPathBuffer.lineTo(center.x, center.y);
                }

            }
            mPathBuffer.close();

            // Filled on the bitmap canvas, not on c; it reaches the screen only through
            // drawExtras.
            mBitmapCanvas.drawPath(mPathBuffer, mRenderPaint);

            //绘制高亮，highlight
            Log.d(TAG, "mChart.needsHighlight(i):" + mChart.needsHighlight(j) + ",i:" + j + ",drawRoundedSlices:" + drawRoundedSlices);
            // Needs the set to allow highlights, the chart to flag this index, and rounded slices
            // off; the shared highlight paint is restyled from the set each time.
            if (dataSet.isHighlightEnabled() && mChart.needsHighlight(j) && !drawRoundedSlices) {
                mHighlightPaint.setColor(dataSet.getHighlightColor());
                mHighlightPaint.setStyle(dataSet.getHighLightStyle());
                mHighlightPaint.setAlpha(dataSet.getHighLightAlpha());
                mHighlightPaint.setStrokeWidth(dataSet.getHighLightStrokeWidth());
                mBitmapCanvas.drawPath(mPathBuffer, mHighlightPaint);
            }
            //绘制边框 border
            if (accountForSliceSpacing) {
                mBarBorderPaint.setColor(dataSet.getSectorBorderColor());
                mBarBorderPaint.setStyle(dataSet.getSectorBorderStyle());
                mBarBorderPaint.setAlpha(dataSet.getSectorBorderAlpha());
                mBarBorderPaint.setStrokeWidth(dataSet.getSectorBorderWidth());
                mBitmapCanvas.drawPath(mPathBuffer, mBarBorderPaint);
            }

            // The offset advances with phaseX while start and sweep use phaseY, so both phases
            // shape the animation.
            angleOffset += sliceAngle * phaseX;
        }
        // Returned to MPPointF's pool once the loop no longer needs it.
        MPPointF.recycleInstance(center);

    }

    /**
     * Prepares a RectF for highlight drawing
     *
     * @param x      the x-position of the highlight
     * @param top    the top y-position of the highlight
     * @param bottom the bottom y-position of the highlight
     * @param width  half the width of the highlight
     */
    protected void prepareBarHighlight(float x, float top, float bottom, float width) {

        // width is a half width, so the rect spans 2 * width around x; top and bottom stay values
        // until rectToPixels runs.
        float left = x - width;
        float right = x + width;

        mBarRect.set(left, top, right, bottom);
    }

    @Override
    public void drawValues(Canvas c) {

        // Writes text straight onto c: ring scale numbers along a fixed direction, then sixteen
        // compass labels 22.5 degrees apart, starting at the middle of the first sector.
        MPPointF center = mChart.getCenterCircleBox();

        // get whole the radius
        float radius = mChart.getRadius();
        float rot = mChart.getRotationAngle();
        float[] drawAngles = mChart.getDrawAngles();

        float phaseY = mAnimator.getPhaseY();

        float holeRadiusPercent = mChart.getHoleRadius();

        // Half the band between hole edge and rim: radius 100 with a 50 percent hole gives 25.
        float roundedRadius = (radius - (radius * holeRadiusPercent / 100)) / 2;
        boolean drawRoundedSlices
                = mChart.isDrawHoleEnabled() &&
                !mChart.isDrawSlicesUnderHoleEnabled() &&
                mChart.isDrawRoundedSlicesEnabled();

        if (drawRoundedSlices) {

            // Add curved circle slice spacing to rotation angle, so that it sits nicely inside real pie slice spacing

            float circularArc = roundedRadius * 360.f;

            // Adds roundedRadius / radius radians, expressed in degrees: with the numbers above,
            // 25 * 360 / 628.3, about 14.3 degrees.
            rot = (float) (rot + circularArc / (radius * Math.PI * 2));
        }


        RoseData data = mChart.getData();
        List<IRoseDataSet> dataSets = data.getDataSets();

        boolean drawEntryLabels = mChart.isDrawEntryLabelsEnabled();

        c.save();
        float directionCircle = 360f / direction.length;

        float angleOfThis = drawAngles[0];
        // First label at half the first sector's angle, so labels sit at sector centres when
        // sectors are 22.5 degrees wide.
        float startDirectionAngle = angleOfThis / 2;
        // Height of a tall glyph plus 4 dp, used as a vertical nudge below.
        float textSize = Utils.calcTextHeight(mValuePaint, "Q") + Utils.convertDpToPixel(4f);

        int ringDivision = mChart.getRingDivision();

        // Ring numbers need a positive division: ringNum 4 and division 5 label the rings 5, 10,
        // 15 and 20.
        if (ringDivision > 0) {
            int ringNum = mChart.getRingNum();
            for (int ringIndex = 1; ringIndex <= ringNum; ringIndex++) {

                float f = radius / ringNum;
                float ringRadius = f * ringIndex;

                //跟基础角度有关系
                float diverseEntryLabelAngle = -10;
                // A fixed -10 degrees scaled by phaseY and not added to the rotation, so the
                // numbers sit just above the rightward horizontal whatever the chart's rotation.
                float diverseEntryLabelAngleOffset = (diverseEntryLabelAngle) * phaseY;

                diverseEntryLabelAngleOffset *= Utils.FDEG2RAD;
                float cos = (float) Math.cos(diverseEntryLabelAngleOffset);
                float sin = (float) Math.sin(diverseEntryLabelAngleOffset);
                float x = cos * ringRadius + center.x;
                float y = ringRadius * sin + center.y;


                drawEntryLabel(c, String.valueOf(ringIndex * ringDivision), x, y);
            }

        }


        // draw one label per compass direction
        for (int j = 0; j < direction.length; j++) {

            // Every direction reads data set 0, so its flags and offsets govern all labels.
            int firstValueIndex = 0;

            IRoseDataSet dataSet = dataSets.get(firstValueIndex);

            final boolean drawValues = dataSet.isDrawValuesEnabled();

            // The set and flags are the same on every pass, so this skips all sixteen labels or
            // none, and the angle step never falls out of step.
            if (!drawValues && !drawEntryLabels)
                continue;

            String entryLabel = direction[j];

            final PieDataSet.ValuePosition xValuePosition = dataSet.getXValuePosition();
            final PieDataSet.ValuePosition yValuePosition = dataSet.getYValuePosition();

            float sliceAngle = drawAngles[j];

            float labelOffsetX = dataSet.getLabelOffsetX();

            float labelOffsetY = dataSet.getLabelOffsetY();


            // This direction's angle, which grows with phaseY during animation.
            float transformAngle = rot + startDirectionAngle * phaseY;

            float transformAngleRad = transformAngle * Utils.FDEG2RAD;

            float cueCos = (float) Math.cos(transformAngleRad) * labelOffsetX;
            float cueSin = (float) Math.sin(transformAngleRad) * labelOffsetY;
            // The label offsets scale the radius rather than add pixels: an offset of 1.1 puts the
            // label at 110 percent of radius along that axis.
            float x = cueCos * radius + center.x;
            float y = cueSin * radius + center.y;

            final boolean drawXOutside = drawEntryLabels && xValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            final boolean drawYOutside = drawValues && yValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE;

            // Labels are drawn only when positioned outside the slice; inside positions draw
            // nothing here.
            if (drawXOutside || drawYOutside) {

                mValuePaint.setTextAlign(Paint.Align.CENTER);
                if (drawXOutside) {
                    mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
                }

                float textHeight = Utils.calcTextHeight(mValuePaint, entryLabel) + Utils.convertDpToPixel(4f);
                // 当该区域的角度小于90度
                float accurateAngle = transformAngle % 360;
                if (accurateAngle > 0 && accurateAngle < 90) {
                    // Shifted right by textHeight over the character count: 20 px for a
                    // two-character label gives 10.
                    drawEntryLabel(c, entryLabel, x + (textHeight) / entryLabel.length(), y);
                    // 当该区域的角度等于90度
                } else if (accurateAngle == 90) {
                    drawEntryLabel(c, entryLabel, x, y);
                    // 当该区域的角度处于90度到180度之间
                } else if (accurateAngle > 90 && accurateAngle < 180) {
                    drawEntryLabel(c, entryLabel, x - textHeight / 2, y + textSize / 2);
                    // 当该区域的角度等于180度
                } else if (accurateAngle == 180) {
                    drawEntryLabel(c, entryLabel, x + textHeight / 2, y);
                    // 当该区域的角度处于180度到270度之间
                } else if (accurateAngle > 180 && accurateAngle < 270) {
                    drawEntryLabel(c, entryLabel, x, y);
                    // 当该区域的角度等于270度
                } else if (accurateAngle == 270) {
                    drawEntryLabel(c, entryLabel, x, y + textSize / 2);
                    // 当该区域的角度处于270度到360度之间
                } else if (accurateAngle > 270 && accurateAngle < 360) {
                    drawEntryLabel(c, entryLabel, x, y);
                    // 当该区域的角度等于0度
                } else if (accurateAngle == 0) {
                    drawEntryLabel(c, entryLabel, x - textHeight / 2, y);
                }
            }

            // 递增
            startDirectionAngle += directionCircle;

        }
        // Returns the pooled centre, then undoes the save above.
        MPPointF.recycleInstance(center);
        c.restore();
    }

    @Override
    public void drawExtras(Canvas c) {
        // Copies the offscreen sectors onto c at the origin, unscaled, matching the chart-sized
        // coordinates they were drawn in.
        c.drawBitmap(mDrawBitmap.get(), 0, 0, null);
    }

    /**
     * Colour is forced to black on every call, so outside changes to this paint's colour do not
     * last.
     */
    protected void drawEntryLabel(Canvas c, String label, float x, float y) {
        mEntryLabelsPaint.setColor(Color.BLACK);
        c.drawText(label, x, y, mEntryLabelsPaint);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        RoseData roseData = mChart.getData();

        for (Highlight high : indices) {

            IRoseDataSet set = roseData.getDataSetByIndex(high.getDataSetIndex());

            if (set == null || !set.isHighlightEnabled())
                continue;

            // The highlight's x is the sector's index, as the rose's touch gives it.
            RoseEntry e = set.getEntryForIndex((int) high.getX());

            if (!isInBoundsX(e, set))
                continue;

            float y1;
            float y2;

            // A stacked entry with a stack index highlights just that segment's range; otherwise
            // the span runs from the value down to 0, the centre.
            if (high.getStackIndex() >= 0 && e.isStacked()) {
                Range range = e.getRanges()[high.getStackIndex()];
                y1 = range.from;
                y2 = range.to;
            } else {
                y1 = e.getY();
                y2 = 0f;
            }

            // Half the bar width goes to each side of x; the rect is then turned into pixels.
            prepareBarHighlight(high.getX(), y1, y2, roseData.getBarWidth() / 2f);
            rectToPixels(mBarRect);

            setHighlightDrawPos(high, mBarRect);

            // Drawn with mHighlightPaint in whatever style drawDataSet last gave it.
            c.drawRect(mBarRect, mHighlightPaint);
        }
    }

    /**
     * Turns a rect in values (x: sector index, y: value) into pixels on the rose: the bounds of
     * the sector's part between the rect's two values, sector x centred on its direction.
     */
    protected void rectToPixels(RectF rect) {
        MPPointF center = mChart.getCenterCircleBox();
        // One value unit in pixels, computed as in drawDataSet.
        float ringWith = mChart.getRadius() / mChart.getRingMaxNum();
        // Only the first draw angle is read, so every sector is taken to be that wide.
        float sliceAngle = mChart.getDrawAngles()[0];
        // Example: index 2 with bar width 0.8 gives left 1.6 and right 2.4; with 22.5 degree
        // sectors and rotation 270 the angles run 317.25 to 335.25, centred on sector 2.
        float startAngle = mChart.getRotationAngle() + (rect.left + 0.5f) * sliceAngle;
        float endAngle = mChart.getRotationAngle() + (rect.right + 0.5f) * sliceAngle;
        float[] radii = {rect.top * ringWith, rect.bottom * ringWith};
        float[] angles = {startAngle, (startAngle + endAngle) / 2f, endAngle};
        boolean first = true;
        // Both radii at start, middle and end give six points; the rect becomes their bounding
        // box, and a radius of 0 puts three of them on the centre.
        for (float r : radii) {
            for (float a : angles) {
                float x = center.x + r * (float) Math.cos(a * Utils.FDEG2RAD);
                float y = center.y + r * (float) Math.sin(a * Utils.FDEG2RAD);
                // The first point replaces the rect outright, since its old contents are in value
                // units.
                if (first) rect.set(x, y, x, y);
                else rect.union(x, y);
                first = false;
            }
        }
        MPPointF.recycleInstance(center);
    }

    /**
     * Sets the drawing position of the highlight object based on the given bar-rect.
     *
     * @param high
     */
    protected void setHighlightDrawPos(Highlight high, RectF bar) {
        // Marker anchor at the top centre of the pixel rect.
        high.setDraw(bar.centerX(), bar.top);
    }

    /**
     * Detaches the canvas first, then recycles the bitmap and drops the reference; the next
     * drawData builds fresh ones.
     */
    public void releaseBitmap() {
        if (mBitmapCanvas != null) {
            mBitmapCanvas.setBitmap(null);
            mBitmapCanvas = null;
        }
        if (mDrawBitmap != null) {
            Bitmap drawBitmap = mDrawBitmap.get();
            if (drawBitmap != null) {
                drawBitmap.recycle();
            }
            mDrawBitmap.clear();
            mDrawBitmap = null;
        }
    }
}
