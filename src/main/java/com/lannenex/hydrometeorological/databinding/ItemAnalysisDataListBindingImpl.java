/*
 * Concrete binding for the analysis data list item. It maps each tagged view to a numbered slot,
 * hands the slots to the abstract parent in that class's field order, and keeps a dirty-flag word
 * that drives rebinding. It declares no variables and no observable fields, so executeBindings has
 * nothing to apply beyond clearing the flags. invalidateAll sets the flag and requests a rebind,
 * while hasPendingBindings reports whether any flag is still set.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

public class ItemAnalysisDataListBindingImpl extends ItemAnalysisDataListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns view ids to slots 1 through 9. Slot 0 is left for the root view, so mapBindings
        // needs ten slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_item_analysis_data, 1);
        sViewsWithIds.put(R.id.tv_item_analysis_data_time_no, 2);
        sViewsWithIds.put(R.id.tv_item_analysis_data_time_speed, 3);
        sViewsWithIds.put(R.id.tv_item_analysis_data_time_pressure, 4);
        sViewsWithIds.put(R.id.tv_item_analysis_data_time_level, 5);
        sViewsWithIds.put(R.id.tv_item_analysis_data_time_bearing, 6);
        sViewsWithIds.put(R.id.tv_item_analysis_data_time_start, 7);
        sViewsWithIds.put(R.id.tv_item_analysis_data_time_stop, 8);
        sViewsWithIds.put(R.id.tv_item_analysis_data_time_count, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAnalysisDataListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 is the root plus nine id'd views. mapBindings fills the array, and the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAnalysisDataListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot numbers. For
        // example, tv_item_analysis_data_time_bearing sits in slot 6 yet is passed second, into
        // tvItemAnalysisDataTimeBearing. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Slot 0 holds the layout's root ConstraintLayout, which has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag the root view carried in the layout.
        this.mboundView0.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Called during construction so that the first rebind runs executeBindings at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-bits-set value with the single invalidate-all bit,
                // which is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a flag set by invalidateAll on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists, so a change never schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
