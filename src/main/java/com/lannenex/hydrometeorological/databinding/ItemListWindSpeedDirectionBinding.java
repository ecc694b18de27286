/*
 * Declares the typed view holder for item_list_wind_speed_direction: six text views numbered 0 to
 * 5 and a bindable WindDirectionAdapterBean. The static inflate methods create it from that
 * layout, and the bind methods wrap an existing view. Each overload that takes no component
 * forwards with DataBindingUtil.getDefaultComponent(). The subclass supplies the views in order
 * through the constructor and implements setBean.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.logic.model.WindDirectionAdapterBean;

public abstract class ItemListWindSpeedDirectionBinding extends ViewDataBinding {
  /**
   * The six fields run from tvItemWindSpeed0 to tvItemWindSpeed5, and the constructor assigns them
   * in that same order.
   */
  @NonNull
  public final AppCompatTextView tvItemWindSpeed0;

  @NonNull
  public final AppCompatTextView tvItemWindSpeed1;

  @NonNull
  public final AppCompatTextView tvItemWindSpeed2;

  @NonNull
  public final AppCompatTextView tvItemWindSpeed3;

  @NonNull
  public final AppCompatTextView tvItemWindSpeed4;

  @NonNull
  public final AppCompatTextView tvItemWindSpeed5;

  /**
   * getBean returns this field, which is null until setBean stores a bean.
   */
  @Bindable
  protected WindDirectionAdapterBean mBean;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The six views follow in index order, 0 to
   * 5.
   */
  protected ItemListWindSpeedDirectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvItemWindSpeed0, AppCompatTextView tvItemWindSpeed1,
      AppCompatTextView tvItemWindSpeed2, AppCompatTextView tvItemWindSpeed3,
      AppCompatTextView tvItemWindSpeed4, AppCompatTextView tvItemWindSpeed5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemWindSpeed0 = tvItemWindSpeed0;
    this.tvItemWindSpeed1 = tvItemWindSpeed1;
    this.tvItemWindSpeed2 = tvItemWindSpeed2;
    this.tvItemWindSpeed3 = tvItemWindSpeed3;
    this.tvItemWindSpeed4 = tvItemWindSpeed4;
    this.tvItemWindSpeed5 = tvItemWindSpeed5;
  }

  /**
   * Abstract so the subclass controls what storing a bean does to the views.
   */
  public abstract void setBean(WindDirectionAdapterBean bean);

  public WindDirectionAdapterBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemListWindSpeedDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component. The parent gives layout parameters, and attachToParent
    // decides whether the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListWindSpeedDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Always inflates item_list_wind_speed_direction, typed by the generic argument.
    return ViewDataBinding.<ItemListWindSpeedDirectionBinding>inflateInternal(inflater, R.layout.item_list_wind_speed_direction, parent, attachToParent, component);
  }

  @NonNull
  public static ItemListWindSpeedDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListWindSpeedDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the root.
    return ViewDataBinding.<ItemListWindSpeedDirectionBinding>inflateInternal(inflater, R.layout.item_list_wind_speed_direction, null, false, component);
  }

  public static ItemListWindSpeedDirectionBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListWindSpeedDirectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for the fixed layout id and casts it to this type.
    return (ItemListWindSpeedDirectionBinding)bind(component, view, R.layout.item_list_wind_speed_direction);
  }
}
