/*
 * Concrete binding for one carbon-neutral card. It writes the description bean's project name and
 * area name into two untagged text views. mapBindings fills 6 slots: 0 is the root, 1 and 2 are
 * the two text views found by binding tag, and 3 to 5 come from the id table. setDesBean raises
 * dirty bit 0x1 and invalidateAll sets 0x2; either request leads to a pass in executeBindings,
 * which takes and clears the flags under the lock and rewrites both texts.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Binds the project name and area; status text and icon are set by the adapter.
 */
public class ItemCarbonNeutralBindingImpl extends ItemCarbonNeutralBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids for the three views the adapter touches directly; slots 1 and 2 are missing because they
     * are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item_neutral_desc_bg, 3);
        sViewsWithIds.put(R.id.iv_item_neutral_desc_status, 4);
        sViewsWithIds.put(R.id.tv_item_neutral_desc_status, 5);
    }
    /**
     * Root LinearLayout, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view for the project name.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Text view for the area name.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemCarbonNeutralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCarbonNeutralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices are chosen to match the parent's parameter order: icon, background,
        // status text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate the root and the bound text views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs an initial pass, so both texts are written, or cleared, before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it replaces whatever was pending, and the 0x3
                // mask still refreshes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id for desBean; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (6 == variableId) {
            setDesBean((com.lannenex.hydrometeorological.logic.model.NeutralProjectDescriptionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDesBean(@Nullable com.lannenex.hydrometeorological.logic.model.NeutralProjectDescriptionBean DesBean) {
        // Stored before the bit is raised, so the pass that follows reads the new value.
        this.mDesBean = DesBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 6, then schedules the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under one lock; a setter racing with the pass raises a new bit and
            // gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String desBeanProjectName = null;
        java.lang.String desBeanAreaName = null;
        com.lannenex.hydrometeorological.logic.model.NeutralProjectDescriptionBean desBean = mDesBean;

        // Either bit refreshes both texts; with a null bean, both stay null and the two views are
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (desBean != null) {
                    desBeanProjectName = desBean.getProjectName();
                    desBeanAreaName = desBean.getAreaName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, desBeanProjectName);
            // Both views are always written together, so the area name can never be left from an
            // older bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, desBeanAreaName);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
