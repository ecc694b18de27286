/*
 * Holds a wind speed row: a LinearLayoutCompat root and six text views in slots 1 to 6, plus a
 * WindDirectionAdapterBean. setBean only stores the bean, and executeBindings only clears
 * mDirtyFlags, so no text view is written from the bean. The constructor maps the slots, hands the
 * six views to the superclass in order, clears the root's tag and calls invalidateAll to request
 * the first pass.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.logic.model.WindDirectionAdapterBean;

public class ItemListWindSpeedDirectionBindingImpl extends ItemListWindSpeedDirectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text view ids go to slots 1 to 6 in order, and the constructor reads them back in
        // that order as tvItemWindSpeed0 to tvItemWindSpeed5.
        sViewsWithIds.put(R.id.tv_item_wind_speed_0, 1);
        sViewsWithIds.put(R.id.tv_item_wind_speed_1, 2);
        sViewsWithIds.put(R.id.tv_item_wind_speed_2, 3);
        sViewsWithIds.put(R.id.tv_item_wind_speed_3, 4);
        sViewsWithIds.put(R.id.tv_item_wind_speed_4, 5);
        sViewsWithIds.put(R.id.tv_item_wind_speed_5, 6);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


    public ItemListWindSpeedDirectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots hold the root at index 0 and the six text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemListWindSpeedDirectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // The root is kept here because the superclass has no field for it, and its binding tag is
        // cleared.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the row dirty and schedules the first pass, which resets the flags to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until the pass runs.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is routed to setBean, and other ids return false and leave the bean unchanged.
        if (2 == variableId) {
            setBean((WindDirectionAdapterBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable WindDirectionAdapterBean Bean) {
        // Stores the bean without setting a dirty bit or requesting a rebind.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass consists only of clearing the pending flags.
            mDirtyFlags = 0;
        }
    }
}
