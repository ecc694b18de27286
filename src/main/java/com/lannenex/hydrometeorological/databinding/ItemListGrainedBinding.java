/*
 * Abstract binding for the item_list_grained row, exposing five views as public fields and holding
 * one GrainedListBean. The views are an XUILinearLayout, a ConstraintLayout, the title and time
 * texts and a right-side icon. All five are fixed at construction, so code holding the binding
 * reaches them directly. inflate builds the layout with its concrete binding, and bind wraps a
 * view already inflated from item_list_grained. The bean is changed only through the abstract
 * setBean.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.logic.model.GrainedListBean;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

/**
 * Binding for item_list_grained: one project of the fine-grid list.
 */
public abstract class ItemListGrainedBinding extends ViewDataBinding {
  /**
   * Each of the five view fields is final and assigned exactly once, in the constructor, from the
   * views the subclass passes in.
   */
  @NonNull
  public final ConstraintLayout clItemGrainedBg;

  @NonNull
  public final AppCompatImageView ivItemGrainedRightIcon;

  @NonNull
  public final XUILinearLayout llItemGrainedBg;

  @NonNull
  public final AppCompatTextView tvItemGrainedTime;

  @NonNull
  public final AppCompatTextView tvItemGrainedTitle;

  /**
   * The current project entry; null until setBean stores one.
   */
  @Bindable
  protected GrainedListBean mBean;

  /**
   * Argument order must match the field order. A mix-up between views of different types fails to
   * compile, but the two AppCompatTextViews, time then title, could be swapped without any error.
   */
  protected ItemListGrainedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemGrainedBg,
      AppCompatImageView ivItemGrainedRightIcon,
      XUILinearLayout llItemGrainedBg,
      AppCompatTextView tvItemGrainedTime,
      AppCompatTextView tvItemGrainedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemGrainedBg = clItemGrainedBg;
    this.ivItemGrainedRightIcon = ivItemGrainedRightIcon;
    this.llItemGrainedBg = llItemGrainedBg;
    this.tvItemGrainedTime = tvItemGrainedTime;
    this.tvItemGrainedTitle = tvItemGrainedTitle;
  }

  /**
   * Abstract: storing the bean and showing it are left to the subclass.
   */
  public abstract void setBean(@Nullable GrainedListBean bean);

  @Nullable
  public GrainedListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemListGrainedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListGrainedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<ItemListGrainedBinding>inflateInternal(inflater, R.layout.item_list_grained, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListGrainedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListGrainedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ItemListGrainedBinding>inflateInternal(inflater, R.layout.item_list_grained, null, false, component);
  }

  public static ItemListGrainedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListGrainedBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_list_grained, whose layout id keys the lookup.
    return (ItemListGrainedBinding)bind(component, view, R.layout.item_list_grained);
  }
}
