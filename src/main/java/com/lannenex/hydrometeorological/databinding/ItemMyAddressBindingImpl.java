/*
 * Keeps the item_my_address views in step with an AddressListBean through dirty bits: 0x1 marks a
 * new bean and 0x2 marks a full invalidation. The constructor maps the view tree into six slots.
 * It hands the id-bearing views to the parent and keeps the root and the name text view, then
 * invalidates. Setting the bean or invalidating schedules a rebind. executeBindings later takes
 * and clears the flags under the same lock and writes the address name.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Binds the address name; icons and remark are set by the adapter.
 */
public class ItemMyAddressBindingImpl extends ItemMyAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1, the root and the
        // name text, have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_my_address_select, 2);
        sViewsWithIds.put(R.id.iv_my_address_star, 3);
        sViewsWithIds.put(R.id.tv_my_address_remark, 4);
        sViewsWithIds.put(R.id.iv_my_address_edit_click, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemMyAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the name text and the four id-mapped views at 2 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the edit icon in slot 5
        // comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so the static bind methods can find it again.
        setRootTag(root);
        // Ensures the first pass writes the name even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x2 alone still passes the 0x3 mask in
                // executeBindings, so the name is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings clears them all.
     */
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
        // Matches the id the setter passes to notifyPropertyChanged; any other id returns false. A
        // value of the wrong type fails the cast.
        if (1 == variableId) {
            setAddressListBean((com.lannenex.hydrometeorological.logic.model.AddressListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressListBean(@Nullable com.lannenex.hydrometeorological.logic.model.AddressListBean AddressListBean) {
        this.mAddressListBean = AddressListBean;
        synchronized(this) {
            // ORed so a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Only schedules work; the text changes when executeBindings runs, not here.
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a bean set during the pass re-dirties
            // the flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressListBeanAddressName = null;
        com.lannenex.hydrometeorological.logic.model.AddressListBean addressListBean = mAddressListBean;

        // Either bit triggers a reread: flags 0x1 give 0x1 & 0x3 = 0x1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the name null, which shows as empty text.
                if (addressListBean != null) {
                    addressListBeanAddressName = addressListBean.getAddressName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, addressListBeanAddressName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
