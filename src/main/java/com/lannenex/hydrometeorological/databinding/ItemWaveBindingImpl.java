/*
 * Concrete binding that copies six string fields of a MonitoringWaveBean, from the display time to
 * the wave direction, into six TextViews of one table row. setWaveBean and invalidateAll record
 * pending work as bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the object lock. When bit 0x1 (new bean) or 0x2 (full refresh) is present, it reads
 * every getter and writes all six views at once. A null bean passes null to all six views.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds time, significant and maximum wave height and period, and wave direction.
 */
public class ItemWaveBindingImpl extends ItemWaveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemWaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 7 views: the LinearLayout root at index 0 and the TextViews at 1 to 6, in the
        // order the bean fields are written.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Queues a first rebind so the row is bound even before setWaveBean is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: the flags end as exactly 0x2, dropping any earlier bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the only id handled here; any other id returns false with no effect.
        if (29 == variableId) {
            setWaveBean((com.lannenex.hydrometeorological.logic.model.MonitoringWaveBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWaveBean(@Nullable com.lannenex.hydrometeorological.logic.model.MonitoringWaveBean WaveBean) {
        this.mWaveBean = WaveBean;
        synchronized(this) {
            // Sets bit 0x1 under the lock, so a concurrent executeBindings either sees it or
            // leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so listeners on this binding see the bean
        // change.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, since the local field count is 0, so nothing is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together; a bean set after this point raises a new bit and a
        // new rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String waveBeanAppShowTime = null;
        java.lang.String waveBeanValidwavehigh = null;
        java.lang.String waveBeanValidwavepiod = null;
        java.lang.String waveBeanMaxwavehigh = null;
        java.lang.String waveBeanMaxwavepiod = null;
        java.lang.String waveBeanWavedir = null;
        // The field is read once into a local, so every getter below works on the same bean even
        // if the field changes meanwhile.
        com.lannenex.hydrometeorological.logic.model.MonitoringWaveBean waveBean = mWaveBean;

        // The mask 0x3 covers both reasons to refresh. For example, flags of 0x1 after a setter
        // pass, while flags of 0 skip both blocks and keep the current texts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (waveBean != null) {
                    waveBeanAppShowTime = waveBean.getAppShowTime();
                    waveBeanValidwavehigh = waveBean.getValidwavehigh();
                    waveBeanValidwavepiod = waveBean.getValidwavepiod();
                    waveBeanMaxwavehigh = waveBean.getMaxwavehigh();
                    waveBeanMaxwavepiod = waveBean.getMaxwavepiod();
                    waveBeanWavedir = waveBean.getWavedir();
                }
        }
        // All six views are written together, and there is no per-field dirty bit. Changing one
        // field on the same bean object shows nothing until setWaveBean or invalidateAll runs.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, waveBeanAppShowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, waveBeanValidwavehigh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, waveBeanValidwavepiod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, waveBeanMaxwavehigh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, waveBeanMaxwavepiod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, waveBeanWavedir);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll reduces this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
