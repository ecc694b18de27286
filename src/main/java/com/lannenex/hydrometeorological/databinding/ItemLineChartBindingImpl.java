/*
 * Concrete binding that writes a LineViewBean's title into the TextView of the item_line_chart
 * layout and hands the LineView to the superclass. Only the title passes through executeBindings;
 * the LineView is found by id and is never written here. Setting the bean raises dirty bit 0x1 and
 * requests a rebind, and invalidateAll raises 0x2. executeBindings takes and clears the bits under
 * lock, then writes the title when either bit is set.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Binds the chart title; the adapter feeds the points to the line view.
 */
public class ItemLineChartBindingImpl extends ItemLineChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers the line view by id at slot 2, so mapBindings finds it without a binding tag.
        sViewsWithIds.put(R.id.line_view_item, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemLineChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the LinearLayout root, 1 the title TextView, 2 the LineView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLineChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so changes inside the LineViewBean after it is set, including its
        // title, are not picked up until the bean is set again.
        super(bindingComponent, root, 0
            , (com.selsalix.ui.line.LineView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // A first full pass writes the title, as null if no bean has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13, which is also the id reported by notifyPropertyChanged, is handled; other
        // ids return false.
        if (13 == variableId) {
            setLineBean((com.lannenex.hydrometeorological.logic.model.LineViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLineBean(@Nullable com.lannenex.hydrometeorological.logic.model.LineViewBean LineBean) {
        this.mLineBean = LineBean;
        synchronized(this) {
            // The OR adds the bean-changed bit while keeping a pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags in one locked step keeps a bit raised by a concurrent
        // setter from being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lineBeanTitle = null;
        com.lannenex.hydrometeorological.logic.model.LineViewBean lineBean = mLineBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the title null, and the TextView is given null text.
                if (lineBean != null) {
                    lineBeanTitle = lineBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, lineBeanTitle);
        }
    }
    /**
     * All bits stay set until invalidateAll in the constructor replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
