// Stand-in for GroupedRecyclerViewAdapter (com.github.donkingliang): wraps a RecyclerView with a GroupedRecyclerViewAdapter
// and keeps the header of the group at the top pinned above the list; the next header pushes it out.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;

public class StickyHeaderLayout extends FrameLayout {
    private RecyclerView mRecyclerView;
    private FrameLayout mStickyLayout;
    private RecyclerView.ViewHolder mStickyHolder;
    private int mStickyViewType = Integer.MIN_VALUE;

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Any child other than the first RecyclerView is added as a plain child here, while the
        // library's layout throws IllegalArgumentException for anything but one RecyclerView.
        if (mRecyclerView != null || !(child instanceof RecyclerView)) {
            super.addView(child, index, params);
            return;
        }
        mRecyclerView = (RecyclerView) child;
        super.addView(child, index, params);
        mStickyLayout = new FrameLayout(getContext());
        super.addView(mStickyLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                updateStickyView();
            }
        });
        mRecyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> updateStickyView());
    }

    /** Shows, rebinds or hides the pinned header for the current scroll position. */
    public void updateStickyView() {
        if (mStickyLayout == null) return;
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        View first = mRecyclerView.getChildCount() > 0 ? mRecyclerView.getChildAt(0) : null;
        if (!(adapter instanceof GroupedRecyclerViewAdapter) || first == null) {
            mStickyLayout.setVisibility(GONE);
            return;
        }
        GroupedRecyclerViewAdapter grouped = (GroupedRecyclerViewAdapter) adapter;
        int firstPosition = mRecyclerView.getChildAdapterPosition(first);
        int group = firstPosition == RecyclerView.NO_POSITION ? -1 : grouped.getGroupPositionForPosition(firstPosition);
        int headerPosition = group < 0 ? -1 : grouped.getPositionForGroupHeader(group);
        if (headerPosition < 0 || (firstPosition == headerPosition && first.getTop() >= 0)) {
            mStickyLayout.setVisibility(GONE);
            return;
        }
        int viewType = grouped.getItemViewType(headerPosition);
        if (mStickyHolder == null || mStickyViewType != viewType) {
            mStickyHolder = grouped.onCreateViewHolder(mStickyLayout, viewType);
            mStickyViewType = viewType;
            mStickyLayout.removeAllViews();
            mStickyLayout.addView(mStickyHolder.itemView);
        }
        grouped.onBindViewHolder(mStickyHolder, headerPosition);
        mStickyLayout.setVisibility(VISIBLE);
        mStickyLayout.setTranslationY(pushOffset(grouped, group));
    }

    /** How far the next group's header pushes the pinned one up. */
    private float pushOffset(GroupedRecyclerViewAdapter adapter, int group) {
        int stickyHeight = mStickyLayout.getHeight();
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            int position = mRecyclerView.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            int childGroup = adapter.getGroupPositionForPosition(position);
            if (childGroup > group && position == adapter.getPositionForGroupHeader(childGroup)) {
                return Math.min(0, child.getTop() - stickyHeight);
            }
        }
        return 0;
    }
}
