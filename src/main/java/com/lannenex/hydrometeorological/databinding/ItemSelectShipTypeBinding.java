/*
 * Declares a typed holder for the item_select_ship_type layout: an image view and two text views
 * exposed as final fields, with no data variable. Every value shown in the row must therefore be
 * written to these fields by code that holds the binding. The static inflate and bind helpers hand
 * R.layout.item_select_ship_type to the data binding base class and use DataBindingUtil's default
 * component when none is passed.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Binding for item_select_ship_type: one saved ship type with its limits.
 */
public abstract class ItemSelectShipTypeBinding extends ViewDataBinding {
  /**
   * The binding declares no variables, so this image changes only through this field.
   */
  @NonNull
  public final ImageView ivShipTypeSelect;

  /**
   * tvShipTypeContent and tvShipTypeName are the row's two texts; the binding itself never writes
   * them.
   */
  @NonNull
  public final TextView tvShipTypeContent;

  @NonNull
  public final TextView tvShipTypeName;

  /**
   * The views arrive already found by the subclass from its id map.
   */
  protected ItemSelectShipTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShipTypeSelect,
      TextView tvShipTypeContent,
      TextView tvShipTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShipTypeSelect = ivShipTypeSelect;
    this.tvShipTypeContent = tvShipTypeContent;
    this.tvShipTypeName = tvShipTypeName;
  }

  @NonNull
  public static ItemSelectShipTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectShipTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root; when it is false, root only shapes its
    // layout parameters.
    return ViewDataBinding.<ItemSelectShipTypeBinding>inflateInternal(inflater, R.layout.item_select_ship_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectShipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectShipTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent.
    return ViewDataBinding.<ItemSelectShipTypeBinding>inflateInternal(inflater, R.layout.item_select_ship_type, null, false, component);
  }

  public static ItemSelectShipTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectShipTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_select_ship_type layout.
    return (ItemSelectShipTypeBinding)bind(component, view, R.layout.item_select_ship_type);
  }
}
