// Stand-in for XUI (com.github.xuexiangjys:XUI): multi-line input with a character limit and a "count/max" counter.
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MultiLineEditText extends LinearLayout {
    private final EditText mEditText;
    private final TextView mCountText;
    private int mMaxCount = 240;

    public MultiLineEditText(Context context) {
        this(context, null);
    }

    /**
     * The attributes are passed only to LinearLayout, so a limit set in XML is ignored and stays
     * 240 until setMaxCount is called, unlike XUI, which reads its own attributes.
     */
    public MultiLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mEditText = new EditText(context);
        mEditText.setGravity(Gravity.TOP | Gravity.START);
        mEditText.setMinLines(3);
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mCountText = new TextView(context);
        mCountText.setGravity(Gravity.END);
        addView(mCountText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCount();
            }
        });
        setMaxCount(mMaxCount);
    }

    public MultiLineEditText setMaxCount(int maxCount) {
        mMaxCount = maxCount;
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
        updateCount();
        return this;
    }

    public String getContentText() {
        return mEditText.getText().toString();
    }

    public MultiLineEditText setContentText(String content) {
        mEditText.setText(content == null ? "" : content);
        return this;
    }

    public EditText getEditText() {
        return mEditText;
    }

    private void updateCount() {
        mCountText.setText(mEditText.getText().length() + "/" + mMaxCount);
    }
}
