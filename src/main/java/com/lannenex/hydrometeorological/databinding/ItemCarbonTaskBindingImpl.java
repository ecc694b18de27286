/*
 * Concrete binding for one carbon-task row. It holds the task bean but writes nothing from it into
 * the views. mapBindings fills 5 slots: 0 is the root, and 1 to 4 are the image, title,
 * description and button found by id. Dirty flags are set by the constructor and invalidateAll and
 * only cleared by executeBindings. So hasPendingBindings is true only until the first pass has
 * run.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

/**
 * The adapter writes every view itself, so the bean is only held.
 */
public class ItemCarbonTaskBindingImpl extends ItemCarbonTaskBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Every view other than the root is found by id, so slots 1 to 4 are all listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_carbon_task_img, 1);
        sViewsWithIds.put(R.id.tv_item_carbon_task_title, 2);
        sViewsWithIds.put(R.id.tv_item_carbon_task_desc, 3);
        sViewsWithIds.put(R.id.tv_item_carbon_task_btn, 4);
    }
    /**
     * Root ConstraintLayout, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCarbonTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCarbonTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the parent's parameter order: image 1, button 4, description 3, title 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag that mapBindings read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; here it only makes hasPendingBindings true until
                // the pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id for carbonTaskBean; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (3 == variableId) {
            setCarbonTaskBean((com.lannenex.hydrometeorological.logic.model.CarbonTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarbonTaskBean(@Nullable com.lannenex.hydrometeorological.logic.model.CarbonTaskBean CarbonTaskBean) {
        // No dirty bit, no property notification and no rebind, so setting the bean never changes
        // the views.
        this.mCarbonTaskBean = CarbonTaskBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags, since no expression reads the bean.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
