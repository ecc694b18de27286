/*
 * Declares the typed view holder for item_mine_menu: a background image view, a title text view
 * and a bindable MineMenuBean. The static inflate and bind overloads create an instance from that
 * layout resource or wrap an existing view. Overloads that take no component forward with
 * DataBindingUtil.getDefaultComponent(). setMineMenuBean is abstract and is left to a subclass.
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
import com.lannenex.hydrometeorological.ui.fragment.mine.MineMenuBean;

/**
 * Both view fields are final and set once from the constructor.
 */
public abstract class ItemMineMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivItemMineBg;

  @NonNull
  public final AppCompatTextView tvItemMineTitle;

  /**
   * getMineMenuBean returns this field, which is null until setMineMenuBean stores a value.
   */
  @Bindable
  protected MineMenuBean mMineMenuBean;

  /**
   * The local field count is handed to ViewDataBinding, and the two views are stored as given.
   */
  protected ItemMineMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivItemMineBg, AppCompatTextView tvItemMineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemMineBg = ivItemMineBg;
    this.tvItemMineTitle = tvItemMineTitle;
  }

  /**
   * The subclass decides whether storing a bean also rebinds views.
   */
  public abstract void setMineMenuBean(MineMenuBean mineMenuBean);

  public MineMenuBean getMineMenuBean() {
    return mMineMenuBean;
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to true, the root is added to the parent. With false, the parent
    // only provides layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the fixed item_mine_menu resource, typed by the generic argument.
    return ViewDataBinding.<ItemMineMenuBinding>inflateInternal(inflater, R.layout.item_mine_menu, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the root detached.
    return ViewDataBinding.<ItemMineMenuBinding>inflateInternal(inflater, R.layout.item_mine_menu, null, false, component);
  }

  public static ItemMineMenuBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_mine_menu.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for the fixed layout id and casts it to this type.
    return (ItemMineMenuBinding)bind(component, view, R.layout.item_mine_menu);
  }
}
