/*
 * Concrete binding for the day header. It finds the root layout and two text views once and keeps
 * the ForecastPBeanItem only as a field, writing nothing to the views. Dirty flags are still kept
 * under the instance lock, so hasPendingBindings and the base class's rebind cycle work as for the
 * other bindings. executeBindings only clears those flags.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

/**
 * The adapter writes date and temperature, so the bean is only held.
 */
public class ItemSeaState2HeaderBindingImpl extends ItemSeaState2HeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slot 0 is the root, 1 the
        // weather-data text and 2 the temperature text. That is why mapBindings is given a size of
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_weather_data, 1);
        sViewsWithIds.put(R.id.tv_temperature, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSeaState2HeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSeaState2HeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the field order, not the slot order: slot 2 goes to tvTemperature
        // and slot 1 to tvWeatherData, matching the id map above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs even though no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and assigning it replaces whatever bits were set
                // before.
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
        // Only id 9 is accepted. Any other id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (9 == variableId) {
            setForecastParentBean((com.lannenex.hydrometeorological.logic.model.ForecastPBeanItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForecastParentBean(@Nullable com.lannenex.hydrometeorological.logic.model.ForecastPBeanItem ForecastParentBean) {
        // This setter sets no dirty bit and requests no rebind, so changing the bean alone never
        // refreshes the views.
        this.mForecastParentBean = ForecastParentBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
