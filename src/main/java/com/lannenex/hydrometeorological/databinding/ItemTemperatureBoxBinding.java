/*
 * Abstract binding for item_temperature_box that holds an EquipmentHealthBoxBean and exposes the
 * layout's title text view and two image views as public final fields. Callers create it through
 * the static factories and then write to those views directly. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one. Those overloads
 * give R.layout.item_temperature_box to ViewDataBinding.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.logic.model.EquipmentHealthBoxBean;

/**
 * Binding for item_temperature_box: a titled pair of equipment images.
 */
public abstract class ItemTemperatureBoxBinding extends ViewDataBinding {
  /**
   * First image view, which ItemTemperatureBoxBindingImpl takes from index 2 of its bindings
   * array.
   */
  @NonNull
  public final AppCompatImageView ivTemperatureBoxImg1;

  /**
   * Second image view, taken from index 3 of the bindings array.
   */
  @NonNull
  public final AppCompatImageView ivTemperatureBoxImg2;

  /**
   * Title text view, taken from index 1 of the bindings array.
   */
  @NonNull
  public final AppCompatTextView tvTemperatureBoxTitle;

  /**
   * Held for callers and returned by the getter; ItemTemperatureBoxBindingImpl fills no view from
   * it.
   */
  @Bindable
  protected EquipmentHealthBoxBean mTemperatureBoxListBean;

  /**
   * Receives the three views already located and cast by ItemTemperatureBoxBindingImpl; the fields
   * are final, so the views cannot be swapped after construction.
   */
  protected ItemTemperatureBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTemperatureBoxImg1,
      AppCompatImageView ivTemperatureBoxImg2,
      AppCompatTextView tvTemperatureBoxTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTemperatureBoxImg1 = ivTemperatureBoxImg1;
    this.ivTemperatureBoxImg2 = ivTemperatureBoxImg2;
    this.tvTemperatureBoxTitle = tvTemperatureBoxTitle;
  }

  public abstract void setTemperatureBoxListBean(@Nullable EquipmentHealthBoxBean temperatureBoxListBean);

  @Nullable
  public EquipmentHealthBoxBean getTemperatureBoxListBean() {
    return mTemperatureBoxListBean;
  }

  @NonNull
  public static ItemTemperatureBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemperatureBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, attaching the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemTemperatureBoxBinding>inflateInternal(inflater, R.layout.item_temperature_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemperatureBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemperatureBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the inflated view is returned detached.
    return ViewDataBinding.<ItemTemperatureBoxBinding>inflateInternal(inflater, R.layout.item_temperature_box, null, false, component);
  }

  public static ItemTemperatureBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemperatureBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_temperature_box layout; the binding found is cast to
    // this type.
    return (ItemTemperatureBoxBinding)bind(component, view, R.layout.item_temperature_box);
  }
}
