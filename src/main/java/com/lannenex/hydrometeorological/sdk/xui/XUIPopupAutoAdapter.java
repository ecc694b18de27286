/*
 * List adapter for XUI popup menus that shows each item as a single-line marquee title with an
 * optional icon. The padding setters store one start padding in pixels, and newViewHolder reads it
 * only when a row holder is created, so only holders created after a setter call pick up the new
 * padding. convert then fills the title and icon for each position. The static create factories
 * wrap plain strings into AdapterItem entries, and null or empty input gives an adapter built
 * without data.
 */
package com.lannenex.hydrometeorological.sdk.xui;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannenex.hydrometeorological.R;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.adapter.simple.ViewHolder;
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class XUIPopupAutoAdapter extends XUISimpleAdapter {
    /**
     * Start padding in pixels shared by all rows; zero means no padding and also switches rows to
     * fully centred gravity.
     */
    private int mPaddingStartPx;

    public XUIPopupAutoAdapter(Context context) {
        super(context);
    }

    public XUIPopupAutoAdapter(Context context, List<AdapterItem> datas) {
        super(context, datas);
    }

    public XUIPopupAutoAdapter(Context context, AdapterItem[] datas) {
        super(context, datas);
    }




    @Override
    protected ViewHolder newViewHolder(View view) {
        ViewHolder holder = new ViewHolder();
        holder.mLLContentView = view.findViewById(R.id.ll_content);
        holder.mTvTitle = view.findViewById(R.id.tv_title);
        holder.mIvIcon = view.findViewById(R.id.iv_icon);


        // Single line with marquee ellipsis keeps long titles on one row instead of wrapping.
        holder.mTvTitle.setSingleLine();
        holder.mTvTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.mTvTitle.setTypeface(XUI.getDefaultTypeface());
        // With a nonzero value, for example after setPaddingStartDp(16) stores its pixel value,
        // content is start-padded and only vertically centred; with zero it is centred both ways.
        if (mPaddingStartPx != 0) {
            holder.mLLContentView.setPaddingRelative(mPaddingStartPx, 0, 0, 0);
            holder.mLLContentView.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            holder.mLLContentView.setGravity(Gravity.CENTER);
        }

        return holder;
    }

    @Override
    protected void convert(ViewHolder holder, AdapterItem item, int position) {
        holder.mTvTitle.setText(item.getTitle());

        // The icon is hidden with GONE rather than INVISIBLE, so text-only items reserve no icon
        // space.
        if (item.getIcon() != null) {
            holder.mIvIcon.setVisibility(View.VISIBLE);
            holder.mIvIcon.setImageDrawable(item.getIcon());
        } else {
            holder.mIvIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The deprecated left-padding setters write the same start-padding field as the start
     * variants, and each setter returns this for chaining.
     */
    @Override
    @Deprecated
    public XUIPopupAutoAdapter setPaddingLeftPx(int paddingLeftPx) {
        this.mPaddingStartPx = paddingLeftPx;
        return this;
    }

    @Override
    @Deprecated
    public XUIPopupAutoAdapter setPaddingLeftDp(int paddingLeftDp) {
        // Converts dp to pixels with the library's density helper before storing, so the field
        // always holds pixels.
        this.mPaddingStartPx = DensityUtils.dp2px(paddingLeftDp);
        return this;
    }

    @Override
    public XUIPopupAutoAdapter setPaddingStartPx(int paddingStartPx) {
        this.mPaddingStartPx = paddingStartPx;
        return this;
    }

    @Override
    public XUIPopupAutoAdapter setPaddingStartDp(int paddingStartDp) {
        this.mPaddingStartPx = DensityUtils.dp2px(paddingStartDp);
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_xui_adapter_listview_auto_item;
    }

    /**
     * Each string becomes a title-only AdapterItem in array order; a null or zero-length array
     * falls back to the data-less constructor.
     */
    public static XUIPopupAutoAdapter create(Context context, String[] datas) {
        if (datas != null && datas.length > 0) {
            List<AdapterItem> items = new ArrayList<>();
            for (String data : datas) {
                items.add(new AdapterItem(data));
            }
            return new XUIPopupAutoAdapter(context, items);
        } else {
            return new XUIPopupAutoAdapter(context);
        }
    }

    /**
     * Same conversion as the array variant, keeping list order; a null or empty list gives an
     * adapter with no items.
     */
    public static XUIPopupAutoAdapter create(Context context, List<String> datas) {
        if (datas != null && datas.size() > 0) {
            List<AdapterItem> items = new ArrayList<>();
            for (int i = 0; i < datas.size(); i++) {
                items.add(new AdapterItem(datas.get(i)));
            }
            return new XUIPopupAutoAdapter(context, items);
        } else {
            return new XUIPopupAutoAdapter(context);
        }
    }
}
