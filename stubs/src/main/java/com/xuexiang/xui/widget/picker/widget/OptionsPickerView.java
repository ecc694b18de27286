// Stand-in for XUI (com.github.xuexiangjys:XUI): a dialog with one or two linked wheels; OK reports the chosen positions.
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder mBuilder;
    private List<T> mOptions1 = Collections.emptyList();
    private List<List<T>> mOptions2;
    private AlertDialog mDialog;
    private NumberPicker mWheel1;
    private NumberPicker mWheel2;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        mBuilder = builder;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    public void setPicker(T[] options1) {
        setPicker(Arrays.asList(options1), null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        mOptions1 = options1 == null ? Collections.emptyList() : options1;
        mOptions2 = options2;
    }

    public void show() {
        LinearLayout content = new LinearLayout(mBuilder.context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        mWheel1 = wheel(mOptions1, mBuilder.option1);
        content.addView(mWheel1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (mOptions2 != null) {
            mWheel2 = wheel(children(mWheel1.getValue()), mBuilder.option2);
            content.addView(mWheel2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            mWheel1.setOnValueChangedListener((picker, oldVal, newVal) ->
                    fill(mWheel2, children(newVal), mBuilder.restoreItem ? 0 : mWheel2.getValue()));
        }
        mDialog = new AlertDialog.Builder(mBuilder.context)
                .setTitle(mBuilder.title)
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        mDialog.show();
        mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(this::returnData);
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }

    private void returnData(View view) {
        boolean keepOpen = false;
        if (!mOptions1.isEmpty() && mBuilder.listener != null) {
            int o2 = mWheel2 == null ? -1 : (children(mWheel1.getValue()).isEmpty() ? -1 : mWheel2.getValue());
            // This stub shows at most two wheels and always reports -1 for the third column, while
            // the library's picker can show three linked columns.
            keepOpen = mBuilder.listener.onOptionsSelect(view, mWheel1.getValue(), o2, -1);
        }
        mBuilder.option1 = mWheel1.getValue();
        if (mWheel2 != null) mBuilder.option2 = mWheel2.getValue();
        if (!keepOpen) dismiss();
    }

    private List<T> children(int option1) {
        if (mOptions2 == null || option1 < 0 || option1 >= mOptions2.size() || mOptions2.get(option1) == null) {
            return Collections.emptyList();
        }
        return mOptions2.get(option1);
    }

    private NumberPicker wheel(List<T> items, int selected) {
        NumberPicker picker = new NumberPicker(mBuilder.context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        fill(picker, items, selected);
        return picker;
    }

    private void fill(NumberPicker picker, List<T> items, int selected) {
        List<String> labels = new ArrayList<>();
        for (T item : items) labels.add(label(item));
        if (labels.isEmpty()) labels.add("");
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.size() - 1);
        picker.setDisplayedValues(labels.toArray(new String[0]));
        picker.setValue(Math.max(0, Math.min(selected, labels.size() - 1)));
    }

    /** An item's getPickerViewText() when it has one, else its toString(). */
    private static String label(Object item) {
        if (item == null) return "";
        try {
            Method m = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(m.invoke(item));
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }
}
