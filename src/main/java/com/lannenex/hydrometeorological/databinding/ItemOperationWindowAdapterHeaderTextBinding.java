/*
 * Binds the operation window header row layout to one nullable ForecastPBeanItem and keeps typed
 * references to three of its views. Callers get an instance from the static inflate or bind
 * factories, which pass this layout's resource id to ViewDataBinding and get back the concrete
 * subclass it creates. They then hand a bean to setForecastParentBean, whose body in that subclass
 * stores the bean and schedules the text refresh.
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
import com.lannenex.hydrometeorological.logic.model.ForecastPBeanItem;

public abstract class ItemOperationWindowAdapterHeaderTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llForecastTop2;

  @NonNull
  public final TextView tvOperationWindowData;

  @NonNull
  public final TextView tvOperationWindowTopTest2;

  /**
   * Holds the bean from the last setter call; it is null until then, and getForecastParentBean
   * returns this same reference.
   */
  @Bindable
  protected ForecastPBeanItem mForecastParentBean;

  /**
   * Receives views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable fields to watch.
   */
  protected ItemOperationWindowAdapterHeaderTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llForecastTop2, TextView tvOperationWindowData,
      TextView tvOperationWindowTopTest2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llForecastTop2 = llForecastTop2;
    this.tvOperationWindowData = tvOperationWindowData;
    this.tvOperationWindowTopTest2 = tvOperationWindowTopTest2;
  }

  public abstract void setForecastParentBean(@Nullable ForecastPBeanItem forecastParentBean);

  @Nullable
  public ForecastPBeanItem getForecastParentBean() {
    return mForecastParentBean;
  }

  /**
   * Uses whatever default component DataBindingUtil holds; with attachToRoot false, the parent
   * only supplies layout parameters.
   */
  @NonNull
  public static ItemOperationWindowAdapterHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes straight to inflateInternal together with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ItemOperationWindowAdapterHeaderTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOperationWindowAdapterHeaderTextBinding>inflateInternal(inflater, R.layout.item_operation_window_adapter_header_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static ItemOperationWindowAdapterHeaderTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationWindowAdapterHeaderTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOperationWindowAdapterHeaderTextBinding>inflateInternal(inflater, R.layout.item_operation_window_adapter_header_text, null, false, component);
  }

  /**
   * The view must come from this same layout, because the layout id given to ViewDataBinding.bind
   * decides which binding class is built.
   */
  public static ItemOperationWindowAdapterHeaderTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOperationWindowAdapterHeaderTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding type.
    return (ItemOperationWindowAdapterHeaderTextBinding)bind(component, view, R.layout.item_operation_window_adapter_header_text);
  }
}
