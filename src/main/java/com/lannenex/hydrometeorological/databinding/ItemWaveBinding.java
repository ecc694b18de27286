/*
 * Abstract binding for item_wave that holds one MonitoringWaveBean and creates bindings, either by
 * inflating the layout or by attaching to an existing view. Overloads without a component supply
 * DataBindingUtil's default component to the deprecated overloads, which pass R.layout.item_wave
 * to ViewDataBinding. ItemWaveBindingImpl fills the views from the bean.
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
import com.lannenex.hydrometeorological.logic.model.MonitoringWaveBean;

/**
 * Binding for item_wave: one row of the wave table.
 */
public abstract class ItemWaveBinding extends ViewDataBinding {
  /**
   * Bean read on each rebind; null until a setter stores one.
   */
  @Bindable
  protected MonitoringWaveBean mWaveBean;

  protected ItemWaveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In ItemWaveBindingImpl this stores the bean, sets its dirty bit, notifies property 29 and
   * requests a rebind.
   */
  public abstract void setWaveBean(@Nullable MonitoringWaveBean waveBean);

  @Nullable
  public MonitoringWaveBean getWaveBean() {
    return mWaveBean;
  }

  @NonNull
  public static ItemWaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemWaveBinding>inflateInternal(inflater, R.layout.item_wave, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated view comes back detached.
    return ViewDataBinding.<ItemWaveBinding>inflateInternal(inflater, R.layout.item_wave, null, false, component);
  }

  public static ItemWaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_wave layout; the binding found is cast to this type.
    return (ItemWaveBinding)bind(component, view, R.layout.item_wave);
  }
}
