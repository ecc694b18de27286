/*
 * Declares the views of the item_sea_state2 layout as public final fields, four image views and
 * nine text views, and holds the Forecast bean meant to fill them. A subclass supplies the views
 * through the protected constructor and implements setForecastBean. The static inflate and bind
 * methods create or attach the layout, using the default binding component when none is given.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.logic.model.Forecast;

/**
 * This class only holds the view references and the Forecast field; binding the values is left to
 * the subclass through setForecastBean.
 */
public abstract class ItemSeaState2Binding extends ViewDataBinding {
    // bindable

    @Bindable
    protected Forecast mForecastBean;
    // fields
    @NonNull
    public final ImageView ivSeaC3;
    /**
     * Every view field is final and is assigned once in the constructor.
     */
    @NonNull
    public final ImageView ivSeaF3;
    @NonNull
    public final ImageView ivSeaL3;
    @NonNull
    public final ImageView ivSeaLiu3;
    @NonNull
    public final TextView tvSeaC2;
    @NonNull
    public final TextView tvSeaC3;
    @NonNull
    public final TextView tvSeaF2;
    @NonNull
    public final TextView tvSeaF3;
    @NonNull
    public final TextView tvSeaL2;
    @NonNull
    public final TextView tvSeaL3;
    @NonNull
    public final TextView tvSeaLiu2;
    @NonNull
    public final TextView tvSeaLiu3;
    @NonNull
    public final TextView tvShowSeaState;
    /**
     * Views are taken in parameter order, so a subclass must pass them in exactly this sequence or
     * the fields point at the wrong views.
     */
    protected ItemSeaState2Binding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull ImageView ivSeaC3, @NonNull ImageView ivSeaF3, @NonNull ImageView ivSeaL3, @NonNull ImageView ivSeaLiu3, @NonNull TextView tvSeaC2, @NonNull TextView tvSeaC3, @NonNull TextView tvSeaF2, @NonNull TextView tvSeaF3, @NonNull TextView tvSeaL2, @NonNull TextView tvSeaL3, @NonNull TextView tvSeaLiu2, @NonNull TextView tvSeaLiu3, @NonNull TextView tvShowSeaState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSeaC3 = ivSeaC3;
    this.ivSeaF3 = ivSeaF3;
    this.ivSeaL3 = ivSeaL3;
    this.ivSeaLiu3 = ivSeaLiu3;
    this.tvSeaC2 = tvSeaC2;
    this.tvSeaC3 = tvSeaC3;
    this.tvSeaF2 = tvSeaF2;
    this.tvSeaF3 = tvSeaF3;
    this.tvSeaL2 = tvSeaL2;
    this.tvSeaL3 = tvSeaL3;
    this.tvSeaLiu2 = tvSeaLiu2;
    this.tvSeaLiu3 = tvSeaLiu3;
    this.tvShowSeaState = tvShowSeaState;
}

    /**
     * The subclass implementation decides how the stored Forecast reaches the views.
     */
    public abstract void setForecastBean(@Nullable Forecast ForecastBean);

    /**
     * Returns null until setForecastBean has stored a bean.
     */
    @Nullable
    public Forecast getForecastBean() {
        return mForecastBean;
    }

    /**
     * Delegates with the default component; root may be null and attachToRoot decides whether the
     * view is attached to it.
     */
    @NonNull
    public static ItemSeaState2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSeaState2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_sea_state2 and returns its binding, cast to this type.
        return ViewDataBinding.<ItemSeaState2Binding>inflateInternal(inflater, R.layout.item_sea_state2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSeaState2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSeaState2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false for attachToRoot, so the caller must attach the returned
        // view.
        return ViewDataBinding.<ItemSeaState2Binding>inflateInternal(inflater, R.layout.item_sea_state2, null, false, component);
    }

    /**
     * This overload fills in the default component.
     */
    public static ItemSeaState2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSeaState2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_sea_state2, because the binding is resolved from that
        // layout id before the cast.
        return (ItemSeaState2Binding) bind(component, view, R.layout.item_sea_state2);
    }
}
