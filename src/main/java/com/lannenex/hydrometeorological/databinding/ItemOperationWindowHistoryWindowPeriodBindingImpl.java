/*
 * Implements the period item binding. The constructor maps seventeen views, and executeBindings
 * later copies six int getters of mHistoryBean into six TextViews as decimal strings.
 * setHistoryBean ORs 0x1 into mDirtyFlags and invalidateAll assigns 0x2, each under the object
 * lock, and both then request a rebind. executeBindings snapshots and clears the flags under the
 * same lock and writes views outside it, and the mask 0x3 makes either bit refresh all six texts.
 * No observable fields are tracked, so onFieldChange has nothing to react to.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Binds month and the per-month counts; the totals block is filled by the adapter.
 */
public class ItemOperationWindowHistoryWindowPeriodBindingImpl extends ItemOperationWindowHistoryWindowPeriodBinding {

    /**
     * Null because no included layouts need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7–16 for views that carry an id but no bound expression.
        // mapBindings finds slots 0–6 by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_history_window_top1, 7);
        sViewsWithIds.put(R.id.tv_operation_top1, 8);
        sViewsWithIds.put(R.id.tv_operation_top2, 9);
        sViewsWithIds.put(R.id.ll_history_window_top2, 10);
        sViewsWithIds.put(R.id.tv_operation_window_text1, 11);
        sViewsWithIds.put(R.id.tv_operation_window_text2, 12);
        sViewsWithIds.put(R.id.tv_operation_window_text3, 13);
        sViewsWithIds.put(R.id.tv_operation_window_text4, 14);
        sViewsWithIds.put(R.id.tv_operation_window_text5, 15);
        sViewsWithIds.put(R.id.ll_operation_item, 16);
    }
    /**
     * The root and the three texts for getN24, getN48 and getN72 are kept only as private fields
     * here, not exposed on the public type.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemOperationWindowHistoryWindowPeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, covering indices 0 through 16 as read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemOperationWindowHistoryWindowPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: bindings[1] becomes tvHistoryWindow, [2] and [3] the nhw and nws texts,
        // and [7]–[16] follow sViewsWithIds; for example, R.id.ll_operation_item at slot 16
        // becomes llOperationItem.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, leaving getTag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvHistoryWindow.setTag(null);
        this.tvHistoryWindowText1.setTag(null);
        this.tvHistoryWindowText2.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns this instance.
        setRootTag(root);
        // Must run after every field is assigned, because the scheduled executeBindings
        // dereferences these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: a pending 0x1 may be dropped because the 0x3 mask
                // treats both bits alike.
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
        // Only id 11 routes to setHistoryBean. The cast throws ClassCastException if another type
        // is passed with that id, and any other id returns false.
        if (11 == variableId) {
            setHistoryBean((com.lannenex.hydrometeorological.logic.model.ForecastWindowBeanItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryBean(@Nullable com.lannenex.hydrometeorological.logic.model.ForecastWindowBeanItem HistoryBean) {
        // The bean is stored before the dirty bit is raised, so the pass that the bit triggers
        // reads this value.
        this.mHistoryBean = HistoryBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first. requestRebind then schedules executeBindings for
        // later rather than running it now.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A setHistoryBean call arriving after this point
        // raises its bit again and requests another pass, so no change is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the bean is null, so every text then reads "0".
        int historyBeanMonth = 0;
        java.lang.String stringValueOfHistoryBeanMonth = null;
        int historyBeanNhw = 0;
        java.lang.String stringValueOfHistoryBeanNhw = null;
        int historyBeanNws = 0;
        java.lang.String stringValueOfHistoryBeanNws = null;
        int historyBeanN24 = 0;
        java.lang.String stringValueOfHistoryBeanN24 = null;
        int historyBeanN48 = 0;
        java.lang.String stringValueOfHistoryBeanN48 = null;
        int historyBeanN72 = 0;
        java.lang.String stringValueOfHistoryBeanN72 = null;
        com.lannenex.hydrometeorological.logic.model.ForecastWindowBeanItem historyBean = mHistoryBean;

        // Example: a bean with month 11, nhw 4 and nws 0 yields "11", "4" and "0"; a null bean
        // yields "0" in all six views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (historyBean != null) {
                    historyBeanMonth = historyBean.getMonth();
                    historyBeanNhw = historyBean.getNhw();
                    historyBeanNws = historyBean.getNws();
                    historyBeanN24 = historyBean.getN24();
                    historyBeanN48 = historyBean.getN48();
                    historyBeanN72 = historyBean.getN72();
                }

                stringValueOfHistoryBeanMonth = java.lang.String.valueOf(historyBeanMonth);
                stringValueOfHistoryBeanNhw = java.lang.String.valueOf(historyBeanNhw);
                stringValueOfHistoryBeanNws = java.lang.String.valueOf(historyBeanNws);
                stringValueOfHistoryBeanN24 = java.lang.String.valueOf(historyBeanN24);
                stringValueOfHistoryBeanN48 = java.lang.String.valueOf(historyBeanN48);
                stringValueOfHistoryBeanN72 = java.lang.String.valueOf(historyBeanN72);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, so
            // unchanged values cause no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryWindow, stringValueOfHistoryBeanMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryWindowText1, stringValueOfHistoryBeanNhw);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryWindowText2, stringValueOfHistoryBeanNws);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfHistoryBeanN24);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfHistoryBeanN48);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfHistoryBeanN72);
        }
    }
    /**
     * The field initializer runs after super() returns and before the constructor body, so
     * invalidateAll there replaces this all-ones value with 0x2 before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
