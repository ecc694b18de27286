/*
 * Binds one Forecast to a sea-state row. executeBindings writes getHour() and eight value or
 * description strings into TextViews, appending "m" to wave height and water level and "m/s" to
 * current speed. The four ImageViews and tvShowSeaState come from sViewsWithIds and receive
 * nothing here. setForecastBean stores the bean into the inherited mForecastBean, ORs 0x1 into
 * mDirtyFlags under the lock, and requests a rebind, while invalidateAll sets 0x2. The 0x3 mask
 * makes either path refresh every text.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Binds hour plus value and description of wind, wave, water level and current; icons are set by the adapter.
 */
public class ItemSeaState2BindingImpl extends ItemSeaState2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10–14 are views with ids and no bound expression. Slots 1–9 carry bound text and
        // are found by their binding tags.
        sViewsWithIds.put(R.id.iv_sea_f3, 10);
        sViewsWithIds.put(R.id.iv_sea_l3, 11);
        sViewsWithIds.put(R.id.iv_sea_c3, 12);
        sViewsWithIds.put(R.id.iv_sea_liu3, 13);
        sViewsWithIds.put(R.id.tv_show_sea_state, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSeaState2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, covering indices 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemSeaState2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // ImageView passed is slot 12 and the first TextView is slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Holds the hour text and is private because no public field exposes it.
        this.mboundView1.setTag(null);
        this.tvSeaC2.setTag(null);
        this.tvSeaC3.setTag(null);
        this.tvSeaF2.setTag(null);
        this.tvSeaF3.setTag(null);
        this.tvSeaL2.setTag(null);
        this.tvSeaL3.setTag(null);
        this.tvSeaLiu2.setTag(null);
        this.tvSeaLiu3.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, because the scheduled pass writes into them.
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
        // Only id 8 routes to setForecastBean. The cast throws ClassCastException if a
        // non-Forecast is passed with that id.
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
        // Stored before the dirty bit is raised so the triggered pass reads this bean.
        this.mForecastBean = ForecastBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Copy and clear under the lock, so a bean set during the pass raises the bit again
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String forecastBeanHour = null;
        java.lang.String forecastBeanWindLevel = null;
        java.lang.String forecastBeanWindDesc = null;
        // With a null bean the doubles stay 0.0, so the numeric texts read "0.0m", "0.0m" and
        // "0.0m/s", while the six String texts receive null.
        double forecastBeanWaveHeight = 0.0;
        java.lang.String stringValueOfForecastBeanWaveHeight = null;
        java.lang.String forecastBeanWaveHeightDesc = null;
        double forecastBeanWaterLevel = 0.0;
        java.lang.String stringValueOfForecastBeanWaterLevel = null;
        java.lang.String forecastBeanWaterLevelDesc = null;
        double forecastBeanCurrentSpeed = 0.0;
        java.lang.String stringValueOfForecastBeanCurrentSpeed = null;
        java.lang.String forecastBeanCurrentDirectionDesc = null;
        com.lannenex.hydrometeorological.logic.model.Forecast forecastBean = mForecastBean;

        if ((dirtyFlags & 0x3L) != 0) {
                if (forecastBean != null) {
                    forecastBeanHour = forecastBean.getHour();
                    forecastBeanWindLevel = forecastBean.getWindLevel();
                    forecastBeanWindDesc = forecastBean.getWindDesc();
                    forecastBeanWaveHeight = forecastBean.getWaveHeight();
                    forecastBeanWaveHeightDesc = forecastBean.getWaveHeightDesc();
                    forecastBeanWaterLevel = forecastBean.getWaterLevel();
                    forecastBeanWaterLevelDesc = forecastBean.getWaterLevelDesc();
                    forecastBeanCurrentSpeed = forecastBean.getCurrentSpeed();
                    forecastBeanCurrentDirectionDesc = forecastBean.getCurrentDirectionDesc();
                }

                // String.valueOf(double) uses Java's formatting: 1.5 gives "1.5m", 2.0 gives
                // "2.0m", and 0.0001 gives "1.0E-4m".
                stringValueOfForecastBeanWaveHeight = java.lang.String.valueOf(forecastBeanWaveHeight) + "m";
                stringValueOfForecastBeanWaterLevel = java.lang.String.valueOf(forecastBeanWaterLevel) + "m";
                stringValueOfForecastBeanCurrentSpeed = java.lang.String.valueOf(forecastBeanCurrentSpeed) + "m/s";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null hour or description leaves the view with empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, forecastBeanHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeaF2, forecastBeanWindLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeaF3, forecastBeanWindDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeaL2, stringValueOfForecastBeanWaveHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeaL3, forecastBeanWaveHeightDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeaC2, stringValueOfForecastBeanWaterLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeaC3, forecastBeanWaterLevelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeaLiu2, stringValueOfForecastBeanCurrentSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeaLiu3, forecastBeanCurrentDirectionDesc);
        }
    }
    /**
     * The constructor's invalidateAll replaces this value with 0x2 before any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
