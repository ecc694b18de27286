// Stand-in for MPAndroidChart (com.github.mikephil.charting, with the fork's arrow layer): line, bar, scatter and arrow data in one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends BarLineScatterCandleBubbleData<IBarLineScatterCandleBubbleDataSet<? extends Entry>> {

    private LineData mLineData;
    private BarData mBarData;
    private ScatterData mScatterData;
    private ArrowData mArrowData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        mBarData = data;
        notifyDataChanged();
    }

    public void setData(ScatterData data) {
        if (data instanceof ArrowData) mArrowData = (ArrowData) data;
        else mScatterData = data;
        notifyDataChanged();
    }

    public void setData(ArrowData data) {
        mArrowData = data;
        notifyDataChanged();
    }

    /** Getter paired with setData(LineData), so Kotlin's `combinedData.data = lineData` works. */
    public LineData getData() {
        return mLineData;
    }

    public LineData getLineData() { return mLineData; }
    public BarData getBarData() { return mBarData; }
    public ScatterData getScatterData() { return mScatterData; }
    public ArrowData getArrowData() { return mArrowData; }

    /** The sub-data objects that are set, in the order bar, line, scatter, arrow. */
    public List<BarLineScatterCandleBubbleData<?>> getAllData() {
        List<BarLineScatterCandleBubbleData<?>> data = new ArrayList<>();
        // Bar data is listed before line data here, so with both set the bar data gets data index
        // 0. MPAndroidChart's CombinedData lists line data first, then bar.
        if (mBarData != null) data.add(mBarData);
        if (mLineData != null) data.add(mLineData);
        if (mScatterData != null) data.add(mScatterData);
        if (mArrowData != null) data.add(mArrowData);
        return data;
    }

    public BarLineScatterCandleBubbleData<?> getDataByIndex(int index) {
        List<BarLineScatterCandleBubbleData<?>> all = getAllData();
        return index >= 0 && index < all.size() ? all.get(index) : null;
    }

    public int getDataIndex(ChartData<?> data) {
        return getAllData().indexOf(data);
    }

    @Override
    public void notifyDataChanged() {
        for (ChartData<?> d : getAllData()) d.notifyDataChanged();
        calcMinMax();
    }

    @Override
    protected void calcMinMax() {
        if (mDataSets == null) mDataSets = new ArrayList<>();
        mDataSets.clear();
        for (BarLineScatterCandleBubbleData<?> d : getAllData()) mDataSets.addAll(d.getDataSets());
        super.calcMinMax();
    }

    /** The highlight's data index says which sub-data (see getAllData) its data set index refers to. */
    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        BarLineScatterCandleBubbleData<?> data = getDataByIndex(highlight.getDataIndex());
        // A data index past the last sub-data falls back to the combined set list here, while
        // MPAndroidChart's CombinedData returns null for it.
        if (data == null) return super.getEntryForHighlight(highlight);
        if (highlight.getDataSetIndex() >= data.getDataSetCount()) return null;
        for (Entry e : data.getDataSetByIndex(highlight.getDataSetIndex()).getEntriesForXValue(highlight.getX())) {
            if (e.getY() == highlight.getY() || Float.isNaN(highlight.getY())) return e;
        }
        return null;
    }
}
