/*
 * Binds an AssessmentOptionBean's title and description into the two text views of the
 * item_assessment_option layout. The constructor fills the views from a four-slot array built by
 * mapBindings. mDirtyFlags records pending work: bit 0x1 means the bean changed and bit 0x2 means
 * a full invalidation. Setters and invalidateAll set bits under the instance lock and request a
 * rebind. executeBindings then takes and clears the bits under that lock and writes the text only
 * if either bit was set.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

public class ItemAssessmentOptionBindingImpl extends ItemAssessmentOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon has no binding expression, so it is located by ID into slot 3. The root (slot
        // 0), title (slot 1) and description (slot 2) fill the other slots of the four-element
        // array passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_assessment_option_icon, 3);
    }

    public ItemAssessmentOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAssessmentOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.xuexiang.xui.widget.layout.XUILinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // mapBindings has already used these views' tags to place them in the array, so the tags
        // are reset to null.
        this.llItemAssessmentOptionBg.setTag(null);
        this.tvItemAssessmentOptionDesc.setTag(null);
        this.tvItemAssessmentOptionTitle.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings writes the text views even
        // if no bean has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with just the
                // invalidation bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: optionBean
        if (17 == variableId) {
            setOptionBean((com.lannenex.hydrometeorological.logic.model.AssessmentOptionBean) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller the variable ID does not belong to this layout.
            return variableSet;
    }

    @Override
    public void setOptionBean(@Nullable com.lannenex.hydrometeorological.logic.model.AssessmentOptionBean OptionBean) {
        // The field is stored before the dirty bit is set, so a rebind triggered by the flag
        // always reads the new bean.
        this.mOptionBean = OptionBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 17 (optionBean) before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during the view
        // updates sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannenex.hydrometeorological.logic.model.AssessmentOptionBean optionBean = mOptionBean;
        java.lang.String optionBeanTitle = null;
        java.lang.String optionBeanDesc = null;

        // The 0x3 mask accepts either bit. After setOptionBean the flags are 0x1 and after
        // invalidateAll they are 0x2; both give a non-zero AND, so the text is refreshed. A null
        // bean leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (optionBean != null) {
                    // read optionBean.title
                    optionBeanTitle = optionBean.getTitle();
                    // read optionBean.desc
                    optionBeanDesc = optionBean.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both text views are written together even when only one value changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAssessmentOptionDesc, optionBeanDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAssessmentOptionTitle, optionBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
