/*
 * Declares the typed view handles and the one bindable variable for the item_my_address layout.
 * Every inflate and bind overload ends in a ViewDataBinding helper called with that layout id.
 * Overloads without a component pass DataBindingUtil's default component to the forms that take
 * one. The concrete subclass supplies the setter that stores the bean and schedules a rebind.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.logic.model.AddressListBean;

/**
 * Binding for item_my_address: one saved address with select, star and edit icons.
 */
public abstract class ItemMyAddressBinding extends ViewDataBinding {
  /**
   * Fixed at construction from the view the subclass looked up; final, so it cannot be swapped
   * later.
   */
  @NonNull
  public final ImageView ivMyAddressEditClick;

  @NonNull
  public final ImageView ivMyAddressSelect;

  @NonNull
  public final ImageView ivMyAddressStar;

  @NonNull
  public final TextView tvMyAddressRemark;

  /**
   * Read back by getAddressListBean and written only through the abstract setter, so the subclass
   * can mark the binding dirty as it stores.
   */
  @Bindable
  protected AddressListBean mAddressListBean;

  /**
   * Receives views already found by the subclass and passes the count of observed local fields on
   * to the base class.
   */
  protected ItemMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMyAddressEditClick,
      ImageView ivMyAddressSelect,
      ImageView ivMyAddressStar,
      TextView tvMyAddressRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMyAddressEditClick = ivMyAddressEditClick;
    this.ivMyAddressSelect = ivMyAddressSelect;
    this.ivMyAddressStar = ivMyAddressStar;
    this.tvMyAddressRemark = tvMyAddressRemark;
  }

  public abstract void setAddressListBean(@Nullable AddressListBean addressListBean);

  @Nullable
  public AddressListBean getAddressListBean() {
    return mAddressListBean;
  }

  @NonNull
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one is set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemMyAddressBinding>inflateInternal(inflater, R.layout.item_my_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view itself.
    return ViewDataBinding.<ItemMyAddressBinding>inflateInternal(inflater, R.layout.item_my_address, null, false, component);
  }

  public static ItemMyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_my_address.
    return (ItemMyAddressBinding)bind(component, view, R.layout.item_my_address);
  }
}
