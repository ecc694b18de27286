// Stand-in for the MPAndroidChart fork's ArrowData: scatter sets whose shape renderer draws direction arrows (CombinedChart's ARROW layer).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.List;

public class ArrowData extends ScatterData {

    public ArrowData() {
        super();
    }

    public ArrowData(IScatterDataSet... dataSets) {
        super(dataSets);
    }

    public ArrowData(List<IScatterDataSet> dataSets) {
        super(dataSets);
    }
}
