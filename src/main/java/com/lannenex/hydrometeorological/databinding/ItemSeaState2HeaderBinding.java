/*
 * Declares a typed view holder for the item_sea_state2_header layout. It has two text views as
 * final fields and a nullable ForecastPBeanItem variable whose setter a subclass supplies. Every
 * static inflate and bind method passes the layout resource id to the data binding base class,
 * which builds the concrete binding. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.logic.model.ForecastPBeanItem;

/**
 * Binding for item_sea_state2_header: the day header of the forecast list.
 */
public abstract class ItemSeaState2HeaderBinding extends ViewDataBinding {
  /**
   * Fixed at construction and never reassigned, so a holder can keep this reference for as long as
   * it keeps the binding.
   */
  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeatherData;

  /**
   * Holds the last value passed to setForecastParentBean. It is null until then, and
   * getForecastParentBean returns it as is.
   */
  @Bindable
  protected ForecastPBeanItem mForecastParentBean;

  protected ItemSeaState2HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTemperature,
      TextView tvWeatherData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTemperature = tvTemperature;
    this.tvWeatherData = tvWeatherData;
  }

  /**
   * Each implementation decides whether storing the value also schedules a rebind of the views.
   */
  public abstract void setForecastParentBean(@Nullable ForecastPBeanItem forecastParentBean);

  @Nullable
  public ForecastPBeanItem getForecastParentBean() {
    return mForecastParentBean;
  }

  @NonNull
  public static ItemSeaState2HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component through, so the four-argument form is the one path to
    // inflateInternal for this signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeaState2HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeaState2HeaderBinding>inflateInternal(inflater, R.layout.item_sea_state2_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeaState2HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeaState2HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSeaState2HeaderBinding>inflateInternal(inflater, R.layout.item_sea_state2_header, null, false, component);
  }

  public static ItemSeaState2HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeaState2HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_sea_state2_header layout.
    return (ItemSeaState2HeaderBinding)bind(component, view, R.layout.item_sea_state2_header);
  }
}
