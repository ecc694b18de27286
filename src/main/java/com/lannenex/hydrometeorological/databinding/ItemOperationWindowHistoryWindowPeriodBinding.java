/*
 * Declares the typed handle for the history-window period list item. It holds thirteen view
 * references, the bean it displays, and static factories that inflate or attach the layout. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_operation_window_history_window_period; the non-deprecated ones only add
 * DataBindingUtil.getDefaultComponent() and delegate.
 * ItemOperationWindowHistoryWindowPeriodBindingImpl receives the views through the protected
 * constructor and implements setHistoryBean, which stores into mHistoryBean and schedules a
 * rebind.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.logic.model.ForecastWindowBeanItem;

/**
 * Binding for item_operation_window_history_window_period: one month of history windows, with the totals block.
 */
public abstract class ItemOperationWindowHistoryWindowPeriodBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 7 by the Impl constructor. executeBindings never writes this view,
   * and it never writes the other ll and tvOperation fields either.
   */
  @NonNull
  public final LinearLayout llHistoryWindowTop1;

  @NonNull
  public final LinearLayout llHistoryWindowTop2;

  @NonNull
  public final LinearLayout llOperationItem;

  /**
   * Shows the bean's month as plain digits, for example month 3 becomes "3". executeBindings
   * writes it, so text set here by hand is overwritten on the next rebind.
   */
  @NonNull
  public final TextView tvHistoryWindow;

  /**
   * Receives getNhw() as decimal text on every rebind.
   */
  @NonNull
  public final TextView tvHistoryWindowText1;

  /**
   * Receives getNws() as decimal text on every rebind.
   */
  @NonNull
  public final TextView tvHistoryWindowText2;

  /**
   * The same field names exist on the top1 header binding, so code that fills the header can
   * address these fields by name on either binding.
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
   * Only executeBindings and getHistoryBean read this. Write it through setHistoryBean so the
   * dirty bit is raised and a rebind is requested; assigning the field directly redraws nothing.
   */
  @Bindable
  protected ForecastWindowBeanItem mHistoryBean;

  /**
   * _localFieldCount is the number of observed fields, and the Impl passes 0. The view arguments
   * must arrive in this order, because all ten TextViews share one type and a swap would go
   * unnoticed.
   */
  protected ItemOperationWindowHistoryWindowPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHistoryWindowTop1,
      LinearLayout llHistoryWindowTop2,
      LinearLayout llOperationItem,
      TextView tvHistoryWindow,
      TextView tvHistoryWindowText1,
      TextView tvHistoryWindowText2,
      TextView tvOperationTop1,
      TextView tvOperationTop2,
      TextView tvOperationWindowText1,
      TextView tvOperationWindowText2,
      TextView tvOperationWindowText3,
      TextView tvOperationWindowText4,
      TextView tvOperationWindowText5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHistoryWindowTop1 = llHistoryWindowTop1;
    this.llHistoryWindowTop2 = llHistoryWindowTop2;
    this.llOperationItem = llOperationItem;
    this.tvHistoryWindow = tvHistoryWindow;
    this.tvHistoryWindowText1 = tvHistoryWindowText1;
    this.tvHistoryWindowText2 = tvHistoryWindowText2;
    this.tvOperationTop1 = tvOperationTop1;
    this.tvOperationTop2 = tvOperationTop2;
    this.tvOperationWindowText1 = tvOperationWindowText1;
    this.tvOperationWindowText2 = tvOperationWindowText2;
    this.tvOperationWindowText3 = tvOperationWindowText3;
    this.tvOperationWindowText4 = tvOperationWindowText4;
    this.tvOperationWindowText5 = tvOperationWindowText5;
  }

  /**
   * Null is accepted; the Impl then shows "0" in every bound text.
   */
  public abstract void setHistoryBean(@Nullable ForecastWindowBeanItem historyBean);

  @Nullable
  public ForecastWindowBeanItem getHistoryBean() {
    return mHistoryBean;
  }

  /**
   * In an adapter, pass the parent with attachToRoot false so the layout params come from the
   * parent without adding the view to it.
   */
  @NonNull
  public static ItemOperationWindowHistoryWindowPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the actual inflation. component is handed to ViewDataBinding and may be null.
   */
  @NonNull
  @Deprecated
  public static ItemOperationWindowHistoryWindowPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOperationWindowHistoryWindowPeriodBinding>inflateInternal(inflater, R.layout.item_operation_window_history_window_period, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ItemOperationWindowHistoryWindowPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationWindowHistoryWindowPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOperationWindowHistoryWindowPeriodBinding>inflateInternal(inflater, R.layout.item_operation_window_history_window_period, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static ItemOperationWindowHistoryWindowPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOperationWindowHistoryWindowPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOperationWindowHistoryWindowPeriodBinding)bind(component, view, R.layout.item_operation_window_history_window_period);
  }
}
