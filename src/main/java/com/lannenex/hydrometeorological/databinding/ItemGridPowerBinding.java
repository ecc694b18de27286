/*
 * Abstract binding for the item_grid_power row, holding one PowerGenerationContrastListBean whose
 * name and value the row displays. inflate creates the layout and its concrete binding, with or
 * without a parent. bind attaches a binding to a view already inflated from item_grid_power.
 * Overloads without a component pass DataBindingUtil's default one, and the forms that take a
 * component are deprecated.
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
import com.lannenex.hydrometeorological.logic.model.PowerGenerationContrastListBean;

/**
 * Binding for item_grid_power: one name/value row of grid power.
 */
public abstract class ItemGridPowerBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read by getPowerGenerationContrastBean; null until a bean
   * is set.
   */
  @Bindable
  protected PowerGenerationContrastListBean mPowerGenerationContrastBean;

  protected ItemGridPowerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPowerGenerationContrastBean(@Nullable PowerGenerationContrastListBean powerGenerationContrastBean);

  @Nullable
  public PowerGenerationContrastListBean getPowerGenerationContrastBean() {
    return mPowerGenerationContrastBean;
  }

  @NonNull
  public static ItemGridPowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridPowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The row is added to root only when attachToRoot is true; a null root gives the inflated
    // views no parent layout parameters.
    return ViewDataBinding.<ItemGridPowerBinding>inflateInternal(inflater, R.layout.item_grid_power, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridPowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemGridPowerBinding>inflateInternal(inflater, R.layout.item_grid_power, null, false, component);
  }

  public static ItemGridPowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridPowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_grid_power, whose layout id is passed for the
    // lookup.
    return (ItemGridPowerBinding)bind(component, view, R.layout.item_grid_power);
  }
}
