/*
 * Abstract base binding for item_convert_record_list. It holds the record image, the background
 * layout, the cost and time text views, and the bindable record bean. The static inflate and bind
 * methods pass the layout id to the data-binding runtime, which creates the generated subclass.
 * Overloads without a component use DataBindingUtil's default component.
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
import com.lannenex.hydrometeorological.logic.model.ConvertRecordBean;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

/**
 * Binding for item_convert_record_list: one prize exchange record.
 */
public abstract class ItemConvertRecordListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDetailImg;

  @NonNull
  public final XUILinearLayout llConvertRecord;

  @NonNull
  public final AppCompatTextView tvConvertRecordCost;

  @NonNull
  public final AppCompatTextView tvConvertRecordTime;

  @Bindable
  protected ConvertRecordBean mRecordBean;

  protected ItemConvertRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDetailImg,
      XUILinearLayout llConvertRecord,
      AppCompatTextView tvConvertRecordCost,
      AppCompatTextView tvConvertRecordTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailImg = ivDetailImg;
    this.llConvertRecord = llConvertRecord;
    this.tvConvertRecordCost = tvConvertRecordCost;
    this.tvConvertRecordTime = tvConvertRecordTime;
  }

  /**
   * The subclass stores the bean, raises a dirty bit and schedules a rebind.
   */
  public abstract void setRecordBean(@Nullable ConvertRecordBean recordBean);

  @Nullable
  public ConvertRecordBean getRecordBean() {
    // Returns the bean last set, or null before any set.
    return mRecordBean;
  }

  @NonNull
  public static ItemConvertRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConvertRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data-binding runtime and returns the binding built for
    // this layout.
    return ViewDataBinding.<ItemConvertRecordListBinding>inflateInternal(inflater, R.layout.item_convert_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConvertRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConvertRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the view comes back detached.
    return ViewDataBinding.<ItemConvertRecordListBinding>inflateInternal(inflater, R.layout.item_convert_record_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_convert_record_list layout.
   */
  public static ItemConvertRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConvertRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns the binding for this layout id; the cast narrows it.
    return (ItemConvertRecordListBinding)bind(component, view, R.layout.item_convert_record_list);
  }
}
