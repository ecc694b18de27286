/*
 * Abstract binding that ties the item_forecast layout to one Forecast object held in
 * mForecastBean. Callers get an instance from inflate, which inflates the layout and creates the
 * concrete binding, or from bind, for a view already inflated from that layout. The overloads
 * without a component pass DataBindingUtil's default one on to the deprecated forms. The Forecast
 * is stored only through the abstract setter, and a subclass implements it to schedule the text
 * update.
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
import com.lannenex.hydrometeorological.logic.model.Forecast;

/**
 * Binding for item_forecast: one forecast hour.
 */
public abstract class ItemForecastBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read back through getForecastBean; null until a Forecast is
   * set.
   */
  @Bindable
  protected Forecast mForecastBean;

  protected ItemForecastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setForecastBean(@Nullable Forecast forecastBean);

  @Nullable
  public Forecast getForecastBean() {
    return mForecastBean;
  }

  @NonNull
  public static ItemForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemForecastBinding>inflateInternal(inflater, R.layout.item_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemForecastBinding>inflateInternal(inflater, R.layout.item_forecast, null, false, component);
  }

  /**
   * The view must have been inflated from item_forecast, since the lookup is keyed by that layout
   * id.
   */
  public static ItemForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForecastBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForecastBinding)bind(component, view, R.layout.item_forecast);
  }
}
