// Stand-in for MPAndroidChart (com.github.mikephil.charting): a buffer of bar rectangles; the fork's RoseChartRenderer only declares a field of this type.
package com.github.mikephil.charting.buffer;

public class BarBuffer {
    public final float[] buffer;

    public BarBuffer(int size) {
        buffer = new float[size];
    }
}
