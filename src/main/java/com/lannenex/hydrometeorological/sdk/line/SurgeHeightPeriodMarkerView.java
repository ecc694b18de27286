/*
 * Marker popup for a combined chart of swell height and swell period. The title shows the text
 * from the inherited getHour for the highlighted x. The first line data set gives the period in
 * seconds, and the first bar data set gives the height in metres. Both are read at the same
 * integer index and formatted with decimalKeepOne.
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
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.utils.MathUtil;
import com.lannenex.hydrometeorological.utils.log.KLog;

import java.util.List;

public class SurgeHeightPeriodMarkerView extends StartTimeMarkerView {
    private final TextView tvTitle;

    private final TextView tvContent1;
    private final TextView tvContent2;

    public SurgeHeightPeriodMarkerView(Context context) {
        // Passes an empty title, so the title view stays hidden until refreshContent sets the
        // hour.
        this(context, R.layout.view_line_char_custom_marker_surge_height, "");
    }

    public SurgeHeightPeriodMarkerView(Context context, int layoutResource, String title) {
        super(context, layoutResource);
        tvTitle = findViewById(R.id.tv_marker_wind_and_waves2_title);
        tvContent1 = findViewById(R.id.tv_marker_wind_and_waves2_content_1);
        tvContent2 = findViewById(R.id.tv_marker_wind_and_waves2_content_2);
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
            // The title is set before the chart is read, so it still updates even if a lookup
            // below throws.
            setTitle(getHour(e.getX()));
            Chart mChartView = getChartView();
            if (mChartView instanceof CombinedChart) {
                List<ILineDataSet> dataSets = ((CombinedChart) mChartView).getLineData().getDataSets();
                for (int i = 0; i < dataSets.size(); i++) {
                    // (int) e.getX() is the list index, so line and bar entries must be in the
                    // same order. For example, x = 5 reads the sixth entry of each.
                    float y = ((LineDataSet) dataSets.get(i)).getValues().get((int) e.getX()).getY();
                    KLog.e("SurgeHeightPeriodMarkerView:y" + y);
                    if (i == 0) {
                        // The period goes into tvContent2 with the unit "s". The loop stops after
                        // the first data set.
                        tvContent2.setText("涌浪周期:" + MathUtil.INSTANCE.decimalKeepOne(y) + "s");
                    } else {
                        break;
                    }
                }
                List<IBarDataSet> dataSets2 = ((CombinedChart) mChartView).getBarData().getDataSets();
                for (int i = 0; i < dataSets2.size(); i++) {
                    float y = ((BarDataSet) dataSets2.get(i)).getValues().get((int) e.getX()).getY();
                    KLog.e("SurgeHeightPeriodMarkerView:y" + y);
                    if (i == 0) {
                        // The height goes into tvContent1 with the unit "m".
                        tvContent1.setText("涌浪高度:" + MathUtil.INSTANCE.decimalKeepOne(y) + "m");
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
        // Centers the popup horizontally and places it fully above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
