/*
 * Concrete binding for one forecast row. It takes the root, five bound text views and five
 * id-mapped views from an eleven-slot array. On each rebind it copies hour, wind level, wave
 * height, water level and current speed from the Forecast bean into the text views, adding a unit
 * to the three numbers. setBean and invalidateAll set bits in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings takes and clears the bits in one locked step and writes
 * all five texts when either bit was set.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Binds hour, wind level, wave height, water level and current speed; the day header is set by the adapter.
 */
public class ItemSeaStateBindingImpl extends ItemSeaStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views take slots 6 to 10. Slot 0 is the root and slots 1 to 5 hold the
        // views filled by expressions, which gives the array size of 11.
        sViewsWithIds.put(R.id.ll_item_sea_state_top_date, 6);
        sViewsWithIds.put(R.id.tv_weather_data, 7);
        sViewsWithIds.put(R.id.tv_temperature, 8);
        sViewsWithIds.put(R.id.ll_sea_state_top, 9);
        sViewsWithIds.put(R.id.ll_sea_state_item, 10);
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
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemSeaStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSeaStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's parameter order: slot 6 is the date header, 10 the
        // item layout, 9 the top layout, 8 the temperature and 7 the weather data, matching the id
        // map.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 to 5 are text views without ids. They are held privately, and only
        // executeBindings writes to them.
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
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills the texts even if setBean is never
        // called. With a null bean they show null and 0.0 values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 belongs to the bean; mask 0x3 tests both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, from a setter or invalidateAll call
            // until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 2, the same id that setBean reports through notifyPropertyChanged. A
        // variable of the wrong type for that id fails at the cast.
        if (2 == variableId) {
            setBean((com.lannenex.hydrometeorological.logic.model.Forecast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lannenex.hydrometeorological.logic.model.Forecast Bean) {
        // The field is set first; the dirty bit and the rebind request that follow make the next
        // pass read it.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 2 changed, before the rebind is queued.
        notifyPropertyChanged(2);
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
            // The bits are copied and cleared in one locked step. A setBean call during this pass
            // sets them again and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanHour = null;
        java.lang.String beanWindLevel = null;
        double beanWaveHeight = 0.0;
        java.lang.String stringValueOfBeanWaveHeight = null;
        double beanWaterLevel = 0.0;
        java.lang.String stringValueOfBeanWaterLevel = null;
        double beanCurrentSpeed = 0.0;
        java.lang.String stringValueOfBeanCurrentSpeed = null;
        // mBean is read once into a local, so all five values come from the same bean.
        com.lannenex.hydrometeorological.logic.model.Forecast bean = mBean;

        // Either bit under mask 0x3 leads to recomputing every text.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the strings stay null and the numbers stay 0.0. The row then
                // shows empty hour and wind texts and "0.0m", "0.0m", "0.0m/s".
                if (bean != null) {
                    beanHour = bean.getHour();
                    beanWindLevel = bean.getWindLevel();
                    beanWaveHeight = bean.getWaveHeight();
                    beanWaterLevel = bean.getWaterLevel();
                    beanCurrentSpeed = bean.getCurrentSpeed();
                }

                // String.valueOf on a double always shows a decimal point: 1.5 gives "1.5m" and 2
                // gives "2.0m". Very small or very large values use exponent form, such as
                // "1.0E-4m".
                stringValueOfBeanWaveHeight = java.lang.String.valueOf(beanWaveHeight) + "m";
                stringValueOfBeanWaterLevel = java.lang.String.valueOf(beanWaterLevel) + "m";
                // Current speed takes the suffix "m/s", so 0.8 becomes "0.8m/s".
                stringValueOfBeanCurrentSpeed = java.lang.String.valueOf(beanCurrentSpeed) + "m/s";
        }
        // Uses the same mask as above, so texts are written only in a pass that also computed
        // them.
        if ((dirtyFlags & 0x3L) != 0) {
            // The writes go in slot order 1 to 5: hour, wind level, wave height, water level,
            // current speed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanWindLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfBeanWaveHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfBeanWaterLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfBeanCurrentSpeed);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
