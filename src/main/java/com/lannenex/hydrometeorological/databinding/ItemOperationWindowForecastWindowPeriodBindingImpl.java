/*
 * Concrete forecast period binding: it locates the views and, on each rebind, formats the bean's
 * hour, wave height, cycle and wind speed into text views, writing each value to two views.
 * setForecastBean and invalidateAll set a dirty bit and request a rebind. executeBindings reads
 * and clears the bits under the object lock and writes all eight views whenever either bit is set.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

public class ItemOperationWindowForecastWindowPeriodBindingImpl extends ItemOperationWindowForecastWindowPeriodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views located only by id take slots 9 to 15; slots 0 to 8 hold views found through
        // binding tags because they carry expressions.
        sViewsWithIds.put(R.id.ll_forecast_top1, 9);
        sViewsWithIds.put(R.id.ll_forecast_top2, 10);
        sViewsWithIds.put(R.id.tv_operation_window_data, 11);
        sViewsWithIds.put(R.id.tv_operation_window_top_test2, 12);
        sViewsWithIds.put(R.id.ll_forecast_window_item, 13);
        sViewsWithIds.put(R.id.ll_forecast_window_item2, 14);
        sViewsWithIds.put(R.id.tv_window_error, 15);
    }
    // views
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
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemOperationWindowForecastWindowPeriodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one past the highest index used, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemOperationWindowForecastWindowPeriodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is the cycle view, 6 the wave view, 8 the speed view and 15 the error view; these
        // must match the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The root and slots 1 to 5 carry expressions but no ids, so they exist only as private
        // fields here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Clears the binding tags of tagged views after capture; views in id-only slots 9 to 15
        // are not touched.
        this.tvWindowCycle.setTag(null);
        this.tvWindowWave.setTag(null);
        this.tvWindowWspd.setTag(null);
        setRootTag(root);
        // Forces a first pass, so all eight views get text even if no bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask; because both bits share the 0x3 test, no update is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setter call until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled; other ids return false with no effect, and a non-Forecast
        // value under id 8 fails at the cast.
        if (8 == variableId) {
            setForecastBean((com.lannenex.hydrometeorological.logic.model.Forecast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForecastBean(@Nullable com.lannenex.hydrometeorological.logic.model.Forecast ForecastBean) {
        this.mForecastBean = ForecastBean;
        synchronized(this) {
            // Sets the bean bit under the lock that executeBindings uses to read and clear the
            // mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered in the constructor, so field changes never need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask in one locked step, so a setter call during this pass
            // sets bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextStringValueOfForecastBeanCycle = null;
        java.lang.String androidTextStringValueOfForecastBeanWaveHeight = null;
        double forecastBeanWspd = 0.0;
        double forecastBeanCycle = 0.0;
        java.lang.String androidTextStringBuilder = null;
        java.lang.String forecastBeanHour = null;
        double forecastBeanWaveHeight = 0.0;
        java.lang.String androidTextStringValueOfForecastBeanWspd = null;
        com.lannenex.hydrometeorological.logic.model.Forecast forecastBean = mForecastBean;

        // String.valueOf on a double gives its shortest decimal form plus a unit: a cycle of 8.5
        // gives "8.5s", a wind speed of 3 gives "3.0m/s", a wave height of 1.25 gives "1.25m".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the doubles stay 0.0 and the hour stays null, so the views get
                // "0.0m", "0.0s" and "0.0m/s", and the hour views receive null.
                if (forecastBean != null) {
                    // read forecastBean.wspd
                    forecastBeanWspd = forecastBean.getWspd();
                    // read forecastBean.cycle
                    forecastBeanCycle = forecastBean.getCycle();
                    // read forecastBean.hour
                    forecastBeanHour = forecastBean.getHour();
                    // read forecastBean.waveHeight
                    forecastBeanWaveHeight = forecastBean.getWaveHeight();
                }


                // read String.valueOf(forecastBean.cycle)
                androidTextStringValueOfForecastBeanCycle = java.lang.String.valueOf(forecastBeanCycle);
                // read String.valueOf(forecastBean.wspd)
                androidTextStringValueOfForecastBeanWspd = java.lang.String.valueOf(forecastBeanWspd);
                // read String.valueOf(forecastBean.waveHeight)
                androidTextStringValueOfForecastBeanWaveHeight = java.lang.String.valueOf(forecastBeanWaveHeight);


                // read (String.valueOf(forecastBean.cycle)) + ("s")
                androidTextStringBuilder = androidTextStringValueOfForecastBeanCycle + "s";

                // read (String.valueOf(forecastBean.wspd)) + ("m/s")
                androidTextStringValueOfForecastBeanWspd = androidTextStringValueOfForecastBeanWspd + "m/s";

                // read (String.valueOf(forecastBean.waveHeight)) + ("m")
                androidTextStringValueOfForecastBeanWaveHeight = androidTextStringValueOfForecastBeanWaveHeight + "m";
        }
        // The writes come in pairs: views 1 and 5 share the hour, 2 and tvWindowWave the wave
        // text, 3 and tvWindowCycle the cycle text, 4 and tvWindowWspd the speed text.
        if ((dirtyFlags & 0x3L) != 0) {

            // The hour string is passed as is, with no unit and no null check.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, forecastBeanHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidTextStringValueOfForecastBeanWaveHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidTextStringBuilder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidTextStringValueOfForecastBeanWspd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, forecastBeanHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWindowCycle, androidTextStringBuilder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWindowWave, androidTextStringValueOfForecastBeanWaveHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWindowWspd, androidTextStringValueOfForecastBeanWspd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forecastBean
        flag 1 (0x2L): null
    flag mapping end*/
}
