/*
 * Marker popup for a combined chart with two line series. It reads each line data set at the
 * highlighted index and formats the value with decimalKeepOne. The title is fixed at construction
 * time and hidden when it is empty.
 */
package com.lannenex.hydrometeorological.sdk.line;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.utils.MathUtil;

import java.util.List;

public class AssessmentMarkerView extends MarkerView {
    private final TextView tvTitle;

    private final TextView tvContent;
    private final TextView tvContent2;

    public AssessmentMarkerView(Context context, int layoutResource, String title) {
        super(context, layoutResource);
        tvTitle = findViewById(R.id.tv_marker_assessment_title);
        tvContent = findViewById(R.id.tv_marker_assessment_content);
        tvContent2 = findViewById(R.id.tv_marker_assessment_content2);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            // No method here makes the title visible again later.
            tvTitle.setVisibility(View.GONE);
        }
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            Chart mChartView = getChartView();
            if (mChartView instanceof CombinedChart) {
                List<ILineDataSet> dataSets = ((CombinedChart) mChartView).getLineData().getDataSets();
                for (int i = 0; i < dataSets.size(); i++) {
                    // The highlighted x is cast to an int index, so x = 3.0 reads entry 3 of every
                    // line data set. The third and later data sets are read but not shown.
                    float y = ((LineDataSet) dataSets.get(i)).getValues().get((int) e.getX()).getY();
                    if (i == 0) {
                        // The first data set goes into the second text view, and the second data
                        // set into the first.
                        tvContent2.setText(MathUtil.INSTANCE.decimalKeepOne(y));
                    } else if (i == 1) {
                        tvContent.setText(MathUtil.INSTANCE.decimalKeepOne(y));
                    }
                }
            }
        }catch (IndexOutOfBoundsException ioobe){
            ioobe.printStackTrace();
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the popup up by its height and left by half its width, so it sits centered above
        // the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
