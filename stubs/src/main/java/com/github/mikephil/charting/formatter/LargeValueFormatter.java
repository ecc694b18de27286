// Stand-in for MPAndroidChart (com.github.mikephil.charting): shortens large numbers with k, m, b, t suffixes (e.g. 1500 gives "1.5k").
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class LargeValueFormatter implements IValueFormatter, IAxisValueFormatter {
    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};
    private final DecimalFormat mFormat = new DecimalFormat("###.#");
    private String mText = "";

    public LargeValueFormatter() {
    }

    public LargeValueFormatter(String appendix) {
        mText = appendix;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return makePretty(value) + mText;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return makePretty(value) + mText;
    }

    /**
     * The library trims its result to a set maximum length; this stub instead always rounds to one
     * decimal, so 1234 gives "1.2k".
     */
    private String makePretty(double number) {
        int group = 0;
        double abs = Math.abs(number);
        while (abs >= 1000 && group < SUFFIX.length - 1) {
            abs /= 1000;
            number /= 1000;
            group++;
        }
        return mFormat.format(number) + SUFFIX[group];
    }
}
