/*
 * Marker popup for a combined chart of yearly data. Line data sets give the year and a percentage,
 * and bar data sets give a count. Entries are found by matching x value rather than by list
 * position, and the first data set with a match wins in each group. Any exception is caught and
 * printed, and the base refreshContent still runs afterwards.
 */
package com.lannenex.hydrometeorological.sdk.line;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.utils.log.KLog;

import java.util.List;

public class AnalysisYearMarkerView extends StartTimeMarkerView {
    private final TextView tvTitle;

    private final TextView tvContent1;
    private final TextView tvContent2;

    public AnalysisYearMarkerView(Context context) {
        // The empty title hides the title view until refreshContent sets the year.
        this(context, R.layout.view_line_char_custom_marker_analysis_year, "");
    }

    public AnalysisYearMarkerView(Context context, int layoutResource, String title) {
        super(context, layoutResource);
        tvTitle = findViewById(R.id.tv_marker_analysis_year_title);
        tvContent1 = findViewById(R.id.tv_marker_analysis_year_content_1);
        tvContent2 = findViewById(R.id.tv_marker_analysis_year_content_2);
        setTitle(title);
    }

    public void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            Chart mChartView = getChartView();
            if (mChartView instanceof CombinedChart) {
                List<ILineDataSet> dataSets = ((CombinedChart) mChartView).getLineData().getDataSets();
                for (int i = 0; i < dataSets.size(); i++) {
                    // getEntriesForXValue matches on the x value itself, so x may be a year such
                    // as 2015 rather than a list index.
                    List<Entry> y = ((LineDataSet) dataSets.get(i)).getEntriesForXValue(e.getX());
                    KLog.e("AnalysisYearMarkerView:getEntriesForXValue" + y);
                    if (!y.isEmpty()) {
                        // Setting the year through setTitle also makes the title view visible
                        // again.
                        setTitle("年份: " + (int) y.get(0).getX());

                        // The percentage is cast to an int, so 37.8 shows as "频率: 37%".
                        tvContent2.setText("频率: " + (int) y.get(0).getY() + "%");
                        // Stops at the first line data set with a match, so later sets cannot
                        // overwrite the text.
                        break;
                    }
                }
                List<IBarDataSet> dataSets2 = ((CombinedChart) mChartView).getBarData().getDataSets();
                for (int i = 0; i < dataSets2.size(); i++) {
                    List<BarEntry> y = ((BarDataSet) dataSets2.get(i)).getEntriesForXValue(e.getX());
                    KLog.e("AnalysisYearMarkerView:getBarEntriesForXValue" + y);
                    if (!y.isEmpty()) {
                        // The count goes into tvContent1, and the percentage above goes into
                        // tvContent2.
                        tvContent1.setText("频数: " + (int) y.get(0).getY());
                        break;
                    }
                }
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centers the popup horizontally above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
