/*
 * Declares a typed holder for the item_sea_state layout with five named views: three linear
 * layouts and two text views. It also carries a nullable Forecast variable named bean. Subclasses
 * build the holder from a view array and supply setBean. The static inflate and bind helpers hand
 * R.layout.item_sea_state to the data binding base class and use DataBindingUtil's default
 * component when none is given. The text views that show the bean's values are not exposed here.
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

/**
 * Binding for item_sea_state: one forecast hour, with the day header block.
 */
public abstract class ItemSeaStateBinding extends ViewDataBinding {
  /**
   * Each view with an id is a final field set once at construction. The header block of a row is
   * reached through these fields rather than through the bean.
   */
  @NonNull
  public final LinearLayout llItemSeaStateTopDate;

  @NonNull
  public final LinearLayout llSeaStateItem;

  @NonNull
  public final LinearLayout llSeaStateTop;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeatherData;

  /**
   * Holds the Forecast last passed to setBean. It is null until then, and getBean returns it as
   * is.
   */
  @Bindable
  protected Forecast mBean;

  protected ItemSeaStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItemSeaStateTopDate,
      LinearLayout llSeaStateItem,
      LinearLayout llSeaStateTop,
      TextView tvTemperature,
      TextView tvWeatherData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemSeaStateTopDate = llItemSeaStateTopDate;
    this.llSeaStateItem = llSeaStateItem;
    this.llSeaStateTop = llSeaStateTop;
    this.tvTemperature = tvTemperature;
    this.tvWeatherData = tvWeatherData;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind of the row.
   */
  public abstract void setBean(@Nullable Forecast bean);

  @Nullable
  public Forecast getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSeaStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeaStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters; when it is true, the
    // inflated row is added to root.
    return ViewDataBinding.<ItemSeaStateBinding>inflateInternal(inflater, R.layout.item_sea_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeaStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeaStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned row is detached.
    return ViewDataBinding.<ItemSeaStateBinding>inflateInternal(inflater, R.layout.item_sea_state, null, false, component);
  }

  public static ItemSeaStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSeaStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_sea_state layout.
    return (ItemSeaStateBinding)bind(component, view, R.layout.item_sea_state);
  }
}
