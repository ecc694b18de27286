// Stand-in for XUI (com.github.xuexiangjys:XUI): view holder with cached view lookup and small setters.
package com.xuexiang.xui.adapter.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public RecyclerViewHolder text(int viewId, CharSequence value) {
        TextView view = findView(viewId);
        if (view != null) view.setText(value);
        return this;
    }

    public RecyclerViewHolder image(int viewId, int imageRes) {
        ImageView view = findView(viewId);
        if (view != null) view.setImageResource(imageRes);
        return this;
    }
}
