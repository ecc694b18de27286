/*
 * Marker popup for a combined chart of monthly counts. When a point is highlighted, it reads the
 * first bar data set at the highlighted index and shows the month number and the count. It is
 * centered above the touched point. The title view is hidden whenever the title is empty.
 */
package com.lannenex.hydrometeorological.sdk.line;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.utils.log.KLog;

import java.util.List;

public class AnalysisMonthMarkerView extends StartTimeMarkerView {
    private final TextView tvTitle;

    private final TextView tvContent1;
    private final TextView tvContent2;

    public AnalysisMonthMarkerView(Context context) {
        // The empty title hides the title view.
        this(context, R.layout.view_line_char_custom_marker_analysis_month, "");
    }

    public AnalysisMonthMarkerView(Context context, int layoutResource, String title) {
        super(context, layoutResource);
        tvTitle = findViewById(R.id.tv_marker_analysis_month_title);
        tvContent1 = findViewById(R.id.tv_marker_analysis_month_content_1);
        tvContent2 = findViewById(R.id.tv_marker_analysis_month_content_2);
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
                List<IBarDataSet> dataSets = ((CombinedChart) mChartView).getBarData().getDataSets();
                for (int i = 0; i < dataSets.size(); i++) {
                    // e.getX() is cast to an int and used as a list index, so x values must be
                    // 0-based positions. An index outside the list throws, the exception is
                    // caught, and the texts keep their previous values.
                    float y = ((BarDataSet) dataSets.get(i)).getValues().get((int) e.getX()).getY();
                    KLog.e("AnalysisMonthMarkerView:y" + y + ",x:" + e.getX());
                    if (i == 0) {
                        // Month numbers count from one: x = 0 shows "月份: 1", and x = 11 shows "月份:
                        // 12".
                        tvContent1.setText("月份: " + (int) (e.getX() + 1));
                        tvContent2.setText("频数: " + (int) y);
                    } else {
                        return;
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
        // Shifts the popup left by half its width and up by its full height.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
