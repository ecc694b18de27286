/*
 * Binds the forecast window period item layout to one nullable Forecast bean and exposes typed
 * references to ten of its views. The static inflate and bind factories pass this layout's
 * resource id to ViewDataBinding, which builds the concrete subclass. Callers then call
 * setForecastBean, which is implemented in that subclass and refreshes the cycle, wave and wind
 * speed texts. Callers can also reach the views here directly for anything the binding does not
 * write.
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
import com.lannenex.hydrometeorological.logic.model.Forecast;

public abstract class ItemOperationWindowForecastWindowPeriodBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, and is non-null for a binding
   * built from this layout.
   */
  @NonNull
  public final LinearLayout llForecastTop1;

  @NonNull
  public final LinearLayout llForecastTop2;

  @NonNull
  public final LinearLayout llForecastWindowItem;

  @NonNull
  public final LinearLayout llForecastWindowItem2;

  /**
   * No binding expression writes this view or tvOperationWindowTopTest2, so their text comes from
   * the layout or from callers.
   */
  @NonNull
  public final TextView tvOperationWindowData;

  @NonNull
  public final TextView tvOperationWindowTopTest2;

  @NonNull
  public final TextView tvWindowCycle;

  /**
   * Not written by the binding; callers set any error text themselves.
   */
  @NonNull
  public final TextView tvWindowError;

  @NonNull
  public final TextView tvWindowWave;

  @NonNull
  public final TextView tvWindowWspd;

  /**
   * Holds the last bean set; it is null until setForecastBean runs, and getForecastBean returns it
   * unchanged.
   */
  @Bindable
  protected Forecast mForecastBean;

  /**
   * The subclass passes views in this fixed order; swapping two TextView arguments still compiles
   * and wires the wrong views.
   */
  protected ItemOperationWindowForecastWindowPeriodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llForecastTop1, LinearLayout llForecastTop2,
      LinearLayout llForecastWindowItem, LinearLayout llForecastWindowItem2,
      TextView tvOperationWindowData, TextView tvOperationWindowTopTest2, TextView tvWindowCycle,
      TextView tvWindowError, TextView tvWindowWave, TextView tvWindowWspd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llForecastTop1 = llForecastTop1;
    this.llForecastTop2 = llForecastTop2;
    this.llForecastWindowItem = llForecastWindowItem;
    this.llForecastWindowItem2 = llForecastWindowItem2;
    this.tvOperationWindowData = tvOperationWindowData;
    this.tvOperationWindowTopTest2 = tvOperationWindowTopTest2;
    this.tvWindowCycle = tvWindowCycle;
    this.tvWindowError = tvWindowError;
    this.tvWindowWave = tvWindowWave;
    this.tvWindowWspd = tvWindowWspd;
  }

  public abstract void setForecastBean(@Nullable Forecast forecastBean);

  @Nullable
  public Forecast getForecastBean() {
    return mForecastBean;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemOperationWindowForecastWindowPeriodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes straight to inflateInternal with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ItemOperationWindowForecastWindowPeriodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOperationWindowForecastWindowPeriodBinding>inflateInternal(inflater, R.layout.item_operation_window_forecast_window_period, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached and carries no parent layout parameters.
   */
  @NonNull
  public static ItemOperationWindowForecastWindowPeriodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless overload, but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static ItemOperationWindowForecastWindowPeriodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOperationWindowForecastWindowPeriodBinding>inflateInternal(inflater, R.layout.item_operation_window_forecast_window_period, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the layout id passed on decides which binding
   * class is built.
   */
  public static ItemOperationWindowForecastWindowPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOperationWindowForecastWindowPeriodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (ItemOperationWindowForecastWindowPeriodBinding)bind(component, view, R.layout.item_operation_window_forecast_window_period);
  }
}
