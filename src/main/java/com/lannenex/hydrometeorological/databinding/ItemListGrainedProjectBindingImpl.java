/*
 * Fills a grained project list row by writing GrainedProjectListBean.getName() into the title text
 * view, with a ConstraintLayout root kept in mboundView0. setBean and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and sets the title when the 0x3 mask matches. The constructor maps seven slots, passes six
 * of them to the superclass, keeps the root itself, and ends with invalidateAll so that a first
 * pass always runs.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.logic.model.GrainedProjectListBean;

public class ItemListGrainedProjectBindingImpl extends ItemListGrainedProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers cross over: iv_list_grained_project_2 goes to slot 2 and
        // iv_list_grained_project_1 goes to slot 3. The constructor matches this by passing
        // bindings[3] as ivListGrainedProject1 and bindings[2] as ivListGrainedProject2.
        sViewsWithIds.put(R.id.iv_list_grained_project_2, 2);
        sViewsWithIds.put(R.id.iv_list_grained_project_1, 3);
        sViewsWithIds.put(R.id.g_list_grained_project_normal, 4);
        sViewsWithIds.put(R.id.cb_list_grained_project_checked, 5);
        sViewsWithIds.put(R.id.g_list_grained_project_checked, 6);
    }

    /**
     * -1L marks everything dirty until invalidateAll sets the value to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still passes the 0x3 check, so the title is rebound from the current
            // bean.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 is routed to setBean, and every other id leaves the value unset and
        // returns false.
        if (2 == variableId) {
            setBean((GrainedProjectListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable GrainedProjectListBean Bean) {
        // Storing the bean before flagging bit 1 ensures the scheduled pass reads it.
        // notifyPropertyChanged(2) reports the change to property observers, and requestRebind
        // schedules executeBindings.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes a count of 0, so
        // there is nothing to react to here.
        return false;
    }

    public ItemListGrainedProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots hold the root at index 0 and six child views at indexes 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemListGrainedProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // The superclass has no field for the root, so it is kept here and its binding tag is
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvListGrainedProjectTitle.setTag(null);
        setRootTag(root);
        // Without this call the flags would stay at -1 and the title would still be set, but
        // invalidateAll also requests the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen together, so changes made during the pass are not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        com.lannenex.hydrometeorological.logic.model.GrainedProjectListBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean, beanName stays null and the title text is cleared.
            if (bean != null) {
                // read bean.name
                beanName = bean.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListGrainedProjectTitle, beanName);
        }
    }
}
