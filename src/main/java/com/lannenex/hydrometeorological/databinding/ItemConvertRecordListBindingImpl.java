/*
 * Concrete binding for one exchange-record row. It writes the record bean's prize name into one
 * untagged text view. mapBindings fills 6 slots: 0 is the root, 1 is the prize-name view found by
 * binding tag, and 2 to 5 come from the id table. setRecordBean raises bit 0x1 and invalidateAll
 * sets 0x2; executeBindings takes and clears the bits under the lock, then rewrites the prize
 * name.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Binds the prize name; cost, time and image are set by the adapter.
 */
public class ItemConvertRecordListBindingImpl extends ItemConvertRecordListBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids for the four views the adapter fills; slot 1 is absent because it is found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_convert_record, 2);
        sViewsWithIds.put(R.id.iv_detail_img, 3);
        sViewsWithIds.put(R.id.tv_convert_record_cost, 4);
        sViewsWithIds.put(R.id.tv_convert_record_time, 5);
    }
    /**
     * Root LinearLayout, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view for the prize name.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemConvertRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemConvertRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the parent's parameter order: image 3, background 2, cost 4, time 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Clears the tags mapBindings used to locate the root and the prize-name view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Initial pass writes, or clears, the prize name before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces any pending bit; the 0x3 mask still causes a full rewrite.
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
        // 20 is the id for recordBean; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (20 == variableId) {
            setRecordBean((com.lannenex.hydrometeorological.logic.model.ConvertRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordBean(@Nullable com.lannenex.hydrometeorological.logic.model.ConvertRecordBean RecordBean) {
        // Stored before the bit is raised, so the pass that follows sees the new record.
        this.mRecordBean = RecordBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 20, then schedules the rebind.
        notifyPropertyChanged(20);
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
            // Read and clear under the lock; a concurrent setter raises a fresh bit and gets
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordBeanPrizeName = null;
        com.lannenex.hydrometeorological.logic.model.ConvertRecordBean recordBean = mRecordBean;

        // Either bit counts: after invalidateAll, 0x2 & 0x3 = 0x2, which is nonzero, so the name
        // is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null record leaves the name null, which clears the text view.
                if (recordBean != null) {
                    recordBeanPrizeName = recordBean.getPrizeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordBeanPrizeName);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
