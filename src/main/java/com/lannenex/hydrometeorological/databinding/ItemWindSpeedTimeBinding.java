/*
 * Gives typed access to the item_wind_speed_time layout, which shows the time of one
 * OceanMonitoringBaseBean. Callers get an instance from an inflate or bind factory and then pass a
 * bean to setBean. The concrete subclass implements setBean, and it schedules the text update.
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
import com.lannenex.hydrometeorological.logic.model.OceanMonitoringBaseBean;

/**
 * Binding for item_wind_speed_time: the time cell of a monitoring table row.
 */
public abstract class ItemWindSpeedTimeBinding extends ViewDataBinding {
  /**
   * Holds the last bean passed to setBean. getBean reads it back, and the subclass reads it when
   * it fills the view.
   */
  @Bindable
  protected OceanMonitoringBaseBean mBean;

  protected ItemWindSpeedTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the bean in mBean and marks the binding dirty. A null bean is accepted,
   * and the text is then bound to null.
   */
  public abstract void setBean(@Nullable OceanMonitoringBaseBean bean);

  @Nullable
  public OceanMonitoringBaseBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemWindSpeedTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app's default binding component, so this call behaves like the four-argument
    // overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWindSpeedTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is given this layout id, so the returned object is the binding class that
    // data binding registers for item_wind_speed_time.
    return ViewDataBinding.<ItemWindSpeedTimeBinding>inflateInternal(inflater, R.layout.item_wind_speed_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWindSpeedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWindSpeedTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWindSpeedTimeBinding>inflateInternal(inflater, R.layout.item_wind_speed_time, null, false, component);
  }

  public static ItemWindSpeedTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWindSpeedTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_wind_speed_time layout.
    return (ItemWindSpeedTimeBinding)bind(component, view, R.layout.item_wind_speed_time);
  }
}
