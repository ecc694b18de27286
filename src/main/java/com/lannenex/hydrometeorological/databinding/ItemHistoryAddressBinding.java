/*
 * Abstract binding for the item_history_address row. It exposes the delete ImageView as a public
 * field and holds one SearchHistoryBean for the row's text. inflate builds the layout with its
 * concrete binding, and bind wraps a view already inflated from item_history_address. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * forms, which do the actual inflating or binding.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.logic.local.sql.entity.SearchHistoryBean;

/**
 * Binding for item_history_address: one searched place in the history list.
 */
public abstract class ItemHistoryAddressBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass passes in.
   */
  @NonNull
  public final ImageView ivDeleteAddress;

  /**
   * The current history entry; null until the subclass setter stores one.
   */
  @Bindable
  protected SearchHistoryBean mSearchHistoryBean;

  protected ItemHistoryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteAddress = ivDeleteAddress;
  }

  public abstract void setSearchHistoryBean(@Nullable SearchHistoryBean searchHistoryBean);

  @Nullable
  public SearchHistoryBean getSearchHistoryBean() {
    return mSearchHistoryBean;
  }

  @NonNull
  public static ItemHistoryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated row is returned without a parent, and root only lends
    // its layout parameters.
    return ViewDataBinding.<ItemHistoryAddressBinding>inflateInternal(inflater, R.layout.item_history_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryAddressBinding>inflateInternal(inflater, R.layout.item_history_address, null, false, component);
  }

  public static ItemHistoryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the item_history_address layout id, so the view must have been
    // inflated from that layout.
    return (ItemHistoryAddressBinding)bind(component, view, R.layout.item_history_address);
  }
}
