/*
 * Shows the tooltip for a combined wind and wave chart. When a point is highlighted,
 * refreshContent reads one index from the line sets (speed, period), the bar set (wave height) and
 * the arrow set (direction), writes four content views, and then calls the base marker. The title
 * comes from getHour for the entry's x and is hidden when empty. All reads use the truncated x as
 * a list index, so every data set must list its entries in x order starting at 0.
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
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.utils.MathUtil;
import com.lannenex.hydrometeorological.utils.log.KLog;

import java.util.List;

public class WindAndWavesMarkerView extends StartTimeMarkerView {

    private final TextView tvTitle;
    /**
     * tvContent1 shows line set 0 (speed, m/s), tvContent11 shows arrow set 0 (direction,
     * degrees), tvContent2 shows bar set 0 (height, m), and tvContent22 shows line set 1 (period,
     * s).
     */
    private final TextView tvContent1, tvContent11;
    private final TextView tvContent2, tvContent22;

    public WindAndWavesMarkerView(Context context) {
        // The title starts empty, so its row stays hidden until refreshContent supplies text.
        this(context, R.layout.view_line_char_custom_marker_wind_and_waves, "");
    }

    public WindAndWavesMarkerView(Context context, int layoutResource, String date) {
        super(context, layoutResource);

        // The layout must contain all five ids; setTitle below already writes to tvTitle.
        tvTitle = findViewById(R.id.tv_marker_wind_and_waves_title);
        tvContent1 = findViewById(R.id.tv_marker_wind_and_waves_content_1);
        tvContent11 = findViewById(R.id.tv_marker_wind_and_waves_content_11);
        tvContent2 = findViewById(R.id.tv_marker_wind_and_waves_content_2);
        tvContent22 = findViewById(R.id.tv_marker_wind_and_waves_content_22);
        setTitle(date);
    }

    public void setTitle(String date) {
        // A null or empty text hides the row with GONE so it takes no space; other text shows it.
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
            setTitle(getHour(e.getX()));

            Chart chartView = getChartView();
            if (chartView instanceof CombinedChart) {
                CombinedChart combinedChart = (CombinedChart) chartView;
                List<ILineDataSet> sets = combinedChart.getLineData().getDataSets();
                for (int i = 0; i < sets.size(); i++) {
                    // x 7.0 and x 7.6 both read index 7; an index beyond a set's size throws, and
                    // the catch below only prints it.
                    Entry values = ((LineDataSet) sets.get(i)).getValues().get((int) e.getX());
                    float y = values.getY();
                    KLog.e("WindAndWavesMarkerView:y" + y);

                    // A third line set reaches default and returns at once, skipping the bar and
                    // arrow data and the super call.
                    switch (i) {
                        case 0:
                            tvContent1.setText("风速:" + MathUtil.INSTANCE.decimalKeepOne(y) + "m/s");
                            break;
                        case 1:

                            tvContent22.setText( "周期:" + MathUtil.INSTANCE.decimalKeepOne(y) + "s");
                            break;
                        default:
                            return;
                    }
                }
                List<IBarDataSet> sets2 = combinedChart.getBarData().getDataSets();
                for (int i = 0; i < sets2.size(); i++) {
                    // Bar data is read after the line data; a second bar set would return early
                    // and skip the direction lookup.
                    BarEntry values = ((BarDataSet) sets2.get(i)).getValues().get((int) e.getX());
                    float y = values.getY();
                    KLog.e("WindAndWavesMarkerView:y2" + y);

                    switch (i) {
                        case 0:
                            tvContent2.setText("浪高:" + MathUtil.INSTANCE.decimalKeepOne(y) + "m");
                            break;
                        default:
                            return;
                    }
                }
                List<IScatterDataSet> sets3 = combinedChart.getArrowData().getDataSets();
                for (int i = 0; i < sets3.size(); i++) {
                    Entry values = ((ScatterDataSet) sets3.get(i)).getValues().get((int) e.getX());
                    // The direction is stored in the entry's data object as a Float; a null fails
                    // when unboxed and another type fails the cast, and both are caught below.
                    float y = (Float) values.getData();
                    KLog.e("WindAndWavesMarkerView:y3" + y);

                    switch (i) {
                        case 0:
                            tvContent11.setText("风向:" + MathUtil.INSTANCE.decimalKeepOne(y) + "°");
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
        // Centres the view over the point and lifts it by its full height: a 240x100 view gets
        // (-120, -100).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
