/*
 * Declares a typed holder for the item_ship_type layout: one text view, btnSelect, exposed as a
 * field, and a nullable ShipTypeBean variable whose setter a subclass supplies. The static inflate
 * and bind helpers pass R.layout.item_ship_type to the data binding base class, using
 * DataBindingUtil's default component when none is given.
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
import com.lannenex.hydrometeorological.ui.activity.ship.ShipTypeBean;

/**
 * Binding for item_ship_type: one selectable ship-type cell.
 */
public abstract class ItemShipTypeBinding extends ViewDataBinding {
  /**
   * The cell's text view. The binding writes the bean's name into it, and any other change goes
   * through this field.
   */
  @NonNull
  public final TextView btnSelect;

  /**
   * Holds the last bean given to setShipTypeBean; it is null until then.
   */
  @Bindable
  protected ShipTypeBean mShipTypeBean;

  protected ItemShipTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
  }

  /**
   * The implementation marks the bean dirty and requests a rebind so the cell shows the new name.
   */
  public abstract void setShipTypeBean(@Nullable ShipTypeBean shipTypeBean);

  @Nullable
  public ShipTypeBean getShipTypeBean() {
    return mShipTypeBean;
  }

  @NonNull
  public static ItemShipTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShipTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the only overload that inflates with a parent. root sets only layout parameters
    // unless attachToRoot is true.
    return ViewDataBinding.<ItemShipTypeBinding>inflateInternal(inflater, R.layout.item_ship_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShipTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShipTypeBinding>inflateInternal(inflater, R.layout.item_ship_type, null, false, component);
  }

  public static ItemShipTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShipTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_ship_type layout.
    return (ItemShipTypeBinding)bind(component, view, R.layout.item_ship_type);
  }
}
