/*
 * Abstract binding for the item_statistics layout that holds one StatisticsBean and creates
 * bindings, either by inflating the layout or by attaching to an existing view. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one. Those overloads give R.layout.item_statistics to ViewDataBinding.
 * ItemStatisticsBindingImpl supplies the setter and does the view updates.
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
import com.lannenex.hydrometeorological.logic.model.StatisticsBean;

/**
 * Binding for item_statistics: one statistics period.
 */
public abstract class ItemStatisticsBinding extends ViewDataBinding {
  /**
   * Bean read by the concrete binding each time it refreshes its views; null until a setter stores
   * one.
   */
  @Bindable
  protected StatisticsBean mStatisticsBean;

  protected ItemStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In ItemStatisticsBindingImpl this stores the bean, sets its dirty bit, notifies listeners and
   * requests a rebind.
   */
  public abstract void setStatisticsBean(@Nullable StatisticsBean statisticsBean);

  @Nullable
  public StatisticsBean getStatisticsBean() {
    return mStatisticsBean;
  }

  @NonNull
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemStatisticsBinding>inflateInternal(inflater, R.layout.item_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated view is returned detached.
    return ViewDataBinding.<ItemStatisticsBinding>inflateInternal(inflater, R.layout.item_statistics, null, false, component);
  }

  public static ItemStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_statistics layout; the binding found is cast to this
    // type.
    return (ItemStatisticsBinding)bind(component, view, R.layout.item_statistics);
  }
}
