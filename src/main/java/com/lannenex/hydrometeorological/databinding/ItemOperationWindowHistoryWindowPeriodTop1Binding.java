/*
 * Declares the binding type for R.layout.item_operation_window_history_window_period_top1, which
 * exposes seven TextViews and no data variable. The inflate and bind overloads mirror those of the
 * period binding: the non-deprecated ones add DataBindingUtil.getDefaultComponent() and delegate,
 * and the deprecated ones call inflateInternal or bind with this layout id. No expression fills
 * these views, so their text is whatever the layout declares until other code sets it through the
 * fields.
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
 * Binding for item_operation_window_history_window_period_top1: limits and totals header.
 */
public abstract class ItemOperationWindowHistoryWindowPeriodTop1Binding extends ViewDataBinding {
  /**
   * These names match fields on the period binding, so code that fills one can be repeated against
   * the other by name.
   */
  @NonNull
  public final TextView tvOperationTop1;

  @NonNull
  public final TextView tvOperationTop2;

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
   * The Impl supplies slots 1–7 in this order and passes 0 for _localFieldCount, since nothing is
   * observed.
   */
  protected ItemOperationWindowHistoryWindowPeriodTop1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOperationTop1,
      TextView tvOperationTop2,
      TextView tvOperationWindowText1,
      TextView tvOperationWindowText2,
      TextView tvOperationWindowText3,
      TextView tvOperationWindowText4,
      TextView tvOperationWindowText5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOperationTop1 = tvOperationTop1;
    this.tvOperationTop2 = tvOperationTop2;
    this.tvOperationWindowText1 = tvOperationWindowText1;
    this.tvOperationWindowText2 = tvOperationWindowText2;
    this.tvOperationWindowText3 = tvOperationWindowText3;
    this.tvOperationWindowText4 = tvOperationWindowText4;
    this.tvOperationWindowText5 = tvOperationWindowText5;
  }

  /**
   * Delegates with the default component. The returned binding already has a rebind requested by
   * its constructor.
   */
  @NonNull
  public static ItemOperationWindowHistoryWindowPeriodTop1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationWindowHistoryWindowPeriodTop1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOperationWindowHistoryWindowPeriodTop1Binding>inflateInternal(inflater, R.layout.item_operation_window_history_window_period_top1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOperationWindowHistoryWindowPeriodTop1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static ItemOperationWindowHistoryWindowPeriodTop1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOperationWindowHistoryWindowPeriodTop1Binding>inflateInternal(inflater, R.layout.item_operation_window_history_window_period_top1, null, false, component);
  }

  /**
   * Wraps an existing view of this layout and casts the result to this type.
   */
  public static ItemOperationWindowHistoryWindowPeriodTop1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOperationWindowHistoryWindowPeriodTop1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOperationWindowHistoryWindowPeriodTop1Binding)bind(component, view, R.layout.item_operation_window_history_window_period_top1);
  }
}
