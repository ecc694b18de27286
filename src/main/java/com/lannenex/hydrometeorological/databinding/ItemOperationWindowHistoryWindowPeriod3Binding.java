/*
 * Declares the one id-mapped view and the bindable ForecastWindowSelectBeanItem for the
 * item_operation_window_history_window_period3 layout. Every inflate and bind overload is routed
 * to a ViewDataBinding helper with that layout id. Overloads without a component use
 * DataBindingUtil's default component. Storing the bean, flagging the binding dirty and writing
 * the row's texts are left to the concrete subclass; this class keeps the view handle and returns
 * the current bean.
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
import com.lannenex.hydrometeorological.logic.model.ForecastWindowSelectBeanItem;

/**
 * Binding for item_operation_window_history_window_period3: one condition row of the history windows.
 */
public abstract class ItemOperationWindowHistoryWindowPeriod3Binding extends ViewDataBinding {
  /**
   * Row background, the layout's only view with an id; executeBindings does not write to it.
   */
  @NonNull
  public final View vOperationItemBg;

  /**
   * Read by getHistorySelectBean and written only through the abstract setter, so the subclass can
   * mark a rebind as it stores.
   */
  @Bindable
  protected ForecastWindowSelectBeanItem mHistorySelectBean;

  /**
   * vOperationItemBg arrives already looked up by the subclass, along with the observed local
   * field count for the base class.
   */
  protected ItemOperationWindowHistoryWindowPeriod3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View vOperationItemBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vOperationItemBg = vOperationItemBg;
  }

  /**
   * A null bean is accepted; the row then shows an empty name and 0 for each count.
   */
  public abstract void setHistorySelectBean(@Nullable ForecastWindowSelectBeanItem historySelectBean);

  @Nullable
  public ForecastWindowSelectBeanItem getHistorySelectBean() {
    return mHistorySelectBean;
  }

  @NonNull
  public static ItemOperationWindowHistoryWindowPeriod3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationWindowHistoryWindowPeriod3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemOperationWindowHistoryWindowPeriod3Binding>inflateInternal(inflater, R.layout.item_operation_window_history_window_period3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOperationWindowHistoryWindowPeriod3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationWindowHistoryWindowPeriod3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached; the caller adds the root view.
    return ViewDataBinding.<ItemOperationWindowHistoryWindowPeriod3Binding>inflateInternal(inflater, R.layout.item_operation_window_history_window_period3, null, false, component);
  }

  public static ItemOperationWindowHistoryWindowPeriod3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOperationWindowHistoryWindowPeriod3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from this period3 layout.
    return (ItemOperationWindowHistoryWindowPeriod3Binding)bind(component, view, R.layout.item_operation_window_history_window_period3);
  }
}
