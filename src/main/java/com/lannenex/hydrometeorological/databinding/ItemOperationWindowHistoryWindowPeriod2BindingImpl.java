/*
 * Fills three text views of one history-window row from a ForecastWindowSelectBeanItem: the name
 * as text and the Hs and Wsd integers as decimal strings. Construction maps fourteen views and
 * passes thirteen to the parent in its parameter order. It clears the mapping tags on the root and
 * the three bound texts, tags the root and invalidates. The setter and invalidateAll set a dirty
 * bit and schedule a rebind. executeBindings takes and clears the bits under the lock and rewrites
 * the three texts when 0x1 or 0x2 is set.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Binds the condition name and its wave and wind counts.
 */
public class ItemOperationWindowHistoryWindowPeriod2BindingImpl extends ItemOperationWindowHistoryWindowPeriod2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views fill slots 4 through 13; slots 1 to 3 hold the bound text views, which
        // have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_history_window_top1, 4);
        sViewsWithIds.put(R.id.tv_operation_top1, 5);
        sViewsWithIds.put(R.id.tv_operation_top2, 6);
        sViewsWithIds.put(R.id.ll_history_window_top2, 7);
        sViewsWithIds.put(R.id.tv_operation_window_text1, 8);
        sViewsWithIds.put(R.id.tv_operation_window_text2, 9);
        sViewsWithIds.put(R.id.tv_operation_window_text3, 10);
        sViewsWithIds.put(R.id.tv_operation_window_text4, 11);
        sViewsWithIds.put(R.id.tv_operation_window_text5, 12);
        sViewsWithIds.put(R.id.ll_operation_item, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOperationWindowHistoryWindowPeriod2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0, three bound texts at 1 to 3 and ten id-mapped views at 4
        // to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemOperationWindowHistoryWindowPeriod2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the LinearLayouts in
        // slots 4, 7 and 13 come first, then the text views in slots 1 to 3, 5, 6 and 8 to 12.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and the three text views that executeBindings writes.
        this.tvHistoryWindow.setTag(null);
        this.tvHistoryWindowText1.setTag(null);
        this.tvHistoryWindowText2.setTag(null);
        setRootTag(root);
        // Makes the first pass write all three texts even with no bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which passes the 0x3 test and rewrites all three
                // texts.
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
        // 12 matches the id the setter sends to notifyPropertyChanged; any other id returns false.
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
            // ORed so a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Only schedules the pass; the texts change when executeBindings runs.
        super.requestRebind();
    }

    /**
     * No observed fields, so edits inside the bean appear only after the setter or invalidateAll
     * is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and zeroed in one locked step, so a setter call during the pass leaves a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String historySelectBeanName = null;
        // Counts default to 0, so a null bean shows "0" rather than blank, while the name goes
        // empty.
        int historySelectBeanHs = 0;
        java.lang.String stringValueOfHistorySelectBeanHs = null;
        int historySelectBeanWsd = 0;
        java.lang.String stringValueOfHistorySelectBeanWsd = null;
        // Read once so the name and both counts come from the same bean.
        com.lannenex.hydrometeorological.logic.model.ForecastWindowSelectBeanItem historySelectBean = mHistorySelectBean;

        if ((dirtyFlags & 0x3L) != 0) {
                if (historySelectBean != null) {
                    historySelectBeanName = historySelectBean.getName();
                    historySelectBeanHs = historySelectBean.getHs();
                    historySelectBeanWsd = historySelectBean.getWsd();
                }

                // Runs whether or not the bean is null: Hs 3 becomes "3", and no bean gives "0".
                stringValueOfHistorySelectBeanHs = java.lang.String.valueOf(historySelectBeanHs);
                stringValueOfHistorySelectBeanWsd = java.lang.String.valueOf(historySelectBeanWsd);
        }
        // One bit covers the whole bean, so all three texts are set together.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null name shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryWindow, historySelectBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryWindowText1, stringValueOfHistorySelectBeanHs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryWindowText2, stringValueOfHistorySelectBeanWsd);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
