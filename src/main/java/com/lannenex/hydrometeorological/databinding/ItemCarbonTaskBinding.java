/*
 * Abstract base binding for item_carbon_task. It holds the task image, title, description and
 * button views, plus the bindable task bean. The static inflate and bind methods pass the layout
 * id to the data-binding runtime, which picks the generated subclass. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.logic.model.CarbonTaskBean;

/**
 * Binding for item_carbon_task: one carbon-credit task row.
 */
public abstract class ItemCarbonTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivItemCarbonTaskImg;

  @NonNull
  public final AppCompatTextView tvItemCarbonTaskBtn;

  @NonNull
  public final AppCompatTextView tvItemCarbonTaskDesc;

  @NonNull
  public final AppCompatTextView tvItemCarbonTaskTitle;

  @Bindable
  protected CarbonTaskBean mCarbonTaskBean;

  protected ItemCarbonTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivItemCarbonTaskImg,
      AppCompatTextView tvItemCarbonTaskBtn,
      AppCompatTextView tvItemCarbonTaskDesc,
      AppCompatTextView tvItemCarbonTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemCarbonTaskImg = ivItemCarbonTaskImg;
    this.tvItemCarbonTaskBtn = tvItemCarbonTaskBtn;
    this.tvItemCarbonTaskDesc = tvItemCarbonTaskDesc;
    this.tvItemCarbonTaskTitle = tvItemCarbonTaskTitle;
  }

  /**
   * The subclass only stores the bean; no rebind follows.
   */
  public abstract void setCarbonTaskBean(@Nullable CarbonTaskBean carbonTaskBean);

  @Nullable
  public CarbonTaskBean getCarbonTaskBean() {
    // Returns the bean last set, or null before any set.
    return mCarbonTaskBean;
  }

  @NonNull
  public static ItemCarbonTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarbonTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding runtime and returns the binding
    // built for it.
    return ViewDataBinding.<ItemCarbonTaskBinding>inflateInternal(inflater, R.layout.item_carbon_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarbonTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarbonTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned view is detached.
    return ViewDataBinding.<ItemCarbonTaskBinding>inflateInternal(inflater, R.layout.item_carbon_task, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_carbon_task layout.
   */
  public static ItemCarbonTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarbonTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns the binding registered for this layout id; the cast narrows it.
    return (ItemCarbonTaskBinding)bind(component, view, R.layout.item_carbon_task);
  }
}
