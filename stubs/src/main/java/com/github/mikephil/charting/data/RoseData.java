// Stand-in for the MPAndroidChart fork's RoseData: the data sets of a rose (wind-rose) chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRoseDataSet;

import java.util.List;

public class RoseData extends ChartData<IRoseDataSet> {

    private float mBarWidth = 0.85f;

    public RoseData() {
        super();
    }

    public RoseData(IRoseDataSet... dataSets) {
        super(dataSets);
    }

    public RoseData(List<IRoseDataSet> dataSets) {
        super(dataSets);
    }

    /** Sum of all y values over all sets. */
    public float getYValueSum() {
        float sum = 0f;
        for (IRoseDataSet set : mDataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) sum += set.getEntryForIndex(i).getY();
        }
        return sum;
    }

    public void setBarWidth(float barWidth) { mBarWidth = barWidth; }
    public float getBarWidth() { return mBarWidth; }
}
