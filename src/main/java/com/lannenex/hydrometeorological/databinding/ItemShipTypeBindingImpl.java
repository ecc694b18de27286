/*
 * Concrete binding for a ship-type cell. It takes the root layout and the btnSelect text view from
 * a two-slot array, and on each rebind writes the bean's name into btnSelect. setShipTypeBean and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings copies and clears the bits in one step and writes the text when either bit is
 * set.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the type name into the cell; its colours are set by the adapter.
 */
public class ItemShipTypeBindingImpl extends ItemShipTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map: the root is in slot 0 and btnSelect in slot 1, so mapBindings is
        // given a size of 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShipTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemShipTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // btnSelect is a bound view held by the base class, so its tag is cleared here as the
        // root's is.
        this.btnSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 the bean bit; executeBindings tests both
                // with mask 0x3.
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
        // Only id 25 is accepted, the id that setShipTypeBean reports through
        // notifyPropertyChanged. Other ids return false and leave the bean unchanged.
        if (25 == variableId) {
            setShipTypeBean((com.lannenex.hydrometeorological.ui.activity.ship.ShipTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShipTypeBean(@Nullable com.lannenex.hydrometeorological.ui.activity.ship.ShipTypeBean ShipTypeBean) {
        // The field is stored before the bit is set and the rebind is requested, so the pass this
        // starts reads this bean.
        this.mShipTypeBean = ShipTypeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // Because the copy and clear happen under the lock, a setter called mid-pass is not
            // lost: it sets the bits again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shipTypeBeanName = null;
        com.lannenex.hydrometeorological.ui.activity.ship.ShipTypeBean shipTypeBean = mShipTypeBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the name null, so btnSelect is given null text.
                if (shipTypeBean != null) {
                    shipTypeBeanName = shipTypeBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelect, shipTypeBeanName);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
