/*
 * Gives typed inflate and bind entry points for the item_operation_window_adapter_header layout,
 * which carries no data. Each overload without a component argument supplies DataBindingUtil's
 * default component and delegates to the form that takes one. That form calls inflateInternal or
 * the base bind with the header layout id.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Binding for item_operation_window_adapter_header (no variables, no views with ids).
 */
public abstract class ItemOperationWindowAdapterHeaderBinding extends ViewDataBinding {
  /**
   * Passes the observed local field count straight to the base class; the concrete subclass passes
   * zero.
   */
  protected ItemOperationWindowAdapterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOperationWindowAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationWindowAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root serves only as the parent for layout params unless attachToRoot is true, in which case
    // the view is added to it.
    return ViewDataBinding.<ItemOperationWindowAdapterHeaderBinding>inflateInternal(inflater, R.layout.item_operation_window_adapter_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOperationWindowAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationWindowAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached; the caller places the root view.
    return ViewDataBinding.<ItemOperationWindowAdapterHeaderBinding>inflateInternal(inflater, R.layout.item_operation_window_adapter_header, null, false, component);
  }

  public static ItemOperationWindowAdapterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOperationWindowAdapterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is the header layout.
    return (ItemOperationWindowAdapterHeaderBinding)bind(component, view, R.layout.item_operation_window_adapter_header);
  }
}
