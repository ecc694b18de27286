/*
 * Concrete binding that writes the name of the current StatisticsBean into the layout's single
 * TextView. A setter or invalidateAll sets bits in mDirtyFlags and requests a rebind. Later,
 * executeBindings reads and clears those bits under the object lock. If bit 0x1 (bean set) or 0x2
 * (full refresh) was present, it copies the name into the view. hasPendingBindings reports whether
 * any bit is still set.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the period text.
 */
public class ItemStatisticsBindingImpl extends ItemStatisticsBinding {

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

    public ItemStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: the LinearLayout root at index 0 and the TextView at index
        // 1. Neither sIncludes nor sViewsWithIds adds any others.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the views for a first refresh, so a row is bound even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, so any earlier bits, such as the all-ones start
                // value, are replaced by exactly 0x2.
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
        // 27 is the only variable id this binding accepts; any other id leaves the state unchanged
        // and returns false.
        if (27 == variableId) {
            setStatisticsBean((com.lannenex.hydrometeorological.logic.model.StatisticsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatisticsBean(@Nullable com.lannenex.hydrometeorological.logic.model.StatisticsBean StatisticsBean) {
        this.mStatisticsBean = StatisticsBean;
        synchronized(this) {
            // Bit 0x1 records that the bean changed; if invalidateAll had left 0x2 pending, the
            // flags now read 0x3 and one bind covers both.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so listeners on this binding learn of the new
        // bean.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super call passes a local field count of
        // 0, so nothing is ever reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during the
        // bind sets a fresh bit and requests a fresh rebind, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statisticsBeanName = null;
        com.lannenex.hydrometeorological.logic.model.StatisticsBean statisticsBean = mStatisticsBean;

        // The mask 0x3 covers both the bean bit and the full-refresh bit. For example, flags of
        // 0x2 from the constructor pass this check, while 0 after a completed bind skips all work.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the name stays null and is passed to the view as is.
                if (statisticsBean != null) {
                    statisticsBeanName = statisticsBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, statisticsBeanName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
