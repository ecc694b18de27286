// Stand-in for the MPAndroidChart fork's OverlapBarEntry: a bar entry drawn over (not beside) other sets' bars at the same x.
package com.github.mikephil.charting.data;

public class OverlapBarEntry extends BarEntry {

    public OverlapBarEntry(float x, float y) {
        super(x, y);
    }

    public OverlapBarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    @Override
    public OverlapBarEntry copy() {
        return new OverlapBarEntry(getX(), getY(), getData());
    }
}
