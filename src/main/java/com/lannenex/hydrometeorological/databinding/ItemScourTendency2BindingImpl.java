/*
 * Binds one row layout of 39 mapped views to a ScourTendencyListBean, copying the bean's title,
 * number and result into three text views. The public constructor maps the inflated view tree into
 * an index array, and the private constructor hands those views to the superclass and then forces
 * a first full bind. Each setter call marks the bean flag in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those flags under the same lock and pushes the three
 * strings into the views. Only the bean reference is watched, so edits made inside an already-set
 * bean show up only after the setter is called again.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannenex.hydrometeorological.R;

public class ItemScourTendency2BindingImpl extends ItemScourTendency2Binding {

    /**
     * Null tells mapBindings that this layout embeds no other bound layouts, so no included
     * bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array. Slots 4 to 38 come from
        // here; slot 0 is the root, and slots 1 to 3 are the three text views that carry
        // expressions and are found by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_item_scour_tendency_bg1, 4);
        sViewsWithIds.put(R.id.gl_item_scour_tendency_v1, 5);
        sViewsWithIds.put(R.id.tv_item_scour_tendency_l1, 6);
        sViewsWithIds.put(R.id.g_item_scour_tendency_title, 7);
        sViewsWithIds.put(R.id.tv_item_scour_tendency_l2, 8);
        sViewsWithIds.put(R.id.tv_item_scour_tendency_l2_1, 9);
        sViewsWithIds.put(R.id.tv_item_scour_tendency_r2_1, 10);
        sViewsWithIds.put(R.id.g_item_scour_tendency_data_select, 11);
        sViewsWithIds.put(R.id.g_item_scour_tendency_number, 12);
        sViewsWithIds.put(R.id.v_item_scour_tendency_bg2, 13);
        sViewsWithIds.put(R.id.tv_item_scour_tendency_l3, 14);
        sViewsWithIds.put(R.id.tv_item_scour_tendency_r3, 15);
        sViewsWithIds.put(R.id.g_item_scour_tendency_time, 16);
        sViewsWithIds.put(R.id.tv_item_scour_tendency_l4, 17);
        sViewsWithIds.put(R.id.g_item_scour_tendency_result, 18);
        sViewsWithIds.put(R.id.tv_item_scour_tendency_l5, 19);
        sViewsWithIds.put(R.id.iv_item_scour_tendency, 20);
        sViewsWithIds.put(R.id.g_item_scour_tendency_image, 21);
        sViewsWithIds.put(R.id.v_item_scour_tendency_bg3, 22);
        sViewsWithIds.put(R.id.tv_item_scour_tendency_l6, 23);
        sViewsWithIds.put(R.id.tv_item_scour_tendency_r6, 24);
        sViewsWithIds.put(R.id.tv_item_scour_tendency_l7, 25);
        sViewsWithIds.put(R.id.tv_item_scour_tendency_r7, 26);
        sViewsWithIds.put(R.id.tv_item_scour_tendency_l8, 27);
        sViewsWithIds.put(R.id.tv_item_scour_tendency_r8, 28);
        sViewsWithIds.put(R.id.tv_item_scour_tendency_l9, 29);
        sViewsWithIds.put(R.id.iv_item_scour_tendency_r9, 30);
        sViewsWithIds.put(R.id.tv_item_scour_tendency_l10, 31);
        sViewsWithIds.put(R.id.iv_item_scour_tendency_r10, 32);
        sViewsWithIds.put(R.id.tv_item_scour_tendency_l11, 33);
        sViewsWithIds.put(R.id.iv_item_scour_tendency_r11, 34);
        sViewsWithIds.put(R.id.g_item_scour_tendency_check, 35);
        sViewsWithIds.put(R.id.g_item_scour_tendency_check1, 36);
        sViewsWithIds.put(R.id.g_item_scour_tendency_check2, 37);
        sViewsWithIds.put(R.id.g_item_scour_tendency_check3, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and returns an array of 39 slots (indices 0 to 38), one
     * for each view listed in sViewsWithIds plus the root and the three bound text views.
     */
    public ItemScourTendency2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ItemScourTendency2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order exactly; a slot
        // paired with the wrong parameter fails with a ClassCastException or wires the wrong view.
        // The 0 says no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.xuexiang.xui.widget.imageview.photoview.PhotoView) bindings[20]
            , (com.xuexiang.xui.widget.imageview.photoview.PhotoView) bindings[32]
            , (com.xuexiang.xui.widget.imageview.photoview.PhotoView) bindings[34]
            , (com.xuexiang.xui.widget.imageview.photoview.PhotoView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[22]
            );
        // Slot 0 is the layout root, kept only so that its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The superclass constructor has already assigned these fields, so they can be used here.
        // Their layout tags were needed only to find them during mapping and are cleared now.
        this.tvItemScourTendencyR1.setTag(null);
        this.tvItemScourTendencyR2.setTag(null);
        this.tvItemScourTendencyR4.setTag(null);
        // Stores this binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        // This must run last, after every field is set. The all-ones initializer on mDirtyFlags
        // has already run at this point, and invalidateAll replaces it with the full-refresh flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It differs from the bean bit 0x1, yet
                // executeBindings still refreshes every view because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. For example, right after setScourTendencyListBean the
            // flags are 0x1, so this returns true until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted, the same id this class passes to notifyPropertyChanged.
        // Any other id returns false so the caller knows this layout does not hold it.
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
        // The bean is stored before its flag is raised, so a bind triggered by that flag always
        // reads the new reference.
        this.mScourTendencyListBean = ScourTendencyListBean;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a pending 0x2 full refresh is kept; 0x2
            // | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // This tells any listeners on this binding that variable 22 changed, and only then is the
        // view update scheduled.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in a single locked step. A setter that runs during the bind
        // raises a fresh bit, which the next pass picks up instead of losing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ScourTendencyListBeanTitle = null;
        java.lang.String ScourTendencyListBeanResult = null;
        // The bean is copied into a local once, so all three texts come from the same bean even if
        // the setter runs midway.
        com.lannenex.hydrometeorological.logic.model.ScourTendencyListBean mScourTendencyListBean = this.mScourTendencyListBean;
        java.lang.String ScourTendencyListBeanNumber = null;

        // Both bit 0x1 (bean set) and bit 0x2 (full refresh) lead here. For example, flags of 0x2
        // give 0x2 & 0x3 = 2, which is not zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all three strings stay null and null is passed to each text
                // view.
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

            // Title goes to R1, number to R2 and result to R4; R3 is not bound here.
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
