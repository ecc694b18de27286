/*
 * Holds typed references to the ScheduleView and TextView of the item_schedule layout, plus one
 * bindable StatDaysForecast, and provides static factories that inflate that layout or wrap an
 * existing view. Overloads without a component use DataBindingUtil's default component and forward
 * to inflateInternal or ViewDataBinding.bind with R.layout.item_schedule. The subclass supplies
 * the views through the constructor and implements setStatDaysForecast.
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

import com.selsalix.ui.line.ScheduleView;
import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.logic.model.StatDaysForecast;

public abstract class ItemScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ScheduleView scheduleViewStatistics;

  @NonNull
  public final TextView tvSchedule;

  /**
   * Null until the subclass setter stores a forecast; getStatDaysForecast returns it unchanged.
   */
  @Bindable
  protected StatDaysForecast mStatDaysForecast;

  /**
   * The two views are kept in the order the subclass passes them, ScheduleView first and then
   * TextView, so a swapped argument would fail at the subclass's casts.
   */
  protected ItemScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScheduleView scheduleViewStatistics, TextView tvSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleViewStatistics = scheduleViewStatistics;
    this.tvSchedule = tvSchedule;
  }

  public abstract void setStatDaysForecast(@Nullable StatDaysForecast statDaysForecast);

  @Nullable
  public StatDaysForecast getStatDaysForecast() {
    return mStatDaysForecast;
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the view takes the parent's layout parameters
    // but is not added to it.
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view carries no parent layout parameters.
    return ViewDataBinding.<ItemScheduleBinding>inflateInternal(inflater, R.layout.item_schedule, null, false, component);
  }

  public static ItemScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_schedule for this cast to hold.
    return (ItemScheduleBinding)bind(component, view, R.layout.item_schedule);
  }
}
