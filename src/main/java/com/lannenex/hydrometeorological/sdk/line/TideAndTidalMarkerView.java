/*
 * Shows the tooltip for a combined tide chart. When a point is highlighted, refreshContent reads
 * the value at the same index from each line data set and from the arrow data set, fills the
 * content views, and then passes control to the base marker. The title shows getHour for the
 * entry's x, and setTitle hides the title when that text is empty. getOffset places the view
 * centred above the touched point.
 */
package com.lannenex.hydrometeorological.sdk.line;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.logic.local.AppState;
import com.lannenex.hydrometeorological.utils.MathUtil;
import com.lannenex.hydrometeorological.utils.log.KLog;

import java.util.List;

public class TideAndTidalMarkerView extends StartTimeMarkerView {

    private final TextView tvTitle;
    /**
     * Which view gets which value depends on data set order: tvContent shows line set 1 (level,
     * m), tvContent2 shows line set 0 (speed, m/s), and tvContent3 shows arrow set 0 (direction).
     */
    private final TextView tvContent;
    private final TextView tvContent2;
    private final TextView tvContent3;

    public TideAndTidalMarkerView(Context context) {
        // The title starts empty, so the title row stays hidden until refreshContent supplies
        // text.
        this(context, R.layout.view_line_char_custom_marker_tide_and_tidal, "");
    }

    public TideAndTidalMarkerView(Context context, int layoutResource, String date) {
        super(context, layoutResource);

        // These lookups run after super has inflated layoutResource, so a layout passed in must
        // contain all four ids; otherwise the setTitle call below fails on a null view.
        tvTitle = findViewById(R.id.tv_marker_tide_and_tidal_title);
        tvContent = findViewById(R.id.tv_marker_tide_and_tidal_content);
        tvContent2 = findViewById(R.id.tv_marker_tide_and_tidal_content2);
        tvContent3 = findViewById(R.id.tv_marker_tide_and_tidal_content3);

        setTitle(date);
    }

    public void setTitle(String date) {
        // A null or empty date sets GONE, so the row takes no space and the marker shrinks; any
        // other text shows the row again.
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
                    // x is truncated and used as a list index, so each set must hold its entries
                    // at position x: x 5.0 reads index 5, and x 5.9 also reads index 5; a shorter
                    // set throws an exception that is caught below.
                    Entry values = ((LineDataSet) sets.get(i)).getValues().get((int) e.getX());
                    float y = values.getY();
                    KLog.e("TideAndTidalMarkerView:y" + y);

                    // A third or later line set reaches default and returns at once, which also
                    // skips the arrow data and the super call.
                    switch (i) {
                        case 0:
                            tvContent2.setText("流速:" + MathUtil.INSTANCE.decimalKeepOne(y) + "m/s");
                            break;
                        case 1:
                            tvContent.setText("潮位:" + MathUtil.INSTANCE.decimalKeepOne(y) + "m");
                            break;
                        default:
                            return;
                    }
                }
                List<IScatterDataSet> sets3 = combinedChart.getArrowData().getDataSets();
                for (int i = 0; i < sets3.size(); i++) {
                    Entry values = ((ScatterDataSet) sets3.get(i)).getValues().get((int) e.getX());
                    // The direction comes from the entry's data object as a Double; any other type
                    // throws ClassCastException, and a null throws at doubleValue, both caught
                    // below.
                    Double y = (Double) values.getData();
                    KLog.e("TideAndTidalMarkerView:y3" + y);

                    switch (i) {
                        case 0:

                            tvContent3.setText("流向:" + AppState.INSTANCE.getCurrentDirection(y.doubleValue()));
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
        // Shifts the view left by half its width and up by its full height, so it sits centred
        // above the point: a 200x80 view gets (-100, -80), and for a width of 201 the integer
        // division still gives -100.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

}
