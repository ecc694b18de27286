/*
 * Abstract base binding for item_carbon_neutral. It holds the status icon, the background layout,
 * the status text and the bindable description bean. The static inflate and bind methods pass the
 * layout id to the data-binding runtime, which builds the generated subclass for it. Overloads
 * without a component use DataBindingUtil's default component.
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
import com.lannenex.hydrometeorological.logic.model.NeutralProjectDescriptionBean;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

/**
 * Binding for item_carbon_neutral: one carbon-neutral project card.
 */
public abstract class ItemCarbonNeutralBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivItemNeutralDescStatus;

  @NonNull
  public final XUILinearLayout llItemNeutralDescBg;

  @NonNull
  public final AppCompatTextView tvItemNeutralDescStatus;

  @Bindable
  protected NeutralProjectDescriptionBean mDesBean;

  protected ItemCarbonNeutralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivItemNeutralDescStatus,
      XUILinearLayout llItemNeutralDescBg,
      AppCompatTextView tvItemNeutralDescStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemNeutralDescStatus = ivItemNeutralDescStatus;
    this.llItemNeutralDescBg = llItemNeutralDescBg;
    this.tvItemNeutralDescStatus = tvItemNeutralDescStatus;
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind.
   */
  public abstract void setDesBean(@Nullable NeutralProjectDescriptionBean desBean);

  @Nullable
  public NeutralProjectDescriptionBean getDesBean() {
    // Returns the bean most recently set, or null before any set.
    return mDesBean;
  }

  @NonNull
  public static ItemCarbonNeutralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarbonNeutralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding runtime and returns the binding
    // built for it.
    return ViewDataBinding.<ItemCarbonNeutralBinding>inflateInternal(inflater, R.layout.item_carbon_neutral, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarbonNeutralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarbonNeutralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the view is returned detached.
    return ViewDataBinding.<ItemCarbonNeutralBinding>inflateInternal(inflater, R.layout.item_carbon_neutral, null, false, component);
  }

  /**
   * The view must already be the root of an inflated item_carbon_neutral layout.
   */
  public static ItemCarbonNeutralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarbonNeutralBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns the binding built for this layout id; the cast narrows it to this type.
    return (ItemCarbonNeutralBinding)bind(component, view, R.layout.item_carbon_neutral);
  }
}
