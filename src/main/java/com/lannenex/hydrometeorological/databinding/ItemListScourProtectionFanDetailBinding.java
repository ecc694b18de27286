/*
 * Declares the typed view holder for item_list_scour_protection_fan_detail: an image view, a text
 * view and a bindable Monitoring value. The static inflate overloads build it from the layout
 * resource, and the bind overloads attach it to an existing view. Each overload that takes no
 * component forwards using DataBindingUtil.getDefaultComponent(). setMonitoring is abstract and is
 * left for the subclass to implement.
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
import com.lannenex.hydrometeorological.logic.model.Monitoring;

/**
 * Both view fields are final and assigned once from the constructor's arguments.
 */
public abstract class ItemListScourProtectionFanDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivItemFanDetail;

  @NonNull
  public final AppCompatTextView tvItemFanDetail;

  /**
   * getMonitoring returns this field, which stays null until setMonitoring stores a value.
   */
  @Bindable
  protected Monitoring mMonitoring;

  protected ItemListScourProtectionFanDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivItemFanDetail, AppCompatTextView tvItemFanDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemFanDetail = ivItemFanDetail;
    this.tvItemFanDetail = tvItemFanDetail;
  }

  /**
   * The subclass decides whether storing a value also marks views for rebinding.
   */
  public abstract void setMonitoring(Monitoring monitoring);

  public Monitoring getMonitoring() {
    return mMonitoring;
  }

  @NonNull
  public static ItemListScourProtectionFanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set to true, the inflated root is added to the parent. With false, the
    // parent only shapes its layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListScourProtectionFanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource is fixed, so each overload yields the same view tree.
    return ViewDataBinding.<ItemListScourProtectionFanDetailBinding>inflateInternal(inflater, R.layout.item_list_scour_protection_fan_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ItemListScourProtectionFanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListScourProtectionFanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent.
    return ViewDataBinding.<ItemListScourProtectionFanDetailBinding>inflateInternal(inflater, R.layout.item_list_scour_protection_fan_detail, null, false, component);
  }

  public static ItemListScourProtectionFanDetailBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListScourProtectionFanDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding built for the fixed layout id to this type.
    return (ItemListScourProtectionFanDetailBinding)bind(component, view, R.layout.item_list_scour_protection_fan_detail);
  }
}
