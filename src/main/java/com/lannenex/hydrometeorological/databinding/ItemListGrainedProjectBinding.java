/*
 * Declares the typed view holder for the item_list_grained_project layout: a checkbox, two
 * constraint Groups, two image views, a title text view and a bindable GrainedProjectListBean. The
 * static inflate and bind methods create an instance from the layout resource or attach one to an
 * already inflated view. Each overload that takes no component forwards with
 * DataBindingUtil.getDefaultComponent(). setBean is left abstract, so the subclass can both store
 * the bean and schedule a rebind of the views.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.logic.model.GrainedProjectListBean;

/**
 * The view fields are final and set once in the constructor. The subclass decides which mapped
 * view goes into each field.
 */
public abstract class ItemListGrainedProjectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbListGrainedProjectChecked;

  @NonNull
  public final Group gListGrainedProjectChecked;

  @NonNull
  public final Group gListGrainedProjectNormal;

  @NonNull
  public final AppCompatImageView ivListGrainedProject1;

  @NonNull
  public final AppCompatImageView ivListGrainedProject2;

  @NonNull
  public final AppCompatTextView tvListGrainedProjectTitle;

  @Bindable
  protected GrainedProjectListBean mBean;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected ItemListGrainedProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbListGrainedProjectChecked, Group gListGrainedProjectChecked,
      Group gListGrainedProjectNormal, AppCompatImageView ivListGrainedProject1,
      AppCompatImageView ivListGrainedProject2, AppCompatTextView tvListGrainedProjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbListGrainedProjectChecked = cbListGrainedProjectChecked;
    this.gListGrainedProjectChecked = gListGrainedProjectChecked;
    this.gListGrainedProjectNormal = gListGrainedProjectNormal;
    this.ivListGrainedProject1 = ivListGrainedProject1;
    this.ivListGrainedProject2 = ivListGrainedProject2;
    this.tvListGrainedProjectTitle = tvListGrainedProjectTitle;
  }

  /**
   * Abstract so the subclass can mark its dirty flags and request a rebind along with storing the
   * bean.
   */
  public abstract void setBean(GrainedProjectListBean bean);

  public GrainedProjectListBean getBean() {
    return mBean;
  }

  /**
   * The parent supplies layout parameters for the inflated root, and attachToParent set to true
   * also adds the root to that parent.
   */
  @NonNull
  public static ItemListGrainedProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListGrainedProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Always inflates item_list_grained_project, and the generic argument types the result as this
    // binding.
    return ViewDataBinding.<ItemListGrainedProjectBinding>inflateInternal(inflater, R.layout.item_list_grained_project, parent, attachToParent, component);
  }

  @NonNull
  public static ItemListGrainedProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListGrainedProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent layout parameters until
    // a caller adds it somewhere.
    return ViewDataBinding.<ItemListGrainedProjectBinding>inflateInternal(inflater, R.layout.item_list_grained_project, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ItemListGrainedProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListGrainedProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fixed layout id so the binding is built for this layout's views, then casts the
    // result to this type.
    return (ItemListGrainedProjectBinding)bind(component, view, R.layout.item_list_grained_project);
  }
}
