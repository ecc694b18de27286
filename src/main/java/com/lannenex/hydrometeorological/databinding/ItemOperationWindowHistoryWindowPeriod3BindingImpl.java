/*
 * Writes one history-window row from a ForecastWindowSelectBeanItem into six text views: the name,
 * then the Hs, Wsd, Wd_24, Wd_48 and Wd_72 integers as decimal strings. Construction maps eight
 * views and gives the background view in slot 7 to the parent. It keeps the FrameLayout root and
 * the six texts, clears their mapping tags, tags the root and invalidates. The setter and
 * invalidateAll set dirty bits 0x1 and 0x2 and schedule a rebind. executeBindings takes and clears
 * the bits under the lock and rewrites all six texts when either is set.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Binds the condition name and its window counts.
 */
public class ItemOperationWindowHistoryWindowPeriod3BindingImpl extends ItemOperationWindowHistoryWindowPeriod3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the background view has an id; slots 1 to 6, the bound text views, are found by
        // their binding tags.
        sViewsWithIds.put(R.id.v_operation_item_bg, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Text views in slot order are 1 name, 2 Hs, 3 Wsd, 4 Wd_24, 5 Wd_48 and 6 Wd_72, as written
     * in executeBindings.
     */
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

    public ItemOperationWindowHistoryWindowPeriod3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, six text views and the background view at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOperationWindowHistoryWindowPeriod3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the background view is the only view the parent's
        // constructor takes.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the mapping tag on the root and on each text view it later writes.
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
        // The first pass then fills all six texts even with no bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so every text is rewritten.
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
        // 12 matches the id the setter sends to notifyPropertyChanged, the same id the period-2
        // row uses; other ids return false, and a value of the wrong type fails the cast.
        if (12 == variableId) {
            setHistorySelectBean((com.lannenex.hydrometeorological.logic.model.ForecastWindowSelectBeanItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistorySelectBean(@Nullable com.lannenex.hydrometeorological.logic.model.ForecastWindowSelectBeanItem HistorySelectBean) {
        this.mHistorySelectBean = HistorySelectBean;
        synchronized(this) {
            // ORed to keep any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Only schedules the pass; the texts change in executeBindings.
        super.requestRebind();
    }

    /**
     * Nothing observable is tracked, so edits to the bean's fields show only after the setter or
     * invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing in one locked step means a setter call during the pass leaves a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historySelectBeanName = null;
        // Counts default to 0, so a null bean shows "0" in all five count cells and an empty name.
        int historySelectBeanHs = 0;
        java.lang.String stringValueOfHistorySelectBeanHs = null;
        int historySelectBeanWsd = 0;
        java.lang.String stringValueOfHistorySelectBeanWsd = null;
        int historySelectBeanWd24 = 0;
        java.lang.String stringValueOfHistorySelectBeanWd24 = null;
        int historySelectBeanWd48 = 0;
        java.lang.String stringValueOfHistorySelectBeanWd48 = null;
        int historySelectBeanWd72 = 0;
        java.lang.String stringValueOfHistorySelectBeanWd72 = null;
        // Read once so all six values come from one bean.
        com.lannenex.hydrometeorological.logic.model.ForecastWindowSelectBeanItem historySelectBean = mHistorySelectBean;

        // Either the bean bit or the invalidate bit selects a full reread: flags 0x1 give 0x1 &
        // 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
                if (historySelectBean != null) {
                    historySelectBeanName = historySelectBean.getName();
                    historySelectBeanHs = historySelectBean.getHs();
                    historySelectBeanWsd = historySelectBean.getWsd();
                    historySelectBeanWd24 = historySelectBean.getWd_24();
                    historySelectBeanWd48 = historySelectBean.getWd_48();
                    historySelectBeanWd72 = historySelectBean.getWd_72();
                }

                // Converted outside the null check, so Hs 2 becomes "2" and a missing bean gives
                // "0".
                stringValueOfHistorySelectBeanHs = java.lang.String.valueOf(historySelectBeanHs);
                stringValueOfHistorySelectBeanWsd = java.lang.String.valueOf(historySelectBeanWsd);
                stringValueOfHistorySelectBeanWd24 = java.lang.String.valueOf(historySelectBeanWd24);
                stringValueOfHistorySelectBeanWd48 = java.lang.String.valueOf(historySelectBeanWd48);
                stringValueOfHistorySelectBeanWd72 = java.lang.String.valueOf(historySelectBeanWd72);
        }
        // One bit covers the whole bean, so all six cells are written together.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null name shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, historySelectBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfHistorySelectBeanHs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfHistorySelectBeanWsd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfHistorySelectBeanWd24);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfHistorySelectBeanWd48);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfHistorySelectBeanWd72);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
