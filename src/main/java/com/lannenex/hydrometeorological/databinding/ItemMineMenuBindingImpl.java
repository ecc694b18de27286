/*
 * Concrete binding that writes a MineMenuBean's title into the tvItemMineTitle text view. The
 * image view, registered by id, and the title view are both handed to the ItemMineMenuBinding
 * constructor, and only the title is written here. setMineMenuBean raises dirty bit 0x1 and
 * invalidateAll raises 0x2. executeBindings takes and clears the bits under lock, then writes the
 * title when either bit is set.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Binds the menu title; the adapter loads the icon.
 */
public class ItemMineMenuBindingImpl extends ItemMineMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id iv_item_mine_bg goes to slot 2, located by id rather than by binding
        // tag.
        sViewsWithIds.put(R.id.iv_item_mine_bg, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMineMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the ConstraintLayout root, 1 the title text view, 2 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMineMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the image view first and the title text view second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title view's tag is cleared through the superclass field, since this class keeps no
        // field of its own for that view.
        this.tvItemMineTitle.setTag(null);
        setRootTag(root);
        // A first full pass writes the title even if no bean is ever set.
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
        // Handles only id 14, the id the setter notifies; other ids return false.
        if (14 == variableId) {
            setMineMenuBean((com.lannenex.hydrometeorological.ui.fragment.mine.MineMenuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineMenuBean(@Nullable com.lannenex.hydrometeorological.ui.fragment.mine.MineMenuBean MineMenuBean) {
        this.mMineMenuBean = MineMenuBean;
        synchronized(this) {
            // The OR keeps any pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a bean set during this pass triggers a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mineMenuBeanTitle = null;
        com.lannenex.hydrometeorological.ui.fragment.mine.MineMenuBean mineMenuBean = mMineMenuBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the title null, and the view is given null text.
                if (mineMenuBean != null) {
                    mineMenuBeanTitle = mineMenuBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMineTitle, mineMenuBeanTitle);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
