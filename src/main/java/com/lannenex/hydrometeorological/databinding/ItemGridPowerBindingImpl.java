/*
 * Concrete binding that copies the name and value strings of a PowerGenerationContrastListBean
 * into the two TextViews of the item_grid_power row. Setting the bean raises dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings copies and clears the bits
 * under lock. When either bit is set, it reads both getters and writes both texts, passing the
 * strings through unchanged.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the row name and value.
 */
public class ItemGridPowerBindingImpl extends ItemGridPowerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are registered by id, so mapBindings finds all three views by their binding
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemGridPowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the ConstraintLayout root, 1 the name view and 2 the value view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGridPowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: edits inside the bean after it is set reach the row only when the
        // bean is set again or invalidateAll runs.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass always runs, so a row with no bean still has both texts written, as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the pending mask becomes exactly 0x2, which the 0x3
                // test in executeBindings accepts.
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
        // Id 18 matches the id passed to notifyPropertyChanged below. Other ids return false, and
        // a non-null object of another type throws ClassCastException on the cast.
        if (18 == variableId) {
            setPowerGenerationContrastBean((com.lannenex.hydrometeorological.logic.model.PowerGenerationContrastListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPowerGenerationContrastBean(@Nullable com.lannenex.hydrometeorological.logic.model.PowerGenerationContrastListBean PowerGenerationContrastBean) {
        this.mPowerGenerationContrastBean = PowerGenerationContrastBean;
        synchronized(this) {
            // Guarded by the same lock as the copy-and-clear in executeBindings, so this bit
            // cannot fall between the copy and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a bean set during this pass
        // schedules its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String powerGenerationContrastBeanName = null;
        java.lang.String powerGenerationContrastBeanValue = null;
        com.lannenex.hydrometeorological.logic.model.PowerGenerationContrastListBean powerGenerationContrastBean = mPowerGenerationContrastBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves both strings null, and both TextViews are given null text.
                if (powerGenerationContrastBean != null) {
                    powerGenerationContrastBeanName = powerGenerationContrastBean.getName();
                    powerGenerationContrastBeanValue = powerGenerationContrastBean.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, powerGenerationContrastBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, powerGenerationContrastBeanValue);
        }
    }
    /**
     * All bits are set at first; the constructor replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
