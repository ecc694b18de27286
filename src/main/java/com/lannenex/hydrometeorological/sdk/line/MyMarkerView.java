/*
 * A chart marker that shows the highlighted point's x-axis label over its y value rounded to one
 * decimal. refreshContent fills both texts before the base class lays them out, and getOffset
 * places the marker so its bottom centre sits on the point.
 */
package com.lannenex.hydrometeorological.sdk.line;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.utils.MathUtil;

/**
 * Plain marker for the line and bar charts: the x-axis label of the highlighted point over its
 * value to one decimal, centred above the point.
 */
public class MyMarkerView extends MarkerView {
    private final TextView tvTitle;
    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvTitle = findViewById(R.id.tv_marker_title);
        tvContent = findViewById(R.id.tv_marker_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chart = getChartView();
        // The title comes from the chart's own x-axis formatter, so it matches the axis labels;
        // without a chart it is left empty.
        tvTitle.setText(chart == null ? ""
                : chart.getXAxis().getValueFormatter().getFormattedValue(e.getX(), chart.getXAxis()));
        tvContent.setText(MathUtil.INSTANCE.decimalKeepOne(e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifting left by half the width and up by the full height puts the marker's bottom
        // centre on the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
