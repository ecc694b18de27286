// Stand-in for XUI (com.github.xuexiangjys:XUI): XRecyclerAdapter whose rows are inflated from a layout per view type.
package com.xuexiang.xui.adapter.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class BaseRecyclerAdapter<T> extends XRecyclerAdapter<T, RecyclerViewHolder> {

    protected abstract int getItemLayoutId(int viewType);

    @Override
    protected RecyclerViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false));
    }
}
