/*
 * Pushes five string fields of an OceanCurrentBean into the five text views of one row. Dirty bits
 * drive it: 0x1 for a new bean and 0x2 for a full invalidation. Construction finds the root and
 * the five text views by slot, clears their mapping tags, tags the root with this binding and
 * invalidates. setOceanBean and invalidateAll schedule a rebind. executeBindings then takes and
 * clears the flags under the lock and, if either bit is set, rereads all five getters and sets
 * every cell.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds time, surface temperature, salinity and surface current speed and direction.
 */
public class ItemOceanCurrentBindingImpl extends ItemOceanCurrentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id entry, so mapBindings finds all six views by their binding tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cells in slot order are 1 time, 2 surface temperature, 3 salinity, 4 current speed and 5
     * current direction, matching the setText calls in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemOceanCurrentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five cells.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOceanCurrentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill all five cells even without a bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so every cell is rewritten.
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
        // 16 is the id the setter passes to notifyPropertyChanged; other ids return false. A
        // matching id with a value that is not an OceanCurrentBean fails the cast.
        if (16 == variableId) {
            setOceanBean((com.lannenex.hydrometeorological.logic.model.OceanCurrentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOceanBean(@Nullable com.lannenex.hydrometeorological.logic.model.OceanCurrentBean OceanBean) {
        this.mOceanBean = OceanBean;
        synchronized(this) {
            // ORed so a pending invalidate bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Only schedules the pass; the views update later in executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter call during the pass
            // leaves a fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value defaults to null, so a missing bean blanks all five cells.
        java.lang.String oceanBeanAppShowTime = null;
        java.lang.String oceanBeanSurfacetemp = null;
        java.lang.String oceanBeanSalinity = null;
        java.lang.String oceanBeanCurrentspeedLevel1 = null;
        java.lang.String oceanBeanCurrentdirectionLevel1 = null;
        // Read once into a local, so all five getters use the same bean even if the setter swaps
        // it during the pass.
        com.lannenex.hydrometeorological.logic.model.OceanCurrentBean oceanBean = mOceanBean;

        // Either bit selects a full reread: invalidateAll's 0x2 gives 0x2 & 0x3 = 0x2, which is
        // non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (oceanBean != null) {
                    oceanBeanAppShowTime = oceanBean.getAppShowTime();
                    oceanBeanSurfacetemp = oceanBean.getSurfacetemp();
                    oceanBeanSalinity = oceanBean.getSalinity();
                    oceanBeanCurrentspeedLevel1 = oceanBean.getCurrentspeedLevel1();
                    oceanBeanCurrentdirectionLevel1 = oceanBean.getCurrentdirectionLevel1();
                }
        }
        // One dirty bit covers the whole bean, so all five cells are set together and none updates
        // alone.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, oceanBeanAppShowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, oceanBeanSurfacetemp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, oceanBeanSalinity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, oceanBeanCurrentspeedLevel1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, oceanBeanCurrentdirectionLevel1);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
