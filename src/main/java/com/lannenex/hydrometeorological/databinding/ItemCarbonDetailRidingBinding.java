/*
 * Declares references to fourteen views of a riding detail item and a CarbonDetailBean property,
 * and provides static inflate and bind factories for the item_carbon_detail_riding layout. The
 * constructor takes every view as a parameter and stores each in a final field, so all the fields
 * are set before the instance is used. The setter is abstract, so how the bean reaches these views
 * is decided by the subclass. The overloads without a component use DataBindingUtil's default
 * component and pass it to the deprecated overloads.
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

public abstract class ItemCarbonDetailRidingBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCarbonLiftDetailStatus;
    /**
     * This view is held with the XUI library's LinearLayout type, not the platform one.
     */
    @NonNull
    public final com.xuexiang.xui.widget.layout.XUILinearLayout llItemNeutralDescBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCarbonLiftDetailTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCarbonLiftDetailTitle;
    /**
     * The distance views come as a group of three (value, tip and unit), all of them
     * AppCompatTextView.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDetailRidingRecodeDistance;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDetailRidingRecodeDistanceTip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDetailRidingRecodeDistanceUnit;
    /**
     * Despite its prefix, this field is typed as android.widget.LinearLayout, so text-view methods
     * cannot be called on it without a cast.
     */
    @NonNull
    public final android.widget.LinearLayout tvDetailRidingRecodeTime;
    /**
     * The time group has five text views (H, M, Tip, Unit and UnitH), and each is passed in
     * separately.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDetailRidingRecodeTimeH;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDetailRidingRecodeTimeM;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDetailRidingRecodeTimeTip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDetailRidingRecodeTimeUnit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDetailRidingRecodeTimeUnitH;
    /**
     * Held as a plain View, with no narrower type.
     */
    @NonNull
    public final View vCarbonLiftRiding;

    @Bindable
    protected CarbonDetailBean mRidingDetailBean;

    /**
     * Ten parameters share the type AppCompatTextView, so two swapped arguments still compile but
     * put the wrong view in a field. The caller must follow this exact order, including the
     * LinearLayout in eighth place.
     */
    protected ItemCarbonDetailRidingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivCarbonLiftDetailStatus
        , com.xuexiang.xui.widget.layout.XUILinearLayout llItemNeutralDescBg
        , androidx.appcompat.widget.AppCompatTextView tvCarbonLiftDetailTime
        , androidx.appcompat.widget.AppCompatTextView tvCarbonLiftDetailTitle
        , androidx.appcompat.widget.AppCompatTextView tvDetailRidingRecodeDistance
        , androidx.appcompat.widget.AppCompatTextView tvDetailRidingRecodeDistanceTip
        , androidx.appcompat.widget.AppCompatTextView tvDetailRidingRecodeDistanceUnit
        , android.widget.LinearLayout tvDetailRidingRecodeTime
        , androidx.appcompat.widget.AppCompatTextView tvDetailRidingRecodeTimeH
        , androidx.appcompat.widget.AppCompatTextView tvDetailRidingRecodeTimeM
        , androidx.appcompat.widget.AppCompatTextView tvDetailRidingRecodeTimeTip
        , androidx.appcompat.widget.AppCompatTextView tvDetailRidingRecodeTimeUnit
        , androidx.appcompat.widget.AppCompatTextView tvDetailRidingRecodeTimeUnitH
        , View vCarbonLiftRiding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCarbonLiftDetailStatus = ivCarbonLiftDetailStatus;
        this.llItemNeutralDescBg = llItemNeutralDescBg;
        this.tvCarbonLiftDetailTime = tvCarbonLiftDetailTime;
        this.tvCarbonLiftDetailTitle = tvCarbonLiftDetailTitle;
        this.tvDetailRidingRecodeDistance = tvDetailRidingRecodeDistance;
        this.tvDetailRidingRecodeDistanceTip = tvDetailRidingRecodeDistanceTip;
        this.tvDetailRidingRecodeDistanceUnit = tvDetailRidingRecodeDistanceUnit;
        this.tvDetailRidingRecodeTime = tvDetailRidingRecodeTime;
        this.tvDetailRidingRecodeTimeH = tvDetailRidingRecodeTimeH;
        this.tvDetailRidingRecodeTimeM = tvDetailRidingRecodeTimeM;
        this.tvDetailRidingRecodeTimeTip = tvDetailRidingRecodeTimeTip;
        this.tvDetailRidingRecodeTimeUnit = tvDetailRidingRecodeTimeUnit;
        this.tvDetailRidingRecodeTimeUnitH = tvDetailRidingRecodeTimeUnitH;
        this.vCarbonLiftRiding = vCarbonLiftRiding;
    }

    /**
     * The concrete class stores the bean here and decides whether to rebind.
     */
    public abstract void setRidingDetailBean(@Nullable CarbonDetailBean ridingDetailBean);

    @Nullable
    public CarbonDetailBean getRidingDetailBean() {
        return mRidingDetailBean;
    }

    @NonNull
    public static ItemCarbonDetailRidingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarbonDetailRidingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_carbon_detail_riding and attaches it under root only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemCarbonDetailRidingBinding>inflateInternal(inflater, R.layout.item_carbon_detail_riding, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCarbonDetailRidingBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent; the delegate passes a null root and false, so nothing is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarbonDetailRidingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, LayoutInflater ignores the layout params of the item's root element.
        return ViewDataBinding.<ItemCarbonDetailRidingBinding>inflateInternal(inflater, R.layout.item_carbon_detail_riding, null, false, component);
    }

    @NonNull
    public static ItemCarbonDetailRidingBinding bind(@NonNull View view) {
        // Wraps an already-inflated view instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCarbonDetailRidingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from item_carbon_detail_riding.
        return (ItemCarbonDetailRidingBinding)bind(component, view, R.layout.item_carbon_detail_riding);
    }
}
