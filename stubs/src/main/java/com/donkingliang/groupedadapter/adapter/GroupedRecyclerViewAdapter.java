// Stand-in for GroupedRecyclerViewAdapter (com.github.donkingliang): a RecyclerView adapter over groups, each an optional
// header, its children and an optional footer, laid out one after another.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    protected final Context mContext;
    private final boolean mUseBinding;
    /** Which kind (header/footer/child) each view type handed out belongs to. */
    private final SparseIntArray mViewTypeKinds = new SparseIntArray();
    private OnChildClickListener mOnChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        this(context, false);
    }

    public GroupedRecyclerViewAdapter(Context context, boolean useBinding) {
        mContext = context;
        mUseBinding = useBinding;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getHeaderViewType(int groupPosition) {
        return TYPE_HEADER;
    }

    public int getFooterViewType(int groupPosition) {
        return TYPE_FOOTER;
    }

    public int getChildViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) count += countGroupItem(i);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int group = getGroupPositionForPosition(position);
        int kind = judgeType(position);
        int viewType;
        if (kind == TYPE_HEADER) {
            viewType = getHeaderViewType(group);
        } else if (kind == TYPE_FOOTER) {
            viewType = getFooterViewType(group);
        } else {
            viewType = getChildViewType(group, getChildPositionForPosition(group, position));
        }
        mViewTypeKinds.put(viewType, kind);
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int kind = mViewTypeKinds.get(viewType, TYPE_CHILD);
        int layoutId = kind == TYPE_HEADER ? getHeaderLayout(viewType)
                : kind == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (mUseBinding) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            if (binding != null) return new BaseViewHolder(binding.getRoot(), binding);
        }
        return new BaseViewHolder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        int group = getGroupPositionForPosition(position);
        int kind = judgeType(position);
        // Header and footer rows get no click handler here, because this stub keeps only a child
        // listener; the library also offers header and footer click listeners.
        if (kind == TYPE_HEADER) {
            onBindHeaderViewHolder(baseHolder, group);
        } else if (kind == TYPE_FOOTER) {
            onBindFooterViewHolder(baseHolder, group);
        } else {
            holder.itemView.setOnClickListener(mOnChildClickListener == null ? null : v -> {
                int adapterPosition = holder.getBindingAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                int g = getGroupPositionForPosition(adapterPosition);
                mOnChildClickListener.onChildClick(this, baseHolder, g, getChildPositionForPosition(g, adapterPosition));
            });
            onBindChildViewHolder(baseHolder, group, getChildPositionForPosition(group, position));
        }
    }

    /** Number of rows of a group: header + children + footer. */
    public int countGroupItem(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) return 0;
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    /** TYPE_HEADER, TYPE_FOOTER or TYPE_CHILD for an adapter position. */
    public int judgeType(int position) {
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            int count = countGroupItem(i);
            if (position < start + count) {
                if (hasHeader(i) && position == start) return TYPE_HEADER;
                if (hasFooter(i) && position == start + count - 1) return TYPE_FOOTER;
                return TYPE_CHILD;
            }
            start += count;
        }
        return TYPE_CHILD;
    }

    /** The group an adapter position falls in, or -1. */
    public int getGroupPositionForPosition(int position) {
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            start += countGroupItem(i);
            if (position < start) return i;
        }
        return -1;
    }

    /** The child index within its group of an adapter position, or -1 for a header/footer. */
    public int getChildPositionForPosition(int groupPosition, int position) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) return -1;
        int child = position - getPositionForGroup(groupPosition) - (hasHeader(groupPosition) ? 1 : 0);
        return child >= 0 && child < getChildrenCount(groupPosition) ? child : -1;
    }

    /** Adapter position of a group's first row. */
    public int getPositionForGroup(int groupPosition) {
        int position = 0;
        for (int i = 0; i < groupPosition && i < getGroupCount(); i++) position += countGroupItem(i);
        return position;
    }

    public int getPositionForGroupHeader(int groupPosition) {
        return hasHeader(groupPosition) ? getPositionForGroup(groupPosition) : -1;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * Unlike the library, which only stores the listener, this stub also rebinds every row so that
     * rows already on screen pick up the new listener.
     */
    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
        notifyDataSetChanged();
    }
}
