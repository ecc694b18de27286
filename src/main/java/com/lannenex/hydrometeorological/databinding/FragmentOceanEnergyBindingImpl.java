/*
 * Binds an ocean-energy screen whose CoordinatorLayout root carries fourteen id-tagged child
 * views. The static table gives each id a slot, mapBindings fills a 15-slot array from the
 * inflated tree, and the private constructor passes the typed slots to the superclass, which
 * exposes them as fields. No observed state feeds these views, so a rebind only clears the
 * dirty-flag word: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings zeroes it.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannenex.hydrometeorological.R;

public class FragmentOceanEnergyBindingImpl extends FragmentOceanEnergyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 14 and slot 0 is kept for the root view, which is why the array
        // built below has 15 entries and the root is read from bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_operation_show_click, 1);
        sViewsWithIds.put(R.id.fl_operation_search_click, 2);
        sViewsWithIds.put(R.id.fl_operation_project_click, 3);
        sViewsWithIds.put(R.id.rg_ocean_change_click, 4);
        sViewsWithIds.put(R.id.rb_ocean_change_click_power_wind_speed, 5);
        sViewsWithIds.put(R.id.rb_ocean_change_click_power_wind_speed_air, 6);
        sViewsWithIds.put(R.id.rb_ocean_change_click_power_wave, 7);
        sViewsWithIds.put(R.id.rb_ocean_change_click_power_sun, 8);
        sViewsWithIds.put(2131362425, 9);
        sViewsWithIds.put(2131362806, 10);
        sViewsWithIds.put(2131363859, 11);
        sViewsWithIds.put(2131363222, 12);
        sViewsWithIds.put(2131362738, 13);
        sViewsWithIds.put(2131362412, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentOceanEnergyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOceanEnergyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange never reporting a
        // change. The casts follow the superclass parameter order, not slot order, so slot 14 is
        // passed first; each cast must match the widget type found at that id or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's own tag is cleared before setRootTag stores this binding on it, so later
        // lookups from the root view find the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value keeps hasPendingBindings true until
                // executeBindings zeroes it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
