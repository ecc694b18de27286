/*
 * Concrete header row binding: it finds the views, keeps a two-bit dirty mask, and on each rebind
 * writes the bean's date and week, joined by two spaces, into tvOperationWindowData.
 * setForecastParentBean and invalidateAll set bits and request a rebind. executeBindings later
 * takes and clears the mask under the object lock, so a change made during a pass sets a fresh bit
 * for the next pass. Either bit leads to the same single text write.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

public class ItemOperationWindowAdapterHeaderTextBindingImpl extends ItemOperationWindowAdapterHeaderTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view without a binding expression is found by id, at slot 2; slots 0 and 1 are
        // the root and the date TextView, found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_operation_window_top_test2, 2);
    }

    public ItemOperationWindowAdapterHeaderTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers slots 0 to 2, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOperationWindowAdapterHeaderTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the tagged views once they are captured.
        this.llForecastTop2.setTag(null);
        this.tvOperationWindowData.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the text is set even if no bean is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; losing bit 0x1 skips nothing, because both bits go
                // through the same 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setter call until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false and changes nothing, and a
        // value of another type under id 9 fails at the cast.
        if (9 == variableId) {
            setForecastParentBean((com.lannenex.hydrometeorological.logic.model.ForecastPBeanItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForecastParentBean(@Nullable com.lannenex.hydrometeorological.logic.model.ForecastPBeanItem ForecastParentBean) {
        this.mForecastParentBean = ForecastParentBean;
        synchronized(this) {
            // Sets the bean bit under the same lock that executeBindings uses to read and clear
            // the mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so there is no field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask in one locked step, so bits set while this pass runs
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextStringBuilder = null;
        java.lang.String forecastParentBeanDate = null;
        java.lang.String forecastParentBeanWeek = null;
        com.lannenex.hydrometeorological.logic.model.ForecastPBeanItem forecastParentBean = mForecastParentBean;

        // The mask 0x3 covers the bean bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, both strings stay null and concatenation gives "null  null"; a
                // bean with date "D" and week "W" gives "D  W".
                if (forecastParentBean != null) {
                    // read forecastParentBean.week
                    forecastParentBeanWeek = forecastParentBean.getWeek();
                    // read forecastParentBean.date
                    forecastParentBeanDate = forecastParentBean.getDate();
                }


                // read (forecastParentBean.date) + ("  ")
                androidTextStringBuilder = forecastParentBeanDate + "  ";


                // read ((forecastParentBean.date) + ("  ")) + (forecastParentBean.week)
                androidTextStringBuilder = androidTextStringBuilder + forecastParentBeanWeek;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperationWindowData, androidTextStringBuilder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forecastParentBean
        flag 1 (0x2L): null
    flag mapping end*/
}
