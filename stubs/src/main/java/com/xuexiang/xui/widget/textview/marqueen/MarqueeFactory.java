// Stand-in for XUI (com.github.xuexiangjys:XUI): turns data items into the views a MarqueeView flips through.
package com.xuexiang.xui.widget.textview.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<T extends View, E> {

    public interface OnItemClickListener<V extends View, E> {
        void onItemClick(V view, E data);
    }

    protected Context mContext;
    private final List<T> mViews = new ArrayList<>();
    private final List<E> mData = new ArrayList<>();
    private OnItemClickListener<T, E> mListener;
    private MarqueeView mMarqueeView;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    protected abstract T generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        mData.clear();
        mViews.clear();
        if (data != null) mData.addAll(data);
        for (E item : mData) {
            T view = generateMarqueeItemView(item);
            view.setOnClickListener(v -> {
                if (mListener != null) mListener.onItemClick(view, item);
            });
            mViews.add(view);
        }
        if (mMarqueeView != null) mMarqueeView.refresh();
    }

    public List<T> getMarqueeViews() {
        return mViews;
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> listener) {
        mListener = listener;
    }

    void attachedToMarqueeView(MarqueeView marqueeView) {
        mMarqueeView = marqueeView;
    }
}
