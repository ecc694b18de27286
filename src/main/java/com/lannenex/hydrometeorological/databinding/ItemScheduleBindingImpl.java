/*
 * Concrete binding for item_schedule. A static table gives tvSchedule slot 1 and
 * scheduleViewStatistics slot 2, mapBindings fills a 3-slot array with the root LinearLayout in
 * slot 0, and the private constructor passes slots 2 and 1 to the parent in its argument order. A
 * dirty-flag long, guarded by synchronized blocks, tracks pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it. The forecast variable is stored without
 * triggering any view update.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

public class ItemScheduleBindingImpl extends ItemScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSchedule, 1);
        sViewsWithIds.put(R.id.scheduleViewStatistics, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, so onFieldChange returning false never drops
        // a tracked change.
        super(bindingComponent, root, 0
            , (com.selsalix.ui.line.ScheduleView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there, so a later bind on
        // this view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        switch (variableId) {
            // Only variable id 26 is handled; any other id returns false and changes nothing.
            case 26 :
                setStatDaysForecast((com.lannenex.hydrometeorological.logic.model.StatDaysForecast) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    @Override
    public void setStatDaysForecast(@Nullable com.lannenex.hydrometeorological.logic.model.StatDaysForecast StatDaysForecast) {
        // Just stores the forecast. No flag is set and no rebind follows, so the views are not
        // touched.
        this.mStatDaysForecast = StatDaysForecast;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the pending state without writing to any view.
            mDirtyFlags = 0x0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
