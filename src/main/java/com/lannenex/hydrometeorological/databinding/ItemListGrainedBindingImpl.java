/*
 * Binds one grained list row by copying a GrainedListBean's project name into the title text view.
 * setBean and invalidateAll record pending work as bits in mDirtyFlags and then request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, and it writes the
 * title only when a bit in the 0x3 mask is set. The public constructor runs mapBindings before the
 * private one, so the view array exists before its slots are handed to the superclass.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.logic.model.GrainedListBean;

public class ItemListGrainedBindingImpl extends ItemListGrainedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the private constructor reads
        // slots 2 to 4 at the same indexes. Slot 0 (the root) and slot 1 (the title) are not
        // listed here, because mapBindings finds them through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_item_grained_bg, 2);
        sViewsWithIds.put(R.id.tv_item_grained_time, 3);
        sViewsWithIds.put(R.id.iv_item_grained_right_icon, 4);
    }

    /**
     * -1L marks every bit dirty until the constructor's call to invalidateAll narrows the value to
     * 2.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits with bit 2 alone, and 2 & 0x3 = 2 is non-zero,
            // so the title is rewritten on the next pass.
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
        // 2 is the only variable id this layout accepts, and any other id returns false so the
        // caller can tell the value was not taken.
        if (2 == variableId) {
            setBean((GrainedListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable GrainedListBean Bean) {
        // The field is stored before the flag is set, so the pass that requestRebind schedules
        // reads the new bean. For example, flags 0 become 1 after the OR, 1 & 0x3 = 1, and the
        // title updates.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemListGrainedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, which holds the root plus four views at indexes 0
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemListGrainedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Clears the binding tags on the two tagged views once mapping has found them, and
        // setRootTag links the root view back to this binding.
        this.llItemGrainedBg.setTag(null);
        this.tvItemGrainedTitle.setTag(null);
        setRootTag(root);
        // Runs last so the first pass fills the title even if setBean is never called. With a null
        // bean the text is set to null.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits, which trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanProjectName = null;
        com.lannenex.hydrometeorological.logic.model.GrainedListBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {


            if (bean != null) {
                // read bean.projectName
                beanProjectName = bean.getProjectName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemGrainedTitle, beanProjectName);
        }
    }
}
