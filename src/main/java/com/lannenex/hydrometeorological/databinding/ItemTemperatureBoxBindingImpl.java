/*
 * Concrete binding for item_temperature_box that finds the title and the two image views by id and
 * hands them to the base-class fields. It keeps the same dirty-flag cycle as the other item
 * bindings: the constructor marks a full refresh, executeBindings clears the flags, and
 * hasPendingBindings reports whether any flag is set. No text or image is written to a view here.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

/**
 * The adapter writes title and images, so the bean is only held.
 */
public class ItemTemperatureBoxBindingImpl extends ItemTemperatureBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: title to 1, first image to 2,
        // second image to 3. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_temperature_box_title, 1);
        sViewsWithIds.put(R.id.iv_temperature_box_img1, 2);
        sViewsWithIds.put(R.id.iv_temperature_box_img2, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTemperatureBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 4 slots: the LinearLayout root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTemperatureBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id map above, so the base constructor gets img1 from slot 2, img2
        // from slot 3 and the title from slot 1. Changing the map requires changing these indices
        // as well.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, which only clears them again.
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
        // 28 is the only id accepted; any other id returns false without touching state.
        if (28 == variableId) {
            setTemperatureBoxListBean((com.lannenex.hydrometeorological.logic.model.EquipmentHealthBoxBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemperatureBoxListBean(@Nullable com.lannenex.hydrometeorological.logic.model.EquipmentHealthBoxBean TemperatureBoxListBean) {
        // No dirty bit, notification or rebind follows, so setting a bean leaves the flags and the
        // views as they were.
        this.mTemperatureBoxListBean = TemperatureBoxListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
