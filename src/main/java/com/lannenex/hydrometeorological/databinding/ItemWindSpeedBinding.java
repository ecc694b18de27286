/*
 * Abstract binding for item_wind_speed that holds one MeteorologyWindmastBean and creates
 * bindings, either by inflating the layout or by attaching to an existing view. Overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads, which give
 * R.layout.item_wind_speed to ViewDataBinding. ItemWindSpeedBindingImpl implements setBean and
 * writes the bean's fields into the row.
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
import com.lannenex.hydrometeorological.logic.model.MeteorologyWindmastBean;

/**
 * Binding for item_wind_speed: one row of the wind-mast table.
 */
public abstract class ItemWindSpeedBinding extends ViewDataBinding {
  /**
   * Bean read on each rebind; null until setBean stores one.
   */
  @Bindable
  protected MeteorologyWindmastBean mBean;

  protected ItemWindSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In ItemWindSpeedBindingImpl this stores the bean, sets its dirty bit, notifies property 2 and
   * requests a rebind.
   */
  public abstract void setBean(@Nullable MeteorologyWindmastBean bean);

  @Nullable
  public MeteorologyWindmastBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemWindSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWindSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemWindSpeedBinding>inflateInternal(inflater, R.layout.item_wind_speed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWindSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWindSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated view is returned detached.
    return ViewDataBinding.<ItemWindSpeedBinding>inflateInternal(inflater, R.layout.item_wind_speed, null, false, component);
  }

  public static ItemWindSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWindSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_wind_speed layout; the binding found is cast to this
    // type.
    return (ItemWindSpeedBinding)bind(component, view, R.layout.item_wind_speed);
  }
}
