/*
 * Holds a fan detail row: a ConstraintLayout root, an image view and a text view, along with a
 * Monitoring value. setMonitoring only stores the value without setting a flag or requesting a
 * rebind. executeBindings only zeroes mDirtyFlags, so no view is written from the value. The dirty
 * flags still start fully set, and the constructor ends with invalidateAll, so hasPendingBindings
 * reports true until the first pass runs.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

public class ItemListScourProtectionFanDetailBindingImpl extends ItemListScourProtectionFanDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both child views are found by id and placed in slots 1 and 2. The root fills slot 0.
        sViewsWithIds.put(R.id.iv_item_fan_detail, 1);
        sViewsWithIds.put(R.id.tv_item_fan_detail, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


    public ItemListScourProtectionFanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus two children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemListScourProtectionFanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // The superclass has no root field, so the root is kept here and its binding tag is
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 2 and requests the first pass, which then clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until executeBindings runs.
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
        // 15 is the variable id for the Monitoring value, and any other id returns false.
        if (15 == variableId) {
            setMonitoring((com.lannenex.hydrometeorological.logic.model.Monitoring) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMonitoring(@Nullable com.lannenex.hydrometeorological.logic.model.Monitoring Monitoring) {
        // No flag is set and no rebind is requested here.
        this.mMonitoring = Monitoring;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes are never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the whole pass, which makes hasPendingBindings false afterwards.
            mDirtyFlags = 0;
        }
    }
}
