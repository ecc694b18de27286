/*
 * Implements the top header binding with no variables. The constructor maps six slots, passes
 * slots 1–5 to the superclass, keeps the root privately, and requests a rebind. executeBindings
 * only clears mDirtyFlags, so bindings here never write text.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

/**
 * No variables; the adapter writes the totals.
 */
public class ItemOperationWindowHistoryWindowPeriodTopBindingImpl extends ItemOperationWindowHistoryWindowPeriodTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1–5 follow the order of the superclass fields, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_operation_window_text1, 1);
        sViewsWithIds.put(R.id.tv_operation_window_text2, 2);
        sViewsWithIds.put(R.id.tv_operation_window_text3, 3);
        sViewsWithIds.put(R.id.tv_operation_window_text4, 4);
        sViewsWithIds.put(R.id.tv_operation_window_text5, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOperationWindowHistoryWindowPeriodTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOperationWindowHistoryWindowPeriodTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variable to track.
                mDirtyFlags = 0x1L;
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
        // Always false: no variable id is accepted.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets flags, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x1 in the constructor body's invalidateAll call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
