/*
 * Declares the views of the item_scour_tendency layout, five groups, a guideline, one photo view,
 * nine text views and two background views, as public final fields, and holds the
 * ScourTendencyListBean shown in them. The inflate and bind factories create or attach the layout
 * and return the binding. ItemScourTendencyBindingImpl fills these fields through the protected
 * constructor and implements the abstract setter that stores the bean and schedules a rebind.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.logic.model.ScourTendencyListBean;
import com.xuexiang.xui.widget.imageview.photoview.PhotoView;

/**
 * Subclasses must supply setScourTendencyListBean; this class only stores the view references and
 * the bean field.
 */
public abstract class ItemScourTendencyBinding extends ViewDataBinding {
  // bindable
  @Bindable
  protected ScourTendencyListBean mScourTendencyListBean;
  // fields
  @NonNull
  public final Group gItemScourTendencyImage;
  /**
   * Each field is final and is set once in the constructor, so it points to the same view for the
   * life of the binding.
   */
  @NonNull
  public final Group gItemScourTendencyNumber;
  @NonNull
  public final Group gItemScourTendencyResult;
  @NonNull
  public final Group gItemScourTendencyTime;
  @NonNull
  public final Group gItemScourTendencyTitle;
  @NonNull
  public final Guideline glItemScourTendencyV1;
  @NonNull
  public final PhotoView ivItemScourTendency;
  @NonNull
  public final AppCompatTextView tvItemScourTendencyL1;
  @NonNull
  public final AppCompatTextView tvItemScourTendencyL2;
  @NonNull
  public final AppCompatTextView tvItemScourTendencyL3;
  @NonNull
  public final AppCompatTextView tvItemScourTendencyL4;
  @NonNull
  public final AppCompatTextView tvItemScourTendencyL5;
  @NonNull
  public final AppCompatTextView tvItemScourTendencyR1;
  @NonNull
  public final AppCompatTextView tvItemScourTendencyR2;
  @NonNull
  public final AppCompatTextView tvItemScourTendencyR3;
  @NonNull
  public final AppCompatTextView tvItemScourTendencyR4;
  @NonNull
  public final View vItemScourTendencyBg1;
  @NonNull
  public final View vItemScourTendencyBg2;
  /**
   * The parameters come in a fixed order that ItemScourTendencyBindingImpl relies on when casting
   * its bindings array; reordering them here means reordering the casts there.
   */
  protected ItemScourTendencyBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull Group gItemScourTendencyImage,
        @NonNull Group gItemScourTendencyNumber, @NonNull Group gItemScourTendencyResult,
        @NonNull Group gItemScourTendencyTime, @NonNull Group gItemScourTendencyTitle,
        @NonNull Guideline glItemScourTendencyV1, @NonNull PhotoView ivItemScourTendency,
        @NonNull AppCompatTextView tvItemScourTendencyL1,
        @NonNull AppCompatTextView tvItemScourTendencyL2,
        @NonNull AppCompatTextView tvItemScourTendencyL3,
        @NonNull AppCompatTextView tvItemScourTendencyL4,
        @NonNull AppCompatTextView tvItemScourTendencyL5,
        @NonNull AppCompatTextView tvItemScourTendencyR1,
        @NonNull AppCompatTextView tvItemScourTendencyR2,
        @NonNull AppCompatTextView tvItemScourTendencyR3,
        @NonNull AppCompatTextView tvItemScourTendencyR4, @NonNull View vItemScourTendencyBg1,
        @NonNull View vItemScourTendencyBg2) {
    // The superclass receives the local field count, which is 0 from ItemScourTendencyBindingImpl
    // because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.gItemScourTendencyImage = gItemScourTendencyImage;
    this.gItemScourTendencyNumber = gItemScourTendencyNumber;
    this.gItemScourTendencyResult = gItemScourTendencyResult;
    this.gItemScourTendencyTime = gItemScourTendencyTime;
    this.gItemScourTendencyTitle = gItemScourTendencyTitle;
    this.glItemScourTendencyV1 = glItemScourTendencyV1;
    this.ivItemScourTendency = ivItemScourTendency;
    this.tvItemScourTendencyL1 = tvItemScourTendencyL1;
    this.tvItemScourTendencyL2 = tvItemScourTendencyL2;
    this.tvItemScourTendencyL3 = tvItemScourTendencyL3;
    this.tvItemScourTendencyL4 = tvItemScourTendencyL4;
    this.tvItemScourTendencyL5 = tvItemScourTendencyL5;
    this.tvItemScourTendencyR1 = tvItemScourTendencyR1;
    this.tvItemScourTendencyR2 = tvItemScourTendencyR2;
    this.tvItemScourTendencyR3 = tvItemScourTendencyR3;
    this.tvItemScourTendencyR4 = tvItemScourTendencyR4;
    this.vItemScourTendencyBg1 = vItemScourTendencyBg1;
    this.vItemScourTendencyBg2 = vItemScourTendencyBg2;
  }
  public abstract void setScourTendencyListBean(@Nullable ScourTendencyListBean ScourTendencyListBean);
  /**
   * This returns whatever the setter last stored, and it is null until the setter has been called.
   */
  @Nullable
  public ScourTendencyListBean getScourTendencyListBean() {
    return mScourTendencyListBean;
  }
  @NonNull
  public static ItemScourTendencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default binding component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemScourTendencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new view is attached to root depends on attachToRoot; root may be null.
    return ViewDataBinding.<ItemScourTendencyBinding>inflateInternal(inflater, R.layout.item_scour_tendency, root, attachToRoot, component);
  }
  @NonNull
  public static ItemScourTendencyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this form produces a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemScourTendencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is never attached here and the
    // caller must add it to a parent.
    return ViewDataBinding.<ItemScourTendencyBinding>inflateInternal(inflater, R.layout.item_scour_tendency, null, false, component);
  }
  @NonNull
  public static ItemScourTendencyBinding bind(@NonNull View view) {
    // The view must come from the item_scour_tendency layout, because bind looks up the binding by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemScourTendencyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.item_scour_tendency producing a binding of this type.
    return (ItemScourTendencyBinding)bind(component, view, R.layout.item_scour_tendency);
  }
}
