// Stand-in for MPAndroidChart (com.github.mikephil.charting, with the fork's ARROW layer): bar, line, scatter and arrow data in one view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ArrowData;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import java.util.ArrayList;
import java.util.List;

public class CombinedChart extends BarLineChartBase<CombinedData> implements LineDataProvider {

    private boolean mDrawValueAboveBar = true;
    protected boolean mHighlightFullBarEnabled = false;
    private boolean mDrawBarShadow = false;
    protected DrawOrder[] mDrawOrder;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        // MPAndroidChart also installs a combined highlighter and a combined renderer here; this
        // stub sets only the draw order.
        super.init();
        mDrawOrder = new DrawOrder[]{DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER, DrawOrder.ARROW};
    }

    /** The set sub-data objects in draw order; types not in the draw order are not drawn. */
    @Override
    public List<? extends ChartData<?>> getLayers() {
        List<ChartData<?>> layers = new ArrayList<>();
        if (mData == null) return layers;
        for (DrawOrder order : mDrawOrder) {
            ChartData<?> d = null;
            switch (order) {
                case BAR: d = mData.getBarData(); break;
                case LINE: d = mData.getLineData(); break;
                case SCATTER: d = mData.getScatterData(); break;
                case ARROW: d = mData.getArrowData(); break;
                // BUBBLE and CANDLE land here and yield no layer, whereas the library draws bubble
                // and candle data in those slots.
                default: break;
            }
            if (d != null) layers.add(d);
        }
        return layers;
    }

    @Override
    protected int dataIndexOf(ChartData<?> layer) {
        return mData.getDataIndex(layer);
    }

    /** Like the base, widening x by half a bar on each side when there are bars. */
    @Override
    protected void calcMinMax() {
        BarData bars = mData.getBarData();
        float half = bars != null && bars.getDataSetCount() > 0 ? bars.getBarWidth() / 2f : 0f;
        mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        mAxisRight2.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT2), mData.getYMax(YAxis.AxisDependency.RIGHT2));
    }

    @Override
    public LineData getLineData() { return mData == null ? null : mData.getLineData(); }
    public BarData getBarData() { return mData == null ? null : mData.getBarData(); }
    public ScatterData getScatterData() { return mData == null ? null : mData.getScatterData(); }
    public ArrowData getArrowData() { return mData == null ? null : mData.getArrowData(); }

    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) mDrawOrder = order;
    }

    public DrawOrder[] getDrawOrder() { return mDrawOrder; }
    public void setHighlightFullBarEnabled(boolean enabled) { mHighlightFullBarEnabled = enabled; }
    public boolean isHighlightFullBarEnabled() { return mHighlightFullBarEnabled; }
    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }

    /** Layers of a combined chart; ARROW is the fork's layer for ArrowData. */
    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER, ARROW
    }
}
