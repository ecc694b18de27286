/*
 * Declares the data-binding contract for the item_benefit layout: an icon, a name text view and a
 * value text view, plus a bindable PowerGenerationContrastListBean. The inflate overloads without
 * a component use DataBindingUtil.getDefaultComponent(), and all of them go through
 * ViewDataBinding.inflateInternal with the item_benefit layout ID. The bind overloads cast the
 * result of the base bind to this type. The abstract setter is supplied by ItemBenefitBindingImpl.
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
import com.lannenex.hydrometeorological.logic.model.PowerGenerationContrastListBean;

public abstract class ItemBenefitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivItemBenefitIcon;

  @NonNull
  public final AppCompatTextView tvItemBenefitName;

  @NonNull
  public final AppCompatTextView tvItemBenefitValue;

  /**
   * Holds whatever the subclass setter last stored; null until then.
   */
  @Bindable
  protected PowerGenerationContrastListBean mPowerGenerationContrastBean;

  /**
   * The three child views arrive already resolved; the subclass constructor casts them from its
   * mapped array.
   */
  protected ItemBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivItemBenefitIcon, AppCompatTextView tvItemBenefitName,
      AppCompatTextView tvItemBenefitValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemBenefitIcon = ivItemBenefitIcon;
    this.tvItemBenefitName = tvItemBenefitName;
    this.tvItemBenefitValue = tvItemBenefitValue;
  }

  /**
   * In ItemBenefitBindingImpl this only stores the bean, so calling it alone does not update any
   * view.
   */
  public abstract void setPowerGenerationContrastBean(
      @Nullable PowerGenerationContrastListBean powerGenerationContrastBean);

  @Nullable
  public PowerGenerationContrastListBean getPowerGenerationContrastBean() {
    return mPowerGenerationContrastBean;
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root is required when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation for callers that attach the view themselves.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_benefit, null, false, component);
  }

  public static ItemBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from item_benefit, since the base lookup uses that layout ID.
    return (ItemBenefitBinding)bind(component, view, R.layout.item_benefit);
  }
}
