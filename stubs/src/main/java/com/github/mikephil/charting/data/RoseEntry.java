// Stand-in for the MPAndroidChart fork's RoseEntry: one rose-chart sector (x = direction, y = value), stackable like a bar.
package com.github.mikephil.charting.data;

public class RoseEntry extends BarEntry {

    public RoseEntry(float x, float y) {
        super(x, y);
    }

    public RoseEntry(float x, float[] vals) {
        super(x, vals);
    }

    @Override
    public RoseEntry copy() {
        RoseEntry copied = new RoseEntry(getX(), getY());
        copied.setData(getData());
        copied.setIcon(getIcon());
        if (getYVals() != null) copied.setVals(getYVals());
        return copied;
    }
}
