/*
 * Maps the item_benefit views by ID and accepts a PowerGenerationContrastListBean without writing
 * it to any view. setPowerGenerationContrastBean only stores the field: it sets no dirty bit,
 * sends no notification and requests no rebind. executeBindings only clears mDirtyFlags. The icon,
 * name and value views therefore show whatever the layout or other code puts in them.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

public class ItemBenefitBindingImpl extends ItemBenefitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three children are located by ID into slots 1 to 3; slot 0 is the root, which the
        // constructor keeps as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_benefit_icon, 1);
        sViewsWithIds.put(R.id.tv_item_benefit_name, 2);
        sViewsWithIds.put(R.id.tv_item_benefit_value, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBenefitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBenefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag was only needed by mapBindings to place it in slot 0, so it is reset to
        // null.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a pending bit so hasPendingBindings reports true until the next
                // executeBindings clears it.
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
        // 18: powerGenerationContrastBean
        if (18 == variableId) {
            setPowerGenerationContrastBean((com.lannenex.hydrometeorological.logic.model.PowerGenerationContrastListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPowerGenerationContrastBean(@Nullable com.lannenex.hydrometeorological.logic.model.PowerGenerationContrastListBean PowerGenerationContrastBean) {
        // Stores the bean only. getPowerGenerationContrastBean returns it, but no view changes as
        // a result.
        this.mPowerGenerationContrastBean = PowerGenerationContrastBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the pending bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
