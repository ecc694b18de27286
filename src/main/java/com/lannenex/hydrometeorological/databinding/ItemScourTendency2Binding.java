/*
 * Exposes typed references to views of the item_scour_tendency_2 layout, together with one
 * bindable ScourTendencyListBean, and supplies static factories that inflate the layout or wrap a
 * view that is already inflated. The 38 views are ten ConstraintLayout Groups, one Guideline, four
 * PhotoViews, twenty AppCompatTextViews and three plain Views, each assigned once in the protected
 * constructor. Calls without a component argument take DataBindingUtil's default component and
 * forward to the overloads that call inflateInternal or ViewDataBinding.bind with
 * R.layout.item_scour_tendency_2. The subclass fills the view fields and implements
 * setScourTendencyListBean, and getScourTendencyListBean just reads the shared field.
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

public abstract class ItemScourTendency2Binding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting the
   * visibility of one of these ten groups shows or hides that whole set of views at once. Which
   * views belong to each group is defined in the layout, not here.
   */
  @NonNull
  public final Group gItemScourTendencyCheck;

  @NonNull
  public final Group gItemScourTendencyCheck1;

  @NonNull
  public final Group gItemScourTendencyCheck2;

  @NonNull
  public final Group gItemScourTendencyCheck3;

  @NonNull
  public final Group gItemScourTendencyDataSelect;

  @NonNull
  public final Group gItemScourTendencyImage;

  @NonNull
  public final Group gItemScourTendencyNumber;

  @NonNull
  public final Group gItemScourTendencyResult;

  @NonNull
  public final Group gItemScourTendencyTime;

  @NonNull
  public final Group gItemScourTendencyTitle;

  /**
   * The one Guideline positions the views constrained to it but is never drawn itself; moving it
   * changes the arrangement, not the data.
   */
  @NonNull
  public final Guideline glItemScourTendencyV1;

  /**
   * PhotoView from the xui library is an image view that handles zoom and pan gestures. Four are
   * held, one without a suffix and three named R9 to R11.
   */
  @NonNull
  public final PhotoView ivItemScourTendency;

  @NonNull
  public final PhotoView ivItemScourTendencyR10;

  @NonNull
  public final PhotoView ivItemScourTendencyR11;

  @NonNull
  public final PhotoView ivItemScourTendencyR9;

  /**
   * Twelve text views carry an L suffix and eight carry an R suffix. The numbering has gaps, for
   * example there is no R5 field, so code that picks these views by number must skip the missing
   * ones.
   */
  @NonNull
  public final AppCompatTextView tvItemScourTendencyL1;

  @NonNull
  public final AppCompatTextView tvItemScourTendencyL10;

  @NonNull
  public final AppCompatTextView tvItemScourTendencyL11;

  @NonNull
  public final AppCompatTextView tvItemScourTendencyL2;

  @NonNull
  public final AppCompatTextView tvItemScourTendencyL21;

  @NonNull
  public final AppCompatTextView tvItemScourTendencyL3;

  @NonNull
  public final AppCompatTextView tvItemScourTendencyL4;

  @NonNull
  public final AppCompatTextView tvItemScourTendencyL5;

  @NonNull
  public final AppCompatTextView tvItemScourTendencyL6;

  @NonNull
  public final AppCompatTextView tvItemScourTendencyL7;

  @NonNull
  public final AppCompatTextView tvItemScourTendencyL8;

  @NonNull
  public final AppCompatTextView tvItemScourTendencyL9;

  @NonNull
  public final AppCompatTextView tvItemScourTendencyR1;

  @NonNull
  public final AppCompatTextView tvItemScourTendencyR2;

  @NonNull
  public final AppCompatTextView tvItemScourTendencyR21;

  @NonNull
  public final AppCompatTextView tvItemScourTendencyR3;

  @NonNull
  public final AppCompatTextView tvItemScourTendencyR4;

  @NonNull
  public final AppCompatTextView tvItemScourTendencyR6;

  @NonNull
  public final AppCompatTextView tvItemScourTendencyR7;

  @NonNull
  public final AppCompatTextView tvItemScourTendencyR8;

  /**
   * Held as plain View, so only base View methods such as setBackground or setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View vItemScourTendencyBg1;

  @NonNull
  public final View vItemScourTendencyBg2;

  @NonNull
  public final View vItemScourTendencyBg3;

  /**
   * Null until the subclass setter stores a bean; getScourTendencyListBean returns that reference
   * unchanged.
   */
  @Bindable
  protected ScourTendencyListBean mScourTendencyListBean;

  /**
   * The 38 view arguments are stored one to one in the final fields of the same name. The subclass
   * must pass them in exactly this order, because many share a type and a swap would still compile
   * but bind the wrong view.
   */
  protected ItemScourTendency2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gItemScourTendencyCheck, Group gItemScourTendencyCheck1,
      Group gItemScourTendencyCheck2, Group gItemScourTendencyCheck3,
      Group gItemScourTendencyDataSelect, Group gItemScourTendencyImage,
      Group gItemScourTendencyNumber, Group gItemScourTendencyResult,
      Group gItemScourTendencyTime, Group gItemScourTendencyTitle,
      Guideline glItemScourTendencyV1, PhotoView ivItemScourTendency,
      PhotoView ivItemScourTendencyR10, PhotoView ivItemScourTendencyR11,
      PhotoView ivItemScourTendencyR9, AppCompatTextView tvItemScourTendencyL1,
      AppCompatTextView tvItemScourTendencyL10, AppCompatTextView tvItemScourTendencyL11,
      AppCompatTextView tvItemScourTendencyL2, AppCompatTextView tvItemScourTendencyL21,
      AppCompatTextView tvItemScourTendencyL3, AppCompatTextView tvItemScourTendencyL4,
      AppCompatTextView tvItemScourTendencyL5, AppCompatTextView tvItemScourTendencyL6,
      AppCompatTextView tvItemScourTendencyL7, AppCompatTextView tvItemScourTendencyL8,
      AppCompatTextView tvItemScourTendencyL9, AppCompatTextView tvItemScourTendencyR1,
      AppCompatTextView tvItemScourTendencyR2, AppCompatTextView tvItemScourTendencyR21,
      AppCompatTextView tvItemScourTendencyR3, AppCompatTextView tvItemScourTendencyR4,
      AppCompatTextView tvItemScourTendencyR6, AppCompatTextView tvItemScourTendencyR7,
      AppCompatTextView tvItemScourTendencyR8, View vItemScourTendencyBg1,
      View vItemScourTendencyBg2, View vItemScourTendencyBg3) {
    // Registers the binding component, the root and the count of observed local fields with
    // ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.gItemScourTendencyCheck = gItemScourTendencyCheck;
    this.gItemScourTendencyCheck1 = gItemScourTendencyCheck1;
    this.gItemScourTendencyCheck2 = gItemScourTendencyCheck2;
    this.gItemScourTendencyCheck3 = gItemScourTendencyCheck3;
    this.gItemScourTendencyDataSelect = gItemScourTendencyDataSelect;
    this.gItemScourTendencyImage = gItemScourTendencyImage;
    this.gItemScourTendencyNumber = gItemScourTendencyNumber;
    this.gItemScourTendencyResult = gItemScourTendencyResult;
    this.gItemScourTendencyTime = gItemScourTendencyTime;
    this.gItemScourTendencyTitle = gItemScourTendencyTitle;
    this.glItemScourTendencyV1 = glItemScourTendencyV1;
    this.ivItemScourTendency = ivItemScourTendency;
    this.ivItemScourTendencyR10 = ivItemScourTendencyR10;
    this.ivItemScourTendencyR11 = ivItemScourTendencyR11;
    this.ivItemScourTendencyR9 = ivItemScourTendencyR9;
    this.tvItemScourTendencyL1 = tvItemScourTendencyL1;
    this.tvItemScourTendencyL10 = tvItemScourTendencyL10;
    this.tvItemScourTendencyL11 = tvItemScourTendencyL11;
    this.tvItemScourTendencyL2 = tvItemScourTendencyL2;
    this.tvItemScourTendencyL21 = tvItemScourTendencyL21;
    this.tvItemScourTendencyL3 = tvItemScourTendencyL3;
    this.tvItemScourTendencyL4 = tvItemScourTendencyL4;
    this.tvItemScourTendencyL5 = tvItemScourTendencyL5;
    this.tvItemScourTendencyL6 = tvItemScourTendencyL6;
    this.tvItemScourTendencyL7 = tvItemScourTendencyL7;
    this.tvItemScourTendencyL8 = tvItemScourTendencyL8;
    this.tvItemScourTendencyL9 = tvItemScourTendencyL9;
    this.tvItemScourTendencyR1 = tvItemScourTendencyR1;
    this.tvItemScourTendencyR2 = tvItemScourTendencyR2;
    this.tvItemScourTendencyR21 = tvItemScourTendencyR21;
    this.tvItemScourTendencyR3 = tvItemScourTendencyR3;
    this.tvItemScourTendencyR4 = tvItemScourTendencyR4;
    this.tvItemScourTendencyR6 = tvItemScourTendencyR6;
    this.tvItemScourTendencyR7 = tvItemScourTendencyR7;
    this.tvItemScourTendencyR8 = tvItemScourTendencyR8;
    this.vItemScourTendencyBg1 = vItemScourTendencyBg1;
    this.vItemScourTendencyBg2 = vItemScourTendencyBg2;
    this.vItemScourTendencyBg3 = vItemScourTendencyBg3;
  }

  /**
   * Implemented by the concrete binding; whether storing the bean updates any view depends on that
   * implementation.
   */
  public abstract void setScourTendencyListBean(@Nullable ScourTendencyListBean scourTendencyListBean);

  @Nullable
  public ScourTendencyListBean getScourTendencyListBean() {
    return mScourTendencyListBean;
  }

  @NonNull
  public static ItemScourTendency2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot work as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScourTendency2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the row still gets the parent's layout
    // parameters but is not added to it; with true, it is added immediately.
    return ViewDataBinding.<ItemScourTendency2Binding>inflateInternal(inflater, R.layout.item_scour_tendency_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScourTendency2Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScourTendency2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attaching mean the inflated view has no parent layout parameters until it
    // is placed in a container.
    return ViewDataBinding.<ItemScourTendency2Binding>inflateInternal(inflater, R.layout.item_scour_tendency_2, null, false, component);
  }

  public static ItemScourTendency2Binding bind(@NonNull View view) {
    // Forwards with the default component, so the caller only supplies the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScourTendency2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_scour_tendency_2, because ViewDataBinding.bind returns the
    // base type and it is cast to this class here.
    return (ItemScourTendency2Binding)bind(component, view, R.layout.item_scour_tendency_2);
  }
}
