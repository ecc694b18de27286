/*
 * Declares typed view fields for the analysis data list item layout as an abstract data-binding
 * class; a concrete subclass fills them through the protected constructor. The static inflate and
 * bind overloads all funnel into ViewDataBinding helpers with the item_analysis_data_list layout
 * id. When the caller supplies no component, they pass DataBindingUtil's default binding
 * component. The returned object is the library's binding for that layout id, cast to this type.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

public abstract class ItemAnalysisDataListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llItemAnalysisData;

  @NonNull
  public final AppCompatTextView tvItemAnalysisDataTimeBearing;

  @NonNull
  public final AppCompatTextView tvItemAnalysisDataTimeCount;

  @NonNull
  public final AppCompatTextView tvItemAnalysisDataTimeLevel;

  @NonNull
  public final AppCompatTextView tvItemAnalysisDataTimeNo;

  @NonNull
  public final AppCompatTextView tvItemAnalysisDataTimePressure;

  @NonNull
  public final AppCompatTextView tvItemAnalysisDataTimeSpeed;

  @NonNull
  public final AppCompatTextView tvItemAnalysisDataTimeStart;

  @NonNull
  public final AppCompatTextView tvItemAnalysisDataTimeStop;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * remaining arguments are stored as-is in the public final fields.
   */
  protected ItemAnalysisDataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llItemAnalysisData, AppCompatTextView tvItemAnalysisDataTimeBearing,
      AppCompatTextView tvItemAnalysisDataTimeCount,
      AppCompatTextView tvItemAnalysisDataTimeLevel,
      AppCompatTextView tvItemAnalysisDataTimeNo,
      AppCompatTextView tvItemAnalysisDataTimePressure,
      AppCompatTextView tvItemAnalysisDataTimeSpeed,
      AppCompatTextView tvItemAnalysisDataTimeStart,
      AppCompatTextView tvItemAnalysisDataTimeStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemAnalysisData = llItemAnalysisData;
    this.tvItemAnalysisDataTimeBearing = tvItemAnalysisDataTimeBearing;
    this.tvItemAnalysisDataTimeCount = tvItemAnalysisDataTimeCount;
    this.tvItemAnalysisDataTimeLevel = tvItemAnalysisDataTimeLevel;
    this.tvItemAnalysisDataTimeNo = tvItemAnalysisDataTimeNo;
    this.tvItemAnalysisDataTimePressure = tvItemAnalysisDataTimePressure;
    this.tvItemAnalysisDataTimeSpeed = tvItemAnalysisDataTimeSpeed;
    this.tvItemAnalysisDataTimeStart = tvItemAnalysisDataTimeStart;
    this.tvItemAnalysisDataTimeStop = tvItemAnalysisDataTimeStop;
  }

  @NonNull
  public static ItemAnalysisDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated form. It fills in the default component and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnalysisDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, honouring attachToRoot, and returns the
    // binding for the inflated view.
    return ViewDataBinding.<ItemAnalysisDataListBinding>inflateInternal(inflater, R.layout.item_analysis_data_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnalysisDataListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnalysisDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the item is created detached, ready for the caller to add
    // later.
    return ViewDataBinding.<ItemAnalysisDataListBinding>inflateInternal(inflater, R.layout.item_analysis_data_list, null, false, component);
  }

  public static ItemAnalysisDataListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnalysisDataListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding by layout id; the cast narrows the result
    // to this class.
    return (ItemAnalysisDataListBinding)bind(component, view, R.layout.item_analysis_data_list);
  }
}
