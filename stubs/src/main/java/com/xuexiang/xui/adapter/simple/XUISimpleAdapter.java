// Stand-in for XUI (com.github.xuexiangjys:XUI): list adapter of AdapterItems (icon + title rows).
package com.xuexiang.xui.adapter.simple;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XUISimpleAdapter extends BaseAdapter {
    protected final Context mContext;
    protected final List<AdapterItem> mData = new ArrayList<>();
    private int mPaddingStartPx;

    public XUISimpleAdapter(Context context) {
        mContext = context;
    }

    public XUISimpleAdapter(Context context, List<AdapterItem> data) {
        this(context);
        if (data != null) mData.addAll(data);
    }

    public XUISimpleAdapter(Context context, AdapterItem[] data) {
        this(context, data == null ? null : Arrays.asList(data));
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            int layoutId = getLayoutId();
            convertView = layoutId != 0
                    ? LayoutInflater.from(mContext).inflate(layoutId, parent, false)
                    : createDefaultRow();
            holder = newViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        convert(holder, mData.get(position), position);
        return convertView;
    }

    /** Layout of a row; 0 builds the default icon + title row in code. */
    protected int getLayoutId() {
        // The library returns its own row layout here; in this stub every row comes from
        // createDefaultRow.
        return 0;
    }

    protected ViewHolder newViewHolder(View view) {
        ViewHolder holder = new ViewHolder();
        holder.mLLContentView = (LinearLayout) view;
        holder.mIvIcon = (ImageView) holder.mLLContentView.getChildAt(0);
        holder.mTvTitle = (TextView) holder.mLLContentView.getChildAt(1);
        if (mPaddingStartPx != 0) {
            holder.mLLContentView.setPaddingRelative(mPaddingStartPx, 0, 0, 0);
            holder.mLLContentView.setGravity(Gravity.CENTER_VERTICAL);
        }
        return holder;
    }

    protected void convert(ViewHolder holder, AdapterItem item, int position) {
        holder.mTvTitle.setText(item.getTitle());
        if (item.getIcon() != null) {
            holder.mIvIcon.setVisibility(View.VISIBLE);
            holder.mIvIcon.setImageDrawable(item.getIcon());
        } else {
            holder.mIvIcon.setVisibility(View.GONE);
        }
    }

    private View createDefaultRow() {
        LinearLayout row = new LinearLayout(mContext);
        int pad = DensityUtils.dp2px(mContext, 12);
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER);
        row.addView(new ImageView(mContext));
        row.addView(new TextView(mContext));
        return row;
    }

    public XUISimpleAdapter setPaddingLeftPx(int paddingLeftPx) {
        return setPaddingStartPx(paddingLeftPx);
    }

    public XUISimpleAdapter setPaddingLeftDp(int paddingLeftDp) {
        return setPaddingStartDp(paddingLeftDp);
    }

    public XUISimpleAdapter setPaddingStartPx(int paddingStartPx) {
        mPaddingStartPx = paddingStartPx;
        return this;
    }

    public XUISimpleAdapter setPaddingStartDp(int paddingStartDp) {
        mPaddingStartPx = DensityUtils.dp2px(mContext, paddingStartDp);
        return this;
    }
}
