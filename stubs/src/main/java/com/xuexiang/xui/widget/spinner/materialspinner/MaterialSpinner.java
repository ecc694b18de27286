// Stand-in for XUI (com.github.xuexiangjys:XUI): a text view showing the selected item; a tap opens the item list.
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class MaterialSpinner extends AppCompatTextView {

    public interface OnItemSelectedListener {
        void onItemSelected(MaterialSpinner view, int position, long id, Object item);
    }

    private final List<Object> mItems = new ArrayList<>();
    private int mSelectedIndex;
    private OnItemSelectedListener mListener;
    private ListPopupWindow mPopup;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine();
        setOnClickListener(v -> expand());
    }

    public void setItems(List<?> items) {
        mItems.clear();
        if (items != null) mItems.addAll(items);
        mSelectedIndex = 0;
        setText(mItems.isEmpty() ? "" : String.valueOf(mItems.get(0)));
    }

    public List<?> getItems() {
        return new ArrayList<>(mItems);
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public void setSelectedIndex(int position) {
        // An out-of-range position is silently ignored in this stub, unlike the library spinner,
        // which throws IllegalArgumentException.
        if (position < 0 || position >= mItems.size()) return;
        mSelectedIndex = position;
        setText(String.valueOf(mItems.get(position)));
    }

    public Object getSelectedItem() {
        return mItems.isEmpty() ? null : mItems.get(mSelectedIndex);
    }

    public void setSelectedItem(Object item) {
        int index = mItems.indexOf(item);
        if (index >= 0) setSelectedIndex(index);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /** Opens the list; choosing an entry selects it and reports it to the listener. */
    public void expand() {
        if (mItems.isEmpty()) return;
        List<String> labels = new ArrayList<>();
        for (Object item : mItems) labels.add(String.valueOf(item));
        mPopup = new ListPopupWindow(getContext());
        mPopup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, labels));
        mPopup.setAnchorView(this);
        mPopup.setModal(true);
        mPopup.setOnItemClickListener((parent, view, position, id) -> {
            setSelectedIndex(position);
            collapse();
            if (mListener != null) mListener.onItemSelected(this, position, id, mItems.get(position));
        });
        mPopup.show();
    }

    private void collapse() {
        if (mPopup != null) mPopup.dismiss();
        mPopup = null;
    }
}
