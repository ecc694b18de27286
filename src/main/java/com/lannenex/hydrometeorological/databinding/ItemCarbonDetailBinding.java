/*
 * Declares the view references and the CarbonDetailBean property for a detail list item, and gives
 * static factories for the item_carbon_detail layout. The inflate overloads create new views; the
 * bind overloads wrap a view that already exists. The overloads without a component parameter pass
 * the default binding component on to the deprecated ones, which do the real work through
 * ViewDataBinding. The subclass decides how the bean reaches the views.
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
import com.lannenex.hydrometeorological.logic.model.CarbonDetailBean;

public abstract class ItemCarbonDetailBinding extends ViewDataBinding {

    /**
     * The eight view fields are final and are set once in the constructor from the views the
     * subclass found.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCarbonLiftDetailStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDetailImg;
    /**
     * In the implementation this is the layout root, slot 0 of the bindings array, held with the
     * XUI library's layout type.
     */
    @NonNull
    public final com.xuexiang.xui.widget.layout.XUILinearLayout llItemNeutralDescBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCarbonLiftDetailDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCarbonLiftDetailTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCarbonLiftDetailTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCarbonLiftReject;
    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vCarbonLiftDetail;

    @Bindable
    protected CarbonDetailBean mDetailBean;

    /**
     * Five parameters share the type AppCompatTextView, so a swapped argument still compiles but
     * puts the wrong view in a field; callers must keep this exact order.
     */
    protected ItemCarbonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivCarbonLiftDetailStatus
        , androidx.appcompat.widget.AppCompatImageView ivDetailImg
        , com.xuexiang.xui.widget.layout.XUILinearLayout llItemNeutralDescBg
        , androidx.appcompat.widget.AppCompatTextView tvCarbonLiftDetailDesc
        , androidx.appcompat.widget.AppCompatTextView tvCarbonLiftDetailTime
        , androidx.appcompat.widget.AppCompatTextView tvCarbonLiftDetailTitle
        , androidx.appcompat.widget.AppCompatTextView tvCarbonLiftReject
        , View vCarbonLiftDetail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCarbonLiftDetailStatus = ivCarbonLiftDetailStatus;
        this.ivDetailImg = ivDetailImg;
        this.llItemNeutralDescBg = llItemNeutralDescBg;
        this.tvCarbonLiftDetailDesc = tvCarbonLiftDetailDesc;
        this.tvCarbonLiftDetailTime = tvCarbonLiftDetailTime;
        this.tvCarbonLiftDetailTitle = tvCarbonLiftDetailTitle;
        this.tvCarbonLiftReject = tvCarbonLiftReject;
        this.vCarbonLiftDetail = vCarbonLiftDetail;
    }

    /**
     * The implementation stores the bean and requests a rebind.
     */
    public abstract void setDetailBean(@Nullable CarbonDetailBean detailBean);

    @Nullable
    public CarbonDetailBean getDetailBean() {
        return mDetailBean;
    }

    @NonNull
    public static ItemCarbonDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarbonDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view is added under root only when attachToRoot is true; otherwise root is used
        // only for layout params.
        return ViewDataBinding.<ItemCarbonDetailBinding>inflateInternal(inflater, R.layout.item_carbon_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCarbonDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given here, so the delegate inflates with a null root and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarbonDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCarbonDetailBinding>inflateInternal(inflater, R.layout.item_carbon_detail, null, false, component);
    }

    @NonNull
    public static ItemCarbonDetailBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarbonDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from item_carbon_detail.
        return (ItemCarbonDetailBinding)bind(component, view, R.layout.item_carbon_detail);
    }
}
