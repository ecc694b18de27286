/*
 * Fills the title and time lines of a carbon detail item from a CarbonDetailBean. The constructor
 * maps eight views, routes them to the superclass fields and schedules a first bind. setDetailBean
 * marks the bean dirty and asks for a rebind. executeBindings reads two strings and writes them to
 * two text views; the other six views are left to callers.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

public class ItemCarbonDetailBindingImpl extends ItemCarbonDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 come from view ids, and slots 0 to 2 come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_carbon_lift_detail_status, 3);
        sViewsWithIds.put(R.id.tv_carbon_lift_detail_desc, 4);
        sViewsWithIds.put(R.id.iv_detail_img, 5);
        sViewsWithIds.put(R.id.v_carbon_lift_detail, 6);
        sViewsWithIds.put(R.id.tv_carbon_lift_reject, 7);
    }

    public ItemCarbonDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, which is one more than the highest index used (7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCarbonDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 (the root) becomes llItemNeutralDescBg, slot 1 the title and slot 2 the time, so
        // an index change here must match the layout's tag numbering.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Clears the tags of the three tag-mapped views, slots 0 to 2.
        this.llItemNeutralDescBg.setTag(null);
        this.tvCarbonLiftDetailTime.setTag(null);
        this.tvCarbonLiftDetailTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, replacing any pending bits, and then schedules a
                // pass.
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
        // Id 7 is the same id setDetailBean notifies with; any other id returns false.
        if (7 == variableId) {
            setDetailBean((com.lannenex.hydrometeorological.logic.model.CarbonDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailBean(@Nullable com.lannenex.hydrometeorological.logic.model.CarbonDetailBean DetailBean) {
        this.mDetailBean = DetailBean;
        synchronized(this) {
            // The flag is raised under the lock before notifying, so the requested pass reads the
            // new bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // The flags are copied and zeroed atomically; a bean set during the pass raises 0x1
            // again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannenex.hydrometeorological.logic.model.CarbonDetailBean detailBean = mDetailBean;
        java.lang.String detailBeanTaskType = null;
        java.lang.String detailBeanCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, both strings stay null and are still passed to setText.
                if (detailBean != null) {
                    // read detailBean.taskType
                    detailBeanTaskType = detailBean.getTaskType();
                    // read detailBean.createTime
                    detailBeanCreateTime = detailBean.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The strings go in unformatted: createTime into the time view and taskType into the
            // title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarbonLiftDetailTime, detailBeanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarbonLiftDetailTitle, detailBeanTaskType);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
