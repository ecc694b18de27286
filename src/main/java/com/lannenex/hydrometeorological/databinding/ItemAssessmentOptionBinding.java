/*
 * Declares the data-binding contract for the item_assessment_option layout: four view references
 * plus one bindable AssessmentOptionBean. The overloads without a component argument delegate to
 * the ones taking DataBindingUtil.getDefaultComponent(). Those in turn call the ViewDataBinding
 * helpers with this layout's resource ID and cast the result to this type. The setter is abstract,
 * and ItemAssessmentOptionBindingImpl supplies it and pushes the bean's text into the views.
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
import com.lannenex.hydrometeorological.logic.model.AssessmentOptionBean;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public abstract class ItemAssessmentOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivItemAssessmentOptionIcon;

  @NonNull
  public final XUILinearLayout llItemAssessmentOptionBg;

  @NonNull
  public final AppCompatTextView tvItemAssessmentOptionDesc;

  @NonNull
  public final AppCompatTextView tvItemAssessmentOptionTitle;

  /**
   * Written by the subclass setter. It stays null until a bean is set, and getOptionBean returns
   * it unchanged.
   */
  @Bindable
  protected AssessmentOptionBean mOptionBean;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields. The Impl passes 0.
   */
  protected ItemAssessmentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivItemAssessmentOptionIcon, XUILinearLayout llItemAssessmentOptionBg,
      AppCompatTextView tvItemAssessmentOptionDesc,
      AppCompatTextView tvItemAssessmentOptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemAssessmentOptionIcon = ivItemAssessmentOptionIcon;
    this.llItemAssessmentOptionBg = llItemAssessmentOptionBg;
    this.tvItemAssessmentOptionDesc = tvItemAssessmentOptionDesc;
    this.tvItemAssessmentOptionTitle = tvItemAssessmentOptionTitle;
  }

  /**
   * Implementations are expected to store the bean and schedule a rebind. A null bean is allowed
   * and, in ItemAssessmentOptionBindingImpl, clears both text views.
   */
  public abstract void setOptionBean(@Nullable AssessmentOptionBean optionBean);

  @Nullable
  public AssessmentOptionBean getOptionBean() {
    return mOptionBean;
  }

  @NonNull
  public static ItemAssessmentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssessmentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the inflated layout a child of root, so root must be non-null in
    // that case.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_assessment_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssessmentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssessmentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, for callers that add the view themselves.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_assessment_option, null, false, component);
  }

  public static ItemAssessmentOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssessmentOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_assessment_option; the base bind looks the
    // binding up by that layout ID.
    return (ItemAssessmentOptionBinding)bind(component, view, R.layout.item_assessment_option);
  }
}
