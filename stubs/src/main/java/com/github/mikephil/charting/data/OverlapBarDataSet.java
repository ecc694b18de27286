// Stand-in for the MPAndroidChart fork's OverlapBarDataSet: bars of several sets drawn on top of each other at the same x.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class OverlapBarDataSet extends BarDataSet {

    public OverlapBarDataSet(List<? extends BarEntry> yVals, String label) {
        super(yVals == null ? null : new ArrayList<BarEntry>(yVals), label);
    }

    @Override
    public DataSet<BarEntry> copy() {
        List<BarEntry> entries = new ArrayList<>();
        for (BarEntry e : mEntries) entries.add(e.copy());
        OverlapBarDataSet copied = new OverlapBarDataSet(entries, getLabel());
        copy(copied);
        copied.setFills(getFills());
        return copied;
    }
}
