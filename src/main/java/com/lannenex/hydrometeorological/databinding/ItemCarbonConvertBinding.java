/*
 * Declares the data-binding contract for the item_carbon_convert layout: a horizontal guideline,
 * an image view, four text views and a bindable ConvertGoodsBean. The inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal with the item_carbon_convert layout ID, and the bind overloads
 * cast the base bind result to this type. A subclass must implement setConvertBean and decide how
 * the bean reaches the views.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.logic.model.ConvertGoodsBean;

public abstract class ItemCarbonConvertBinding extends ViewDataBinding {
  /**
   * Guideline exposed so code can read or move the split the item's views are constrained to.
   */
  @NonNull
  public final Guideline glCarbonConvertH1;

  @NonNull
  public final AppCompatImageView ivConvertImg;

  /**
   * The convert-button text view is a plain field; any click listener has to be attached by the
   * caller.
   */
  @NonNull
  public final AppCompatTextView tvConvertBtn;

  @NonNull
  public final AppCompatTextView tvConvertCost;

  @NonNull
  public final AppCompatTextView tvConvertExchanged;

  @NonNull
  public final AppCompatTextView tvConvertTitle;

  /**
   * Set by the subclass's setConvertBean; getConvertBean returns null until then.
   */
  @Bindable
  protected ConvertGoodsBean mConvertBean;

  /**
   * The six views are handed in already resolved, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemCarbonConvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glCarbonConvertH1, AppCompatImageView ivConvertImg, AppCompatTextView tvConvertBtn,
      AppCompatTextView tvConvertCost, AppCompatTextView tvConvertExchanged,
      AppCompatTextView tvConvertTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glCarbonConvertH1 = glCarbonConvertH1;
    this.ivConvertImg = ivConvertImg;
    this.tvConvertBtn = tvConvertBtn;
    this.tvConvertCost = tvConvertCost;
    this.tvConvertExchanged = tvConvertExchanged;
    this.tvConvertTitle = tvConvertTitle;
  }

  /**
   * A null bean is accepted by the signature; what the views show in that case depends on the
   * implementing subclass.
   */
  public abstract void setConvertBean(@Nullable ConvertGoodsBean convertBean);

  @Nullable
  public ConvertGoodsBean getConvertBean() {
    return mConvertBean;
  }

  @NonNull
  public static ItemCarbonConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarbonConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, so root must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_carbon_convert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarbonConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarbonConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the root's layout_* attributes are not applied
    // until the view is added to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_carbon_convert, null, false, component);
  }

  public static ItemCarbonConvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarbonConvertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_carbon_convert, the layout ID the base bind
    // is given.
    return (ItemCarbonConvertBinding)bind(component, view, R.layout.item_carbon_convert);
  }
}
