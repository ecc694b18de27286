/*
 * Concrete binding that shows a TyphoonImpactAnalysisStatisticsBean in three TextViews: its year
 * and count as decimal text, and its average text. setDataBean and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock, then
 * refreshes all three views when bit 0x1 or 0x2 was set. The numbers go through String.valueOf, so
 * a missing bean still yields text for year and count.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds year, count and average.
 */
public class ItemTyphoonImpactAnalysisStatisticsBindingImpl extends ItemTyphoonImpactAnalysisStatisticsBinding {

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

    public ItemTyphoonImpactAnalysisStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views: the LinearLayout root at index 0 and the year, count and average
        // TextViews at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTyphoonImpactAnalysisStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the views are filled even before a bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the flags become exactly 0x2 whatever they held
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
        // Only id 5 is handled; any other id returns false and changes nothing.
        if (5 == variableId) {
            setDataBean((com.lannenex.hydrometeorological.logic.model.TyphoonImpactAnalysisStatisticsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable com.lannenex.hydrometeorological.logic.model.TyphoonImpactAnalysisStatisticsBean DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            // Adds bit 0x1; with a pending 0x2 the flags read 0x3, and either bit alone triggers
            // the refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 local fields, so there is nothing to observe and nothing is
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setter that runs mid-bind sets a new bit
        // and requests a new rebind, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Year and count default to 0, so a null bean shows "0" in both views while the average
        // stays null.
        int dataBeanYear = 0;
        java.lang.String stringValueOfDataBeanYear = null;
        int dataBeanCount = 0;
        java.lang.String stringValueOfDataBeanCount = null;
        java.lang.String dataBeanAverage = null;
        com.lannenex.hydrometeorological.logic.model.TyphoonImpactAnalysisStatisticsBean dataBean = mDataBean;

        // The mask 0x3 checks both the bean bit and the full-refresh bit; flags of 0 mean nothing
        // changed since the last bind.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dataBean != null) {
                    dataBeanYear = dataBean.getYear();
                    dataBeanCount = dataBean.getCount();
                    dataBeanAverage = dataBean.getAverage();
                }

                // These conversions sit outside the null check. For example, a count of 7 becomes
                // "7", and with no bean both year and count become "0".
                stringValueOfDataBeanYear = java.lang.String.valueOf(dataBeanYear);
                stringValueOfDataBeanCount = java.lang.String.valueOf(dataBeanCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfDataBeanYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfDataBeanCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataBeanAverage);
        }
    }
    /**
     * All bits are set at construction; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
