/*
 * Declares the typed view references and the bean property for a grid item that shows an image,
 * and offers static ways to obtain an instance. It can inflate the item_carbon_convert_grid
 * layout, or bind a view already inflated from it. Each non-deprecated overload fills in the
 * default binding component and delegates to a deprecated overload that takes a component. The
 * concrete setter for the bean is left to the subclass.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.logic.model.ImageItemBean;

public abstract class ItemCarbonConvertGridBinding extends ViewDataBinding {

    /**
     * Both image views are passed in by the subclass constructor and are final, so each instance
     * keeps the same views for its whole life.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivConvertGridImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivConvertGridImgTmp1;

    @Bindable
    protected ImageItemBean mGridBean;

    /**
     * The views are stored in the order received, so a subclass must pass the main image first and
     * the second image view after it.
     */
    protected ItemCarbonConvertGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivConvertGridImg
        , androidx.appcompat.widget.AppCompatImageView ivConvertGridImgTmp1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivConvertGridImg = ivConvertGridImg;
        this.ivConvertGridImgTmp1 = ivConvertGridImgTmp1;
    }

    public abstract void setGridBean(@Nullable ImageItemBean gridBean);

    @Nullable
    public ImageItemBean getGridBean() {
        return mGridBean;
    }

    @NonNull
    public static ItemCarbonConvertGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarbonConvertGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and wraps the result; attachToRoot decides
        // whether the new view is added under root.
        return ViewDataBinding.<ItemCarbonConvertGridBinding>inflateInternal(inflater, R.layout.item_carbon_convert_grid, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCarbonConvertGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarbonConvertGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, LayoutInflater ignores the layout params on
        // the item's root element.
        return ViewDataBinding.<ItemCarbonConvertGridBinding>inflateInternal(inflater, R.layout.item_carbon_convert_grid, null, false, component);
    }

    @NonNull
    public static ItemCarbonConvertGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarbonConvertGridBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_carbon_convert_grid; bind does not
        // inflate anything itself.
        return (ItemCarbonConvertGridBinding)bind(component, view, R.layout.item_carbon_convert_grid);
    }
}
