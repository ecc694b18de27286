/*
 * Fills one riding-record row from a CarbonDetailBean; only the time text view is written from the
 * bean. mapBindings fills a 15-slot array: slot 0 is the root, slot 1 the time view, and slots 2
 * to 14 come from the id table. setRidingDetailBean and invalidateAll set dirty bits and request a
 * rebind. executeBindings takes and clears those bits under the lock, then writes the bean's
 * create time into the time view. mDirtyFlags is shared between the setters, which may be called
 * from any thread, and the binding pass.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Binds one riding record: the bean gives the time text; title, distance and duration are set by the adapter.
 */
public class ItemCarbonDetailRidingBindingImpl extends ItemCarbonDetailRidingBinding {

    /**
     * No included layouts in this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slot 1 is not listed because mapBindings finds
     * that view by the binding tag the layout puts on it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item_neutral_desc_bg, 2);
        sViewsWithIds.put(R.id.iv_carbon_lift_detail_status, 3);
        sViewsWithIds.put(R.id.tv_carbon_lift_detail_title, 4);
        sViewsWithIds.put(R.id.v_carbon_lift_riding, 5);
        sViewsWithIds.put(R.id.tv_detail_riding_recode_distance_tip, 6);
        sViewsWithIds.put(R.id.tv_detail_riding_recode_distance, 7);
        sViewsWithIds.put(R.id.tv_detail_riding_recode_distance_unit, 8);
        sViewsWithIds.put(R.id.tv_detail_riding_recode_time_tip, 9);
        sViewsWithIds.put(R.id.tv_detail_riding_recode_time, 10);
        sViewsWithIds.put(R.id.tv_detail_riding_recode_time_h, 11);
        sViewsWithIds.put(R.id.tv_detail_riding_recode_time_unit_h, 12);
        sViewsWithIds.put(R.id.tv_detail_riding_recode_time_m, 13);
        sViewsWithIds.put(R.id.tv_detail_riding_recode_time_unit, 14);
    }
    /**
     * Root LinearLayout kept only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCarbonDetailRidingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCarbonDetailRidingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index picks one view from the array; argument order must follow the parent
        // constructor's parameter order, and each cast must match the view's real type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvCarbonLiftDetailTime.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the time view is written, or cleared, even before any bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it drops a pending 0x1, but the 0x3
                // mask in executeBindings still triggers a full rewrite.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id for the riding bean; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (21 == variableId) {
            setRidingDetailBean((com.lannenex.hydrometeorological.logic.model.CarbonDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRidingDetailBean(@Nullable com.lannenex.hydrometeorological.logic.model.CarbonDetailBean RidingDetailBean) {
        // The field is stored before the dirty bit is raised, so the pass that the bit triggers
        // reads the new bean.
        this.mRidingDetailBean = RidingDetailBean;
        synchronized(this) {
            // 0x1 marks that the bean has changed.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 21 changed, then schedules the rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (local field count 0), so field changes never cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock. A setter that runs during the pass raises
            // a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ridingDetailBeanCreateTime = null;
        com.lannenex.hydrometeorological.logic.model.CarbonDetailBean ridingDetailBean = mRidingDetailBean;

        // 0x3 catches either bit. After invalidateAll, 0x2 & 0x3 = 0x2, which is nonzero, so the
        // text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the text null, which clears the view.
                if (ridingDetailBean != null) {
                    ridingDetailBeanCreateTime = ridingDetailBean.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarbonLiftDetailTime, ridingDetailBeanCreateTime);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
