/*
 * Holds the views of a list item for one exchangeable prize and fills its title, cost and stock
 * lines from a ConvertGoodsBean. The constructor finds all seven views in one tree walk, casts
 * them into the superclass fields and schedules a first bind. setConvertBean stores the bean,
 * raises a dirty bit and asks for a rebind. executeBindings then takes and clears the dirty bits
 * under a lock, reads the bean and writes the three texts. The dirty bits are guarded by this
 * object's monitor because setters and the binding pass can run on different threads.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

public class ItemCarbonConvertBindingImpl extends ItemCarbonConvertBinding {

    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4 to 6 of the bindings array; slots 0 to 3 are filled from the
        // layout's own binding tags, so an index added here must stay below the count 7 passed to
        // mapBindings and must not reuse 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_convert_img, 4);
        sViewsWithIds.put(R.id.gl_carbon_convert_h1, 5);
        sViewsWithIds.put(R.id.tv_convert_btn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCarbonConvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 7-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCarbonConvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume the view types declared in the layout, and the argument order must
        // match the superclass parameters: guideline, image, button text, cost, exchanged, title.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only slots 0 to 3 get their tags cleared; these are exactly the views not listed in
        // sViewsWithIds, that is, the ones found by tag rather than by id.
        this.mboundView0.setTag(null);
        this.tvConvertCost.setTag(null);
        this.tvConvertExchanged.setTag(null);
        this.tvConvertTitle.setTag(null);
        setRootTag(root);
        // Called last so that the views are bound once even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, while setConvertBean uses 0x1; executeBindings
                // tests both bits together with the mask 0x3.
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
        // This is the same id that setConvertBean passes to notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false.
        if (4 == variableId) {
            setConvertBean((com.lannenex.hydrometeorological.logic.model.ConvertGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConvertBean(@Nullable com.lannenex.hydrometeorological.logic.model.ConvertGoodsBean ConvertBean) {
        this.mConvertBean = ConvertBean;
        synchronized(this) {
            // The bit is raised before the rebind is requested so that the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setConvertBean that races in
            // afterwards sets 0x1 again and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lannenex.hydrometeorological.logic.model.ConvertGoodsBean convertBean = mConvertBean;
        java.lang.String convertBeanPrizeName = null;
        int convertBeanPrizePoints = 0;
        int convertBeanOwned = 0;
        int convertBeanTotalStock = 0;
        java.lang.String tvConvertCostText = null;
        java.lang.String tvConvertExchangedText = null;

        // Example: prizePoints 120 gives "120" followed by the unit; totalStock 50 and owned 3
        // give "50", the first literal, "3", then the last literal.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the defaults stay: the name is null and the numbers are 0, so
                // the cost line still shows "0" with its unit.
                if (convertBean != null) {
                    // read convertBean.prizeName
                    convertBeanPrizeName = convertBean.getPrizeName();
                    // read convertBean.prizePoints
                    convertBeanPrizePoints = convertBean.getPrizePoints();
                    // read convertBean.owned
                    convertBeanOwned = convertBean.getOwned();
                    // read convertBean.totalStock
                    convertBeanTotalStock = convertBean.getTotalStock();
                }

                // points followed by the points unit
                tvConvertCostText = (convertBeanPrizePoints) + ("\u79ef\u5206");
                // total stock, then the number already exchanged
                tvConvertExchangedText = (convertBeanTotalStock) + ("\u4efd/\u5df2\u5151\u6362") + (convertBeanOwned) + ("\u4efd");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConvertCost, tvConvertCostText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConvertExchanged, tvConvertExchangedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConvertTitle, convertBeanPrizeName);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
