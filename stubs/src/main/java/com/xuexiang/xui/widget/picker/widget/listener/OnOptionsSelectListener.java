// Stand-in for XUI (com.github.xuexiangjys:XUI): result callback of the options picker.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen position of each column (-1 for a column not shown); return true to keep the picker open. */
    boolean onOptionsSelect(View view, int options1, int options2, int options3);
}
