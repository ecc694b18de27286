/*
 * Binds the item_scour_tendency layout, 19 mapped views, to a ScourTendencyListBean and shows its
 * title, number and result in three text views. The constructor maps the view tree into an index
 * array, passes the views to ItemScourTendencyBinding, and then asks for a first full bind. The
 * bean setter raises bit 0x1 in mDirtyFlags and schedules a rebind. executeBindings takes and
 * clears the flags under a lock and, when either bit of 0x3 is set, reads the bean's three getters
 * and sets the text. Only replacing the bean triggers a refresh, since no observable fields are
 * registered.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannenex.hydrometeorological.R;

public class ItemScourTendencyBindingImpl extends ItemScourTendencyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 18 come from these ids; slot 0 is the root, and slots 1 to 3 are the bound
        // text views located through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_item_scour_tendency_bg1, 4);
        sViewsWithIds.put(R.id.gl_item_scour_tendency_v1, 5);
        sViewsWithIds.put(R.id.tv_item_scour_tendency_l1, 6);
        sViewsWithIds.put(R.id.g_item_scour_tendency_title, 7);
        sViewsWithIds.put(R.id.tv_item_scour_tendency_l2, 8);
        sViewsWithIds.put(R.id.g_item_scour_tendency_number, 9);
        sViewsWithIds.put(R.id.v_item_scour_tendency_bg2, 10);
        sViewsWithIds.put(R.id.tv_item_scour_tendency_l3, 11);
        sViewsWithIds.put(R.id.tv_item_scour_tendency_r3, 12);
        sViewsWithIds.put(R.id.g_item_scour_tendency_time, 13);
        sViewsWithIds.put(R.id.tv_item_scour_tendency_l4, 14);
        sViewsWithIds.put(R.id.g_item_scour_tendency_result, 15);
        sViewsWithIds.put(R.id.tv_item_scour_tendency_l5, 16);
        sViewsWithIds.put(R.id.iv_item_scour_tendency, 17);
        sViewsWithIds.put(R.id.g_item_scour_tendency_image, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemScourTendencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, indices 0 to 18, which matches the highest slot used, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemScourTendencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of ItemScourTendencyBinding's constructor; for
        // example, slot 18 is the image group and slot 17 is the photo view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.xuexiang.xui.widget.imageview.photoview.PhotoView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            );
        // The root ConstraintLayout sits in slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on R1, R2 and R4 were used only to locate them during mapping and are cleared once
        // the fields are assigned.
        this.tvItemScourTendencyR1.setTag(null);
        this.tvItemScourTendencyR2.setTag(null);
        this.tvItemScourTendencyR4.setTag(null);
        setRootTag(root);
        // Called last so that every field exists before the first bind; it overrides the all-ones
        // field initializer with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 asks for a full refresh and is kept separate from the bean bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, 0x1, 0x2 or 0x3, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 is the one id handled here and matches the id passed to notifyPropertyChanged; any
        // other id returns false.
        if (22 == variableId) {
            setScourTendencyListBean((com.lannenex.hydrometeorological.logic.model.ScourTendencyListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScourTendencyListBean(@Nullable com.lannenex.hydrometeorological.logic.model.ScourTendencyListBean ScourTendencyListBean) {
        // Storing the bean first ensures that the bind scheduled below reads this value.
        this.mScourTendencyListBean = ScourTendencyListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the layout observes no fields, so changes inside the bean are not
        // noticed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock, so a flag raised during this
            // bind is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ScourTendencyListBeanTitle = null;
        java.lang.String ScourTendencyListBeanResult = null;
        com.lannenex.hydrometeorological.logic.model.ScourTendencyListBean mScourTendencyListBean = this.mScourTendencyListBean;
        java.lang.String ScourTendencyListBeanNumber = null;

        // A bean set yields flags of 0x1, and 0x1 & 0x3 = 1, so the values are read; a full
        // refresh with 0x2 also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three strings null, and null is what the views are given.
                if (mScourTendencyListBean != null) {
                    // read ScourTendencyListBean.title
                    ScourTendencyListBeanTitle = mScourTendencyListBean.getTitle();
                    // read ScourTendencyListBean.result
                    ScourTendencyListBeanResult = mScourTendencyListBean.getResult();
                    // read ScourTendencyListBean.number
                    ScourTendencyListBeanNumber = mScourTendencyListBean.getNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // R1 receives the title, R2 the number and R4 the result; R3 keeps what the layout
            // gives it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemScourTendencyR1, ScourTendencyListBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemScourTendencyR2, ScourTendencyListBeanNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemScourTendencyR4, ScourTendencyListBeanResult);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ScourTendencyListBean
        flag 1 (0x2L): null
    flag mapping end*/
}
