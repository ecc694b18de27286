// Stand-in for XUI (com.github.xuexiangjys:XUI): a drop-down list popup that reports the tapped item.
package com.xuexiang.xui.widget.popupwindow.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;

public class XUISimplePopup extends PopupWindow {

    public interface OnPopupItemClickListener {
        void onItemClick(XUISimpleAdapter adapter, AdapterItem item, int position);
    }

    private final Context mContext;
    private final XUISimpleAdapter mAdapter;
    private ListView mListView;

    public XUISimplePopup(Context context, XUISimpleAdapter adapter) {
        super(context);
        mContext = context;
        mAdapter = adapter;
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }

    public XUISimplePopup create(int maxWidth, int maxHeight, OnPopupItemClickListener listener) {
        mListView = new ListView(mContext);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) listener.onItemClick(mAdapter, (AdapterItem) mAdapter.getItem(position), position);
            dismiss();
        });
        setContentView(mListView);
        setWidth(maxWidth);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        int height = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View row = mAdapter.getView(i, null, mListView);
            row.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += row.getMeasuredHeight();
        }
        if (maxHeight > 0 && height > maxHeight) setHeight(maxHeight);
        return this;
    }

    public XUISimplePopup setHasDivider(boolean hasDivider) {
        if (mListView != null && !hasDivider) mListView.setDivider(null);
        return this;
    }

    public void showDown(View anchor) {
        showAsDropDown(anchor);
    }
}
