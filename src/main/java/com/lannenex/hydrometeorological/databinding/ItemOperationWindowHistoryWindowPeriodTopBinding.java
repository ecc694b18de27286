/*
 * Declares the binding type for R.layout.item_operation_window_history_window_period_top, exposing
 * five TextViews and no variable. Its inflate and bind overloads have the same shape as the other
 * bindings in this package and differ only in layout id and return type.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Binding for item_operation_window_history_window_period_top: the totals header.
 */
public abstract class ItemOperationWindowHistoryWindowPeriodTopBinding extends ViewDataBinding {
  /**
   * These five names also exist on the period and top1 bindings, so the same text-filling code can
   * target any of the three by field name.
   */
  @NonNull
  public final TextView tvOperationWindowText1;

  @NonNull
  public final TextView tvOperationWindowText2;

  @NonNull
  public final TextView tvOperationWindowText3;

  @NonNull
  public final TextView tvOperationWindowText4;

  @NonNull
  public final TextView tvOperationWindowText5;

  /**
   * The order must match slots 1–5 from the Impl. All five are TextViews, so a swap would put one
   * column's view in another's field without any error.
   */
  protected ItemOperationWindowHistoryWindowPeriodTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOperationWindowText1,
      TextView tvOperationWindowText2,
      TextView tvOperationWindowText3,
      TextView tvOperationWindowText4,
      TextView tvOperationWindowText5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOperationWindowText1 = tvOperationWindowText1;
    this.tvOperationWindowText2 = tvOperationWindowText2;
    this.tvOperationWindowText3 = tvOperationWindowText3;
    this.tvOperationWindowText4 = tvOperationWindowText4;
    this.tvOperationWindowText5 = tvOperationWindowText5;
  }

  /**
   * Delegates to the deprecated overload with the default component.
   */
  @NonNull
  public static ItemOperationWindowHistoryWindowPeriodTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationWindowHistoryWindowPeriodTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOperationWindowHistoryWindowPeriodTopBinding>inflateInternal(inflater, R.layout.item_operation_window_history_window_period_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOperationWindowHistoryWindowPeriodTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is returned detached.
   */
  @NonNull
  @Deprecated
  public static ItemOperationWindowHistoryWindowPeriodTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOperationWindowHistoryWindowPeriodTopBinding>inflateInternal(inflater, R.layout.item_operation_window_history_window_period_top, null, false, component);
  }

  /**
   * Wraps an existing view of this layout and casts the result to this type.
   */
  public static ItemOperationWindowHistoryWindowPeriodTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOperationWindowHistoryWindowPeriodTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOperationWindowHistoryWindowPeriodTopBinding)bind(component, view, R.layout.item_operation_window_history_window_period_top);
  }
}
