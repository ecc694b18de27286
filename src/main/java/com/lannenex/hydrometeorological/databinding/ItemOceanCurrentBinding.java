/*
 * Declares the bindable OceanCurrentBean for the item_ocean_current layout. Every inflate and bind
 * overload is routed to a ViewDataBinding helper with that layout id. The layout exposes no views
 * with ids, so the constructor only forwards to the base class. This class reads the bean back;
 * storing it and marking the binding dirty are left to the concrete subclass.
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
import com.lannenex.hydrometeorological.logic.model.OceanCurrentBean;

/**
 * Binding for item_ocean_current: one row of the ocean-current table.
 */
public abstract class ItemOceanCurrentBinding extends ViewDataBinding {
  /**
   * Read by getOceanBean and written only through setOceanBean, so the subclass can flag a rebind
   * as it stores.
   */
  @Bindable
  protected OceanCurrentBean mOceanBean;

  protected ItemOceanCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null bean is allowed and leaves every cell empty on the next pass.
   */
  public abstract void setOceanBean(@Nullable OceanCurrentBean oceanBean);

  @Nullable
  public OceanCurrentBean getOceanBean() {
    return mOceanBean;
  }

  @NonNull
  public static ItemOceanCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOceanCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemOceanCurrentBinding>inflateInternal(inflater, R.layout.item_ocean_current, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOceanCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOceanCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the root view.
    return ViewDataBinding.<ItemOceanCurrentBinding>inflateInternal(inflater, R.layout.item_ocean_current, null, false, component);
  }

  public static ItemOceanCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOceanCurrentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_ocean_current.
    return (ItemOceanCurrentBinding)bind(component, view, R.layout.item_ocean_current);
  }
}
