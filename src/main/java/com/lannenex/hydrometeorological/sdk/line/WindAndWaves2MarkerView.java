/*
 * Shows the tooltip for a combined wind-wave chart. When a point is highlighted, refreshContent
 * takes the value at the truncated x index from the first line data set (period) and the first bar
 * data set (height), writes them to the two content views, and then calls the base marker. The
 * title comes from getHour for the entry's x and is hidden when empty. getOffset keeps the view
 * centred above the touched point.
 */
package com.lannenex.hydrometeorological.sdk.line;

import android.content.Context;
import android.text.TextUtils;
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
import com.lannenex.hydrometeorological.utils.MathUtil;
import com.lannenex.hydrometeorological.utils.log.KLog;

import java.util.List;

public class WindAndWaves2MarkerView extends StartTimeMarkerView {

    private final TextView tvTitle;
    /**
     * tvContent1 shows bar set 0 (height, m), and tvContent2 shows line set 0 (period, s); the
     * order of data sets on the chart decides this mapping.
     */
    private final TextView tvContent1;
    private final TextView tvContent2;

    public WindAndWaves2MarkerView(Context context) {
        // The title starts empty, so its row stays hidden until the first refresh.
        this(context, R.layout.view_line_char_custom_marker_wind_and_waves2, "");
    }

    public WindAndWaves2MarkerView(Context context, int layoutResource, String date) {
        super(context, layoutResource);

        // The layout passed to the three-argument constructor must contain these ids, because
        // setTitle below writes to tvTitle straight away.
        tvTitle = findViewById(R.id.tv_marker_wind_and_waves2_title);
        tvContent1 = findViewById(R.id.tv_marker_wind_and_waves2_content_1);
        tvContent2 = findViewById(R.id.tv_marker_wind_and_waves2_content_2);
        setTitle(date);
    }

    public void setTitle(String date) {
        // A null or empty text hides the row with GONE; anything else shows it.
        if (TextUtils.isEmpty(date)) {
            tvTitle.setVisibility(GONE);
        } else {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(date);
        }
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            //时间
            setTitle(getHour(e.getX()));

            Chart chartView = getChartView();
            if (chartView instanceof CombinedChart) {
                CombinedChart combinedChart = (CombinedChart) chartView;
                List<ILineDataSet> sets = combinedChart.getLineData().getDataSets();
                for (int i = 0; i < sets.size(); i++) {
                    // The truncated x is the list index, so x 3.0 and x 3.8 both read entry 3; a
                    // set with fewer entries throws, and the catch below only prints the error.
                    Entry values = ((LineDataSet) sets.get(i)).getValues().get((int) e.getX());
                    float y = values.getY();
                    KLog.e("WindAndWaves2MarkerView:y" + y);

                    // A second line set reaches default and returns at once, so the bar data and
                    // super.refreshContent are skipped for that refresh.
                    switch (i) {
                        case 0:

                            tvContent2.setText("风浪周期:" + MathUtil.INSTANCE.decimalKeepOne(y) + "s");
                            break;

                        default:
                            return;
                    }
                }
                List<IBarDataSet> sets2 = combinedChart.getBarData().getDataSets();
                for (int i = 0; i < sets2.size(); i++) {
                    // Bar entries are read by the same index, so bars and lines must share
                    // positions for both views to describe the same moment.
                    BarEntry values = ((BarDataSet) sets2.get(i)).getValues().get((int) e.getX());
                    float y = values.getY();
                    KLog.e("WindAndWaves2MarkerView:y" + y);

                    switch (i) {
                        case 0:
                            tvContent1.setText("风浪高度:" + MathUtil.INSTANCE.decimalKeepOne(y) + "m");
                            break;
                        default:
                            return;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // For a 160x60 view this gives (-80, -60), centring the marker horizontally and placing it
        // fully above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
