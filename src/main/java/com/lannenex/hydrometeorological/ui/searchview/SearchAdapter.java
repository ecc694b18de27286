/*
 * Adapts a list of WindDeviceListBean rows for a suggestion ListView, drawing each row as a single
 * TextView built in code. publishResults swaps in the new list and notifies registered observers,
 * and the caller then decides whether to show the list. Rows whose type passes isCanSelect are
 * styled as grey bold headers without an icon, and all others as items with the suggestion icon.
 */
package com.lannenex.hydrometeorological.ui.searchview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannenex.hydrometeorological.logic.model.WindDeviceListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestion list of the map search: wind farm / project rows and device rows, under the section
 * headers "风电场" (type 6) and "风机" (type 4). Rows come only from publishResults, which replaces
 * them all; the suggestion strings given to the constructor are not shown.
 */
public class SearchAdapter extends BaseAdapter {

    private final Context mContext;
    private List<WindDeviceListBean> mData = new ArrayList<>();
    private final Drawable mSuggestionIcon;
    private final boolean mEllipsize;

    public SearchAdapter(Context context, String[] suggestions, Drawable suggestionIcon, boolean ellipsize) {
        mContext = context;
        mSuggestionIcon = suggestionIcon;
        mEllipsize = ellipsize;
    }

    public void publishResults(List<WindDeviceListBean> list) {
        // Keeps the given list itself rather than a copy; null becomes an empty list.
        mData = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    /** True for the section header types, whose rows are labels only and lead nowhere. */
    public boolean isCanSelect(int type) {
        return type == 4 || type == 6;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id names a different row after each publishResults.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every row is a TextView made here, so a recycled convertView can be cast and reused.
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(mContext);
            // 12 dp in pixels; half of it separates the icon from the text.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mContext.getResources().getDisplayMetrics());
            tv.setPadding(pad, pad, pad, pad);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setCompoundDrawablePadding(pad / 2);
            tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (mEllipsize) {
                tv.setSingleLine();
                tv.setEllipsize(TextUtils.TruncateAt.END);
            }
        }
        WindDeviceListBean bean = mData.get(position);
        boolean header = isCanSelect(bean.getType());
        tv.setText(bean.getName());
        // Each style property is set for both kinds of row because a recycled view may last have
        // shown the other kind.
        tv.setTypeface(null, header ? Typeface.BOLD : Typeface.NORMAL);
        tv.setTextColor(header ? Color.parseColor("#999999") : Color.parseColor("#333333"));
        tv.setBackgroundColor(header ? Color.parseColor("#F2F2F2") : Color.TRANSPARENT);
        // Header rows get no icon; a null suggestionIcon leaves item rows without one as well.
        tv.setCompoundDrawablesWithIntrinsicBounds(header ? null : mSuggestionIcon, null, null, null);
        return tv;
    }
}
