/*
 * Concrete binding that copies a Forecast's hour, wave height, cycle and wind speed into four
 * TextViews of the item_forecast row. Setting the bean raises dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets 0x2. The later executeBindings pass copies and clears the bits under
 * lock. When either bit is set, it reads the four getters and writes all four texts. The three
 * numbers are shown with String.valueOf, so a wave height of 1.5 reads as "1.5".
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds hour, wave height, wave period and wind speed.
 */
public class ItemForecastBindingImpl extends ItemForecastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views registered by id, so mapBindings locates all five views
        // through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemForecastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array: index 0 is the LinearLayout root, and 1 to 4 are
        // the hour, wave height, cycle and wind speed TextViews, in the order executeBindings
        // writes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemForecastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing inside the Forecast is observed, so later changes to its
        // values show only after the bean is set again or invalidateAll runs.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once mapBindings has located the view by it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links this binding to the root view so that binding lookups on that view return it.
        setRootTag(root);
        // Forces a first full pass, so the texts are written even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone passes the 0x3 test in executeBindings, and
                // it overwrites the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts; only executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8, the same id the setter reports through notifyPropertyChanged, is accepted. A
        // non-null object that is not a Forecast throws ClassCastException, and any other id
        // returns false without change.
        if (8 == variableId) {
            setForecastBean((com.lannenex.hydrometeorological.logic.model.Forecast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForecastBean(@Nullable com.lannenex.hydrometeorological.logic.model.Forecast ForecastBean) {
        this.mForecastBean = ForecastBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed; the OR keeps an invalidate-all bit that is
            // already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String forecastBeanHour = null;
        double forecastBeanWaveHeight = 0.0;
        java.lang.String stringValueOfForecastBeanWaveHeight = null;
        double forecastBeanCycle = 0.0;
        java.lang.String stringValueOfForecastBeanCycle = null;
        double forecastBeanWspd = 0.0;
        java.lang.String stringValueOfForecastBeanWspd = null;
        com.lannenex.hydrometeorological.logic.model.Forecast forecastBean = mForecastBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the hour stays null and the numbers stay 0.0, so the three
                // numeric views show "0.0" rather than going blank.
                if (forecastBean != null) {
                    forecastBeanHour = forecastBean.getHour();
                    forecastBeanWaveHeight = forecastBean.getWaveHeight();
                    forecastBeanCycle = forecastBean.getCycle();
                    forecastBeanWspd = forecastBean.getWspd();
                }

                stringValueOfForecastBeanWaveHeight = java.lang.String.valueOf(forecastBeanWaveHeight);
                stringValueOfForecastBeanCycle = java.lang.String.valueOf(forecastBeanCycle);
                stringValueOfForecastBeanWspd = java.lang.String.valueOf(forecastBeanWspd);
        }
        // Same mask as above; the views are left untouched when neither bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, forecastBeanHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfForecastBeanWaveHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfForecastBeanCycle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfForecastBeanWspd);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
