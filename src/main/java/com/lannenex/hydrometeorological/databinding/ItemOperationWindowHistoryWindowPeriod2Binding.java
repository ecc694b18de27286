/*
 * Declares the binding for the history window period layout: thirteen final view references plus
 * one nullable ForecastWindowSelectBeanItem variable. The static inflate and bind factories pass
 * this layout's resource id to ViewDataBinding, which builds the concrete subclass that implements
 * setHistorySelectBean. Callers set the bean through that setter and reach the views through the
 * public fields.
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
import com.lannenex.hydrometeorological.logic.model.ForecastWindowSelectBeanItem;

public abstract class ItemOperationWindowHistoryWindowPeriod2Binding extends ViewDataBinding {
  /**
   * Each view field is final, assigned once in the constructor, and non-null for a binding built
   * from this layout.
   */
  @NonNull
  public final LinearLayout llHistoryWindowTop1;

  @NonNull
  public final LinearLayout llHistoryWindowTop2;

  @NonNull
  public final LinearLayout llOperationItem;

  @NonNull
  public final TextView tvHistoryWindow;

  @NonNull
  public final TextView tvHistoryWindowText1;

  @NonNull
  public final TextView tvHistoryWindowText2;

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
   * Backs getHistorySelectBean; it stays null until the setter runs, and the getter returns
   * exactly the stored reference.
   */
  @Bindable
  protected ForecastWindowSelectBeanItem mHistorySelectBean;

  /**
   * The subclass must pass views in this exact parameter order; with many same-typed TextViews, a
   * swap still compiles but wires the wrong views.
   */
  protected ItemOperationWindowHistoryWindowPeriod2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHistoryWindowTop1, LinearLayout llHistoryWindowTop2,
      LinearLayout llOperationItem, TextView tvHistoryWindow, TextView tvHistoryWindowText1,
      TextView tvHistoryWindowText2, TextView tvOperationTop1, TextView tvOperationTop2,
      TextView tvOperationWindowText1, TextView tvOperationWindowText2,
      TextView tvOperationWindowText3, TextView tvOperationWindowText4,
      TextView tvOperationWindowText5) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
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
   * Abstract here, so what a call does depends entirely on the concrete subclass that
   * ViewDataBinding creates.
   */
  public abstract void setHistorySelectBean(@Nullable ForecastWindowSelectBeanItem historySelectBean);

  @Nullable
  public ForecastWindowSelectBeanItem getHistorySelectBean() {
    return mHistorySelectBean;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is false, the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemOperationWindowHistoryWindowPeriod2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes straight to inflateInternal together with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ItemOperationWindowHistoryWindowPeriod2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOperationWindowHistoryWindowPeriod2Binding>inflateInternal(inflater, R.layout.item_operation_window_history_window_period2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and carries no parent layout parameters.
   */
  @NonNull
  public static ItemOperationWindowHistoryWindowPeriod2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless overload, with an explicit component in place of the default.
   */
  @NonNull
  @Deprecated
  public static ItemOperationWindowHistoryWindowPeriod2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOperationWindowHistoryWindowPeriod2Binding>inflateInternal(inflater, R.layout.item_operation_window_history_window_period2, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the layout id passed on decides which
   * binding class is built.
   */
  public static ItemOperationWindowHistoryWindowPeriod2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOperationWindowHistoryWindowPeriod2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ItemOperationWindowHistoryWindowPeriod2Binding)bind(component, view, R.layout.item_operation_window_history_window_period2);
  }
}
